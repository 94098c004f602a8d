package mchorse.metamorph.api;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/** Stand-in for the host's entity helpers. */
public class EntityUtils {
	/** The nearest entity whose box the wearer's line of sight crosses within the distance. */
	public static Entity getTargetEntity(EntityLivingBase input, double maxReach) {
		Vec3d eyes = new Vec3d(input.field_70165_t, input.field_70163_u + input.func_70047_e(), input.field_70161_v);
		Vec3d look = input.func_70676_i(1.0F);
		Vec3d end = eyes.func_178787_e(new Vec3d(look.field_72450_a * maxReach, look.field_72448_b * maxReach, look.field_72449_c * maxReach));
		Entity target = null;
		double best = Double.MAX_VALUE;
		for (Entity entity : input.field_70170_p.field_72996_f) {
			if (entity == input || entity.field_70128_L || input.func_184188_bt().contains(entity) || entity == input.func_184187_bx()) { continue; }
			RayTraceResult hit = entity.func_174813_aQ().func_186662_g(0.3D).func_72327_a(eyes, end);
			if (hit != null) {
				double distance = eyes.func_72436_e(hit.field_72307_f);
				if (distance < best) {
					best = distance;
					target = entity;
				}
			}
		}
		return target;
	}
}
