/**
 * Stand-in for the host's morph manager: the factories, the ability/action/attack registries by
 * key, the per-name settings, and morphs built from NBT.
 */
package mchorse.metamorph.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mchorse.metamorph.api.abilities.IAbility;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.abilities.IAttackAbility;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.api.morphs.MorphSettings;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class MorphManager {
	public static final MorphManager INSTANCE = new MorphManager();

	public final List<IMorphFactory> factories = new ArrayList<IMorphFactory>();
	public final Map<String, IAbility> abilities = new HashMap<String, IAbility>();
	public final Map<String, IAttackAbility> attacks = new HashMap<String, IAttackAbility>();
	public final Map<String, IAction> actions = new HashMap<String, IAction>();
	/** Settings by morph name; a name with none gets empty settings. */
	public final Map<String, MorphSettings> activeSettings = new HashMap<String, MorphSettings>();

	/** Asks every factory to register, as the host does after pre-init. */
	public void register() {
		for (IMorphFactory factory : factories) { factory.register(this); }
	}

	/** Fills a name's settings from the registries by key, as the host's morph config does. */
	public MorphSettings setSettings(String name, String[] abilityKeys, String actionKey, String attackKey) {
		MorphSettings settings = new MorphSettings();
		for (String key : abilityKeys) {
			IAbility ability = abilities.get(key);
			if (ability == null) { throw new IllegalArgumentException("No ability " + key); }
			settings.abilities.add(ability);
		}
		settings.action = actionKey == null ? null : actions.get(actionKey);
		settings.attack = attackKey == null ? null : attacks.get(attackKey);
		activeSettings.put(name, settings);
		return settings;
	}

	public AbstractMorph morphFromNBT(NBTTagCompound tag) {
		String name = tag.func_74779_i("Name");
		AbstractMorph morph = null;
		for (IMorphFactory factory : factories) {
			if (factory.hasMorph(name)) { morph = factory.getMorphFromNBT(tag); }
		}
		if (morph == null) {
			morph = EntityList.func_188429_b(new ResourceLocation(name), (World) null) != null ? new EntityMorph() : new AbstractMorph() {};
			morph.fromNBT(tag);
		}
		MorphSettings settings = activeSettings.get(name);
		if (settings == null) {
			settings = new MorphSettings();
			activeSettings.put(name, settings);
		}
		morph.settings = settings;
		return morph;
	}
}
