/**
 * Stand-in for the host's event handler: each player tick drains the tasks queued for that side on
 * the previous tick, then runs the morph's update; a player's own hit runs the morph's attack.
 */
package mchorse.metamorph.api;

import java.util.ArrayList;
import java.util.List;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.capabilities.morphing.Morphing;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MorphHandler {
	public static final List<Runnable> FUTURE_TASKS_SERVER = new ArrayList<Runnable>();
	public static final List<Runnable> FUTURE_TASKS_CLIENT = new ArrayList<Runnable>();

	@SubscribeEvent
	public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		if (!(event.getEntityLiving() instanceof EntityPlayer)) { return; }
		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		List<Runnable> tasks = player.field_70170_p.field_72995_K ? FUTURE_TASKS_CLIENT : FUTURE_TASKS_SERVER;
		List<Runnable> due = new ArrayList<Runnable>(tasks);
		tasks.clear();
		for (Runnable task : due) { task.run(); }
		AbstractMorph morph = Morphing.get(player).getCurrentMorph();
		if (morph != null) { morph.update(player); }
	}

	@SubscribeEvent
	public static void onAttack(LivingAttackEvent event) {
		if (!"player".equals(event.getSource().field_76373_n) || !(event.getSource().func_76346_g() instanceof EntityPlayer)) { return; }
		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
		AbstractMorph morph = Morphing.get(player).getCurrentMorph();
		if (morph != null) { morph.attack(event.getEntity(), player); }
	}
}
