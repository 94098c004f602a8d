/**
 * Stand-in for Minecraft's ModelRenderer: records its pose and children. Rendering draws
 * nothing; it renders the children.
 */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public List<ModelRenderer> field_78805_m;

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
	}

	/**
	 * Adds no box, unlike Minecraft, where this appends a box for render to draw.
	 */
	public ModelRenderer func_78790_a(float x, float y, float z, int width, int height, int depth, float delta) {
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		if (field_78805_m == null) {
			field_78805_m = new ArrayList<>();
		}
		field_78805_m.add(child);
	}

	public void func_78785_a(float scale) {
		if (field_78805_m != null) {
			for (ModelRenderer child : field_78805_m) {
				child.func_78785_a(scale);
			}
		}
	}
}
