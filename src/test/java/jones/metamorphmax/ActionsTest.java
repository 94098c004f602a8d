/*
 * Checks each mob action one at a time. A Host morphs its player with the action key,
 * host.action() presses the key, and the asserts read the world and the morph entities of both the
 * server player and its client copy. Many tests press twice, because the MOB_ABILITY_COOLDOWN
 * effect set by the first press blocks a second. cool puts that effect on or takes it off, so
 * either case can be tested without waiting. Setting func_70095_a(true) on the player switches
 * several actions to their other behaviour.
 */
package jones.metamorphmax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.network.client.PacketGuardianTarget;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;
import net.minecraft.block.BlockCarrot;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpellcasterIllager;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.projectile.EntityDragonFireball;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import org.junit.Test;
import twilightforest.entity.EntityTFBlockGoblin;

public class ActionsTest {
	private static final BlockPos FEET = new BlockPos(0, 0, 0);
	/**
	 * Two blocks along z and one up from the origin. With the player set at (0.5, 0, 0.5), it is
	 * the block the silverfish and enderman actions act on.
	 */
	private static final BlockPos AHEAD = new BlockPos(0, 1, 2);

	/**
	 * Adds 100 of the cooldown effect, or removes it, so a test can force the blocked or the free
	 * case at once.
	 */
	private static void cool(EntityLivingBase entity, boolean on) {
		if (on) {
			entity.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 100, 0, false, false));
		} else {
			entity.func_184596_c(PotionInit.MOB_ABILITY_COOLDOWN);
		}
	}

	private static boolean cooling(EntityLivingBase entity) {
		return entity.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null;
	}

	/**
	 * Collects, in world list order, every loaded entity of the type; the list is empty when there
	 * is none.
	 */
	private static <T> List<T> all(World world, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Object entity : world.field_72996_f) {
			if (type.isInstance(entity)) { found.add(type.cast(entity)); }
		}
		return found;
	}

	@Test
	public void invisibility() {
		Host host = new Host();
		host.morph("minecraft:zombie", "invisibility", null);
		host.action();
		// The server press gives the effect with 600, while calling the action directly on the
		// client player's morph gives the client player nothing.
		assertEquals(600, host.player.func_70660_b(MobEffects.field_76441_p).func_76459_b());
		Host.morph(host.clientPlayer).action(host.clientPlayer);
		assertNull(host.clientPlayer.func_70660_b(MobEffects.field_76441_p));
	}

	@Test
	public void sheepGrassEating() {
		Host host = new Host();
		// Starts sheared with colour 3, so the test can see eating clear the sheared flag while
		// keeping the colour.
		host.morph("minecraft:sheep{Sheared:1b,Color:3}", "sheep_grass_eating", null);
		EntitySheep client = Host.entity(host.clientPlayer);
		host.server.func_175656_a(FEET.func_177977_b(), Blocks.field_150349_c.func_176223_P());
		host.action();
		// The block under FEET changes from Blocks.field_150349_c to Blocks.field_150346_d.
		assertSame(Blocks.field_150346_d, host.server.func_180495_p(FEET.func_177977_b()).func_177230_c());
		EntitySheep sheep = Host.entity(host.player);
		assertFalse(sheep.func_70892_o());
		assertEquals(3, sheep.func_175509_cj().func_176765_a());
		// After the press, the client copy's private field_70899_e reads 40.
		assertEquals(Integer.valueOf(40), ReflectionHelper.getPrivateValue(EntitySheep.class, client, "field_70899_e"));
		host.morph("minecraft:sheep{Sheared:1b}", "sheep_grass_eating", null);
		// The cooldown from the first meal stays on the player across the new morph, so this press
		// leaves the block at FEET. Only the next press, after cool(false), clears it.
		host.server.func_175656_a(FEET, Blocks.field_150329_H.func_176223_P());
		host.action();
		assertSame(Blocks.field_150329_H, host.server.func_180495_p(FEET).func_177230_c());
		cool(host.player, false);
		host.action();
		assertTrue(host.server.func_175623_d(FEET));
		assertFalse(((EntitySheep) Host.entity(host.player)).func_70892_o());
	}

	@Test
	public void carrotEat() {
		Host host = new Host();
		host.morph("minecraft:rabbit", "carrot_eat", null);
		BlockPos crop = FEET.func_177984_a();
		// The crop's value 2 drops to 1 on the first press; an immediate second press leaves it at
		// 1.
		host.server.func_175656_a(crop, Blocks.field_150459_bM.func_185528_e(2));
		host.action();
		assertEquals(Integer.valueOf(1), host.server.func_180495_p(crop).func_177229_b(BlockCarrot.field_176488_a));
		host.action();
		assertEquals(Integer.valueOf(1), host.server.func_180495_p(crop).func_177229_b(BlockCarrot.field_176488_a));
	}

	@Test
	public void horseJump() {
		Host host = new Host();
		host.morph("minecraft:horse", "horse_jump", null);
		host.action();
		// Nothing moves at the press itself; the 0.7 upward motion shows only after one tick.
		assertEquals(0.0D, host.player.field_70181_x, 0.0D);
		host.tick(1);
		assertEquals(0.7D, host.player.field_70181_x, 1.0E-6D);
		host.player.field_70181_x = 0.0D;
		// A second press straight after gives no jump.
		host.action();
		host.tick(1);
		assertEquals(0.0D, host.player.field_70181_x, 0.0D);
		// With func_70095_a(true) set, the action instead makes func_110209_cd true on both
		// copies.
		host.player.func_70095_a(true);
		host.action();
		assertTrue(((AbstractHorse) Host.entity(host.player)).func_110209_cd());
		assertTrue(((AbstractHorse) Host.entity(host.clientPlayer)).func_110209_cd());
	}

	@Test
	public void bearStanding() {
		Host host = new Host();
		host.morph("minecraft:polar_bear", "bear_standing", null);
		host.action();
		assertTrue(((EntityPolarBear) Host.entity(host.player)).func_189793_df());
		assertTrue(((EntityPolarBear) Host.entity(host.clientPlayer)).func_189793_df());
		// A second press keeps func_189793_df true rather than toggling it back.
		host.action();
		assertTrue(((EntityPolarBear) Host.entity(host.player)).func_189793_df());
	}

	@Test
	public void silverfish() {
		Host host = new Host();
		host.morph("minecraft:silverfish", "sliverfish", null);
		// With the player at (0.5, 0, 0.5), AHEAD is the block two along z and one up.
		host.player.func_70107_b(0.5D, 0.0D, 0.5D);
		host.server.func_175656_a(AHEAD, Blocks.field_150346_d.func_176223_P());
		// In front of Blocks.field_150346_d the morph stays a silverfish. In front of
		// Blocks.field_150348_b the block is removed and the morph becomes "block".
		host.action();
		assertEquals("minecraft:silverfish", Host.morph(host.player).name);
		host.server.func_175656_a(AHEAD, Blocks.field_150348_b.func_176223_P());
		host.action();
		assertTrue(host.server.func_175623_d(AHEAD));
		assertEquals("block", Host.morph(host.player).name);
		host.morph("minecraft:silverfish", "sliverfish", null);
		host.server.func_175656_a(AHEAD, Blocks.field_150348_b.func_176223_P());
		// The other branch turns the stone into Blocks.field_150418_aU and starts the cooldown.
		host.player.func_70095_a(true);
		host.action();
		assertSame(Blocks.field_150418_aU, host.server.func_180495_p(AHEAD).func_177230_c());
		assertTrue(cooling(host.player));
	}

	@Test
	public void silverfishReveal() {
		Host host = new Host();
		host.morph("block", "sliverfish_reveal", null);
		host.action();
		assertTrue(Host.entity(host.player) instanceof EntitySilverfish);
		assertTrue(Host.entity(host.clientPlayer) instanceof EntitySilverfish);
		// Run on a zombie with null, the action only has to return without an exception.
		MorphManager.INSTANCE.actions.get("sliverfish_reveal").execute(new EntityZombie(host.server), null);
	}

	@Test
	public void villagerProfession() {
		Host host = new Host();
		AbstractMorph morph = host.morph("minecraft:villager{Profession:0}", "villager_profession", null);
		// Under cooldown the press keeps the same morph object. Once free, it swaps in a new one
		// whose profession lies within 0 to 5 and matches on the client copy.
		cool(host.player, true);
		host.action();
		assertSame(morph, Host.morph(host.player));
		cool(host.player, false);
		host.action();
		assertNotSame(morph, Host.morph(host.player));
		int profession = ((EntityVillager) Host.entity(host.player)).func_70946_n();
		assertTrue(profession >= 0 && profession < 6);
		assertEquals(profession, ((EntityVillager) Host.entity(host.clientPlayer)).func_70946_n());
		MorphManager.INSTANCE.actions.get("villager_profession").execute(new EntityZombie(host.server), null);
	}

	@Test
	public void spiderWeb() {
		Host host = new Host();
		host.morph("minecraft:spider", "spider_web", null);
		host.action();
		assertSame(Blocks.field_150321_G, host.server.func_180495_p(FEET).func_177230_c());
		// After the web is removed, a second press puts none back.
		host.server.func_175698_g(FEET);
		host.action();
		assertTrue(host.server.func_175623_d(FEET));
	}

	@Test
	public void endermanTeleport() {
		Host host = new Host();
		host.morph("minecraft:enderman", "enderman_teleport", null);
		host.player.func_70107_b(0.5D, 0.0D, 0.5D);
		// With stone at z 10 and y 1, the player at z 0.5 lands at z 10.5 and y 2.0, on top of the
		// block.
		host.server.func_175656_a(new BlockPos(0, 1, 10), Blocks.field_150348_b.func_176223_P());
		host.action();
		assertEquals(10.5D, host.player.field_70161_v, 1.0E-6D);
		assertEquals(2.0D, host.player.field_70163_u, 1.0E-6D);
		host.player.func_70107_b(0.5D, 0.0D, 0.5D);
		// An immediate second press leaves the player at z 0.5.
		host.action();
		assertEquals(0.5D, host.player.field_70161_v, 0.0D);
		cool(host.player, false);
		host.player.func_70095_a(true);
		host.server.func_175656_a(AHEAD, Blocks.field_150349_c.func_176223_P());
		// The other branch takes the block at AHEAD into the enderman. With the cooldown cleared
		// again, it then places that block on top of the stone put at AHEAD and leaves
		// func_175489_ck null.
		host.action();
		assertTrue(host.server.func_175623_d(AHEAD));
		assertSame(Blocks.field_150349_c, ((EntityEnderman) Host.entity(host.player)).func_175489_ck().func_177230_c());
		cool(host.player, false);
		host.server.func_175656_a(AHEAD, Blocks.field_150348_b.func_176223_P());
		host.action();
		assertSame(Blocks.field_150349_c, host.server.func_180495_p(AHEAD.func_177984_a()).func_177230_c());
		assertNull(((EntityEnderman) Host.entity(host.player)).func_175489_ck());

		Host cave = new Host();
		cave.morph("minecraft:enderman", "enderman_teleport", null);
		cave.player.func_70107_b(0.5D, 0.0D, 0.5D);
		// With field_70125_A at -90 and stone at y 5 and 6, the teleport stops where y plus
		// field_70131_O is 5, just under the stone.
		cave.player.field_70125_A = -90.0F;
		cave.server.func_175656_a(new BlockPos(0, 5, 0), Blocks.field_150348_b.func_176223_P());
		cave.server.func_175656_a(new BlockPos(0, 6, 0), Blocks.field_150348_b.func_176223_P());
		cave.action();
		assertEquals(5.0D, cave.player.field_70163_u + cave.player.field_70131_O, 1.0E-6D);
	}

	@Test
	public void creeperExplode() {
		Host host = new Host();
		host.morph("minecraft:creeper", "creeper_explode", null);
		cool(host.player, true);
		// Under cooldown the state stays -1. Once free it is 1 on both copies, and the other
		// branch sets the client copy back to -1.
		host.action();
		assertEquals(-1, ((EntityCreeper) Host.entity(host.player)).func_70832_p());
		cool(host.player, false);
		host.action();
		assertEquals(1, ((EntityCreeper) Host.entity(host.player)).func_70832_p());
		assertEquals(1, ((EntityCreeper) Host.entity(host.clientPlayer)).func_70832_p());
		host.player.func_70095_a(true);
		host.action();
		assertEquals(-1, ((EntityCreeper) Host.entity(host.clientPlayer)).func_70832_p());
	}

	@Test
	public void aiTarget() throws Exception {
		Host host = new Host();
		host.morph("minecraft:guardian", "ai_target", null);
		// A zombie five blocks along z gives the guardian something to aim at.
		EntityZombie zombie = host.spawn(new EntityZombie(host.server), 0, 0, 5);
		EntityGuardian guardian = Host.entity(host.player);
		EntityGuardian client = Host.entity(host.clientPlayer);
		// Pressing on the client copy sets no target; the server press targets the zombie.
		Host.morph(host.clientPlayer).action(host.clientPlayer);
		assertNull(client.func_70638_az());
		host.action();
		assertSame(zombie, guardian.func_70638_az());
		// Gives the client copy the zombie as target through the packet handler's reflective
		// setter, so the other branch has a client target to clear.
		PacketGuardianTarget.GuardianTargetHandler.setTarget.invoke(client, zombie.func_145782_y());
		host.player.func_70095_a(true);
		host.action();
		assertNull(guardian.func_70638_az());
		assertFalse(client.func_175474_cn());
	}

	@Test
	public void illagerSpellcast() throws Exception {
		Host host = new Host();
		host.morph("minecraft:evocation_illager", "illager_spellcast", null);
		EntitySpellcasterIllager client = Host.entity(host.clientPlayer);
		// The spell getter is private, so it is read by reflection.
		Method spell = EntitySpellcasterIllager.class.getDeclaredMethod("func_193083_dm");
		spell.setAccessible(true);
		cool(host.player, true);
		host.action();
		// Under cooldown the client copy casts nothing. Once free, both copies cast FANGS and the
		// client's private field_193087_b is 20.
		assertEquals(EntitySpellcasterIllager.SpellType.NONE, spell.invoke(client));
		cool(host.player, false);
		host.action();
		assertEquals(EntitySpellcasterIllager.SpellType.FANGS, spell.invoke(Host.entity(host.player)));
		assertEquals(EntitySpellcasterIllager.SpellType.FANGS, spell.invoke(client));
		int ticks = ReflectionHelper.getPrivateValue(EntitySpellcasterIllager.class, client, "field_193087_b");
		assertEquals(20, ticks);
		assertTrue(cooling(host.player));
	}

	@Test
	public void ghastFireball() {
		Host host = new Host();
		host.morph("minecraft:ghast", "ghast_fireball", null);
		host.action();
		// The press sets field_70770_ap to 1.0 and starts the cooldown; after it is reset, a
		// second press leaves it at 0.
		assertEquals(1.0F, Host.entity(host.player).field_70770_ap, 0.0F);
		assertTrue(cooling(host.player));
		Host.entity(host.player).field_70770_ap = 0.0F;
		host.action();
		assertEquals(0.0F, Host.entity(host.player).field_70770_ap, 0.0F);
	}

	@Test
	public void slimeSize() {
		Host host = new Host();
		host.morph("minecraft:slime{Size:2}", "slime_size", null);
		host.action();
		// Size 2 becomes 4 with health 16. The other branch, with the cooldown cleared, gives size
		// 3 and health 9, so health is the size squared in both cases.
		assertEquals(4, ((EntitySlime) Host.entity(host.player)).func_70809_q());
		assertEquals(16.0F, Host.morph(host.player).settings.health, 0.0F);
		host.action();
		assertEquals(4, ((EntitySlime) Host.entity(host.player)).func_70809_q());
		cool(host.player, false);
		host.player.func_70095_a(true);
		host.action();
		assertEquals(3, ((EntitySlime) Host.entity(host.player)).func_70809_q());
		assertEquals(3, ((EntitySlime) Host.entity(host.clientPlayer)).func_70809_q());
		assertEquals(9.0F, Host.morph(host.player).settings.health, 0.0F);
	}

	@Test
	public void witherSkull() {
		Host host = new Host();
		host.morph("minecraft:wither_skeleton", "wither_skull", null);
		// Two presses give one skull, shot by the player.
		host.action();
		host.action();
		List<EntityWitherSkull> skulls = all(host.server, EntityWitherSkull.class);
		assertEquals(1, skulls.size());
		assertSame(host.player, skulls.get(0).field_70235_a);
		assertTrue(skulls.get(0).field_70233_c == 0 && skulls.get(0).field_70230_d > 0);
		// Event 1024 must be among the events the server world recorded.
		assertTrue(host.server.events.contains(1024));
	}

	@Test
	public void enderDragonFireball() {
		Host host = new Host();
		host.morph("minecraft:enderman", "ender_dragon_fireball", null);
		host.action();
		host.action();
		List<EntityDragonFireball> balls = all(host.server, EntityDragonFireball.class);
		assertEquals(1, balls.size());
		// The one fireball sits at z 1.0.
		assertEquals(1.0D, balls.get(0).field_70161_v, 1.0E-6D);
		assertTrue(host.server.events.contains(1017));
	}

	@Test
	public void blazeFireball() {
		Host host = new Host();
		host.morph("minecraft:blaze", "blaze_fireball", null);
		host.action();
		assertEquals(1.0F, Host.entity(host.player).field_70770_ap, 0.0F);
		Host.entity(host.player).field_70770_ap = 0.0F;
		host.action();
		assertEquals(0.0F, Host.entity(host.player).field_70770_ap, 0.0F);
	}

	@Test
	public void witchPotion() {
		Host host = new Host();
		host.morph("minecraft:witch", "witch_potion", null);
		host.player.func_70095_a(true);
		// The other branch only switches the potion and adds a message. The next two presses throw
		// one potion of PotionTypes.field_185246_r.
		host.action();
		assertEquals("Potion set to Slow.", host.player.messages.get(0).func_150260_c());
		host.player.func_70095_a(false);
		host.action();
		host.action();
		List<EntityPotion> potions = all(host.server, EntityPotion.class);
		assertEquals(1, potions.size());
		assertSame(PotionTypes.field_185246_r, PotionUtils.func_185191_c(potions.get(0).func_184543_l()));
	}

	@Test
	public void wolfForms() {
		Host host = new Host();
		host.morph("minecraft:wolf", "wolf_forms", null);
		host.action();
		// The press sets the flag on both copies. Under cooldown it stays set, and the next free
		// press clears it, so the action toggles.
		assertTrue(((EntityWolf) Host.entity(host.player)).func_70919_bu());
		assertTrue(((EntityWolf) Host.entity(host.clientPlayer)).func_70919_bu());
		cool(host.player, true);
		host.action();
		assertTrue(((EntityWolf) Host.entity(host.player)).func_70919_bu());
		cool(host.player, false);
		host.action();
		assertFalse(((EntityWolf) Host.entity(host.player)).func_70919_bu());
	}

	@Test
	public void ocelotForms() {
		Host host = new Host();
		host.morph("minecraft:ocelot", "ocelot_forms", null);
		host.action();
		// Two presses in a row step the value to 1, then 2; under cooldown it stays at 2.
		assertEquals(1, ((EntityOcelot) Host.entity(host.player)).func_70913_u());
		host.action();
		assertEquals(2, ((EntityOcelot) Host.entity(host.clientPlayer)).func_70913_u());
		cool(host.player, true);
		host.action();
		assertEquals(2, ((EntityOcelot) Host.entity(host.player)).func_70913_u());
	}

	@Test
	public void blockGoblinThrow() {
		Host host = new Host();
		// With the flag false the press does nothing. finally puts it back to true, so the press
		// below and later tests see it installed.
		MetamorphMax.twilightForestInstalled = false;
		try {
			host.morph("twilightforest:block_goblin", "block_goblin_throw", null);
			host.action();
			assertFalse(((EntityTFBlockGoblin) Host.entity(host.player)).isThrowing());
		} finally {
			MetamorphMax.twilightForestInstalled = true;
		}
		host.action();
		assertTrue(((EntityTFBlockGoblin) Host.entity(host.player)).isThrowing());
	}
}
