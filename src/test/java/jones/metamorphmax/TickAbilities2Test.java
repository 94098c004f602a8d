package jones.metamorphmax;

import static org.junit.Assert.*;

import jones.metamorphmax.metamorph.abilities.IllagerUpdater;
import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.EntitySpellcasterIllager.SpellType;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityEvokerFangs;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketSetPassengers;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.After;
import org.junit.Test;

public class TickAbilities2Test {
	@After
	public void releaseKeys() {
		KeyBinding.func_74510_a(57, false);
		KeyBinding.func_74510_a(-99, false);
	}

	private static long count(World world, Class<?> type) {
		return world.field_72996_f.stream().filter(type::isInstance).count();
	}

	@Test
	public void slimeJumpingJumpsWhileMovingOnGroundHigherForMagmaCubes() {
		Host host = new Host();
		host.morph("minecraft:slime{Size:1}", null, null, "slime_jumping");
		host.player.field_191988_bg = 1.0F;
		host.player.setInWater(true);
		host.tick(1);
		assertEquals(0.0D, host.player.field_70181_x, 0.0D);
		host.player.setInWater(false);
		host.tick(1);
		assertEquals(0.5D, host.player.field_70181_x, 1e-6);
		host.morph("minecraft:magma_cube{Size:3}", null, null, "slime_jumping");
		host.player.field_70181_x = 0.0D;
		host.tick(1);
		assertEquals(0.82D, host.player.field_70181_x, 1e-6);
	}

	private EntityZombie foe;

	/** Starts the spell by the action, with a zombie 2 blocks ahead on a stone floor. */
	private Host cast(String morph, boolean sneak, int ticks) {
		Host host = new Host();
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) {
				host.server.func_175656_a(new BlockPos(x, -1, z), Blocks.field_150348_b.func_176223_P());
			}
		}
		foe = host.spawn(new EntityZombie(host.server), 0, 0, 2);
		host.morph(morph, "illager_spellcast", null, "illager_updater");
		host.player.func_70095_a(sneak);
		host.action();
		host.tick(ticks);
		return host;
	}

	@Test
	public void illagerUpdaterCastsTheStartedSpellThenEndsIt() throws Exception {
		Host host = cast("minecraft:evocation_illager", false, 11);
		assertEquals(13, count(host.server, EntityEvokerFangs.class));
		assertEquals(SpellType.FANGS, IllagerUpdater.getSpell.invoke(Host.entity(host.clientPlayer)));
		host.tick(9);
		assertEquals(SpellType.NONE, IllagerUpdater.getSpell.invoke(Host.entity(host.player)));
		assertEquals(SpellType.NONE, IllagerUpdater.getSpell.invoke(Host.entity(host.clientPlayer)));

		host = cast("minecraft:evocation_illager", true, 41);
		assertEquals(3, count(host.server, EntityVex.class));
		assertEquals(3, count(host.client, EntityVex.class));
		assertSame(foe, ((EntityLiving) Host.entity(host.player)).func_70638_az());

		host = cast("minecraft:illusion_illager", false, 11);
		assertNotNull(foe.func_70660_b(MobEffects.field_76440_q));

		host = cast("minecraft:illusion_illager", true, 11);
		assertNotNull(host.player.func_70660_b(MobEffects.field_76441_p));
	}

	@Test
	public void ghastUpdateShowsTheAttackingFaceThenShootsAfterTheAction() {
		Host host = new Host();
		host.morph("minecraft:ghast", "ghast_fireball", null, "ghast_update");
		host.tick(20);
		assertEquals(0, count(host.server, EntityLargeFireball.class));
		host.action();
		host.tick(9);
		assertTrue(((EntityGhast) Host.entity(host.clientPlayer)).func_110182_bF());
		assertEquals(0, count(host.server, EntityLargeFireball.class));
		host.tick(10);
		EntityLargeFireball fireball = (EntityLargeFireball) host.server.field_72996_f.stream().filter(e -> e instanceof EntityLargeFireball).findFirst().get();
		assertSame(host.player, fireball.field_70235_a);
		assertEquals(2, fireball.field_92057_e);
		assertFalse(((EntityGhast) Host.entity(host.clientPlayer)).func_110182_bF());
	}

	@Test
	public void blazeUpdateShootsThreeSmallFireballsAfterTheAction() {
		Host host = new Host();
		host.morph("minecraft:blaze", "blaze_fireball", null, "blaze_update");
		host.tick(20);
		assertEquals(0, count(host.server, EntitySmallFireball.class));
		host.action();
		host.tick(40);
		assertEquals(3, count(host.server, EntitySmallFireball.class));
	}

	@Test
	public void vindicatorLooksAggressiveWhileHoldingAnItem() {
		Host host = new Host();
		host.morph("minecraft:vindication_illager", null, null, "vindicator_update");
		host.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151031_f));
		host.tick(1);
		assertTrue(((EntityVindicator) Host.entity(host.player)).func_190639_o());
		host.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		host.tick(1);
		assertFalse(((EntityVindicator) Host.entity(host.player)).func_190639_o());
	}

	@Test
	public void witherFlightFliesOnTheClientWithNoFallDamage() {
		Host host = new Host();
		host.morph("minecraft:wither", null, null, "wither_flight");
		for (EntityPlayer player : new EntityPlayer[] {host.player, host.clientPlayer}) {
			player.field_70143_R = 5.0F;
			player.field_70122_E = false;
			player.field_191988_bg = 1.0F;
		}
		KeyBinding.func_74510_a(57, true);
		host.tick(1);
		assertEquals(0.0F, host.player.field_70143_R, 0.0F);
		assertEquals(0.0D, host.player.field_70179_y, 0.0D);
		assertEquals(0.36D, host.clientPlayer.field_70179_y, 1e-6);
		assertEquals(0.09D, host.clientPlayer.field_70181_x, 1e-6);
	}

	@Test
	public void knockbackAbilitiesSetResistanceOnMorphAndClearItOnDemorph() {
		Host host = new Host();
		host.morph("minecraft:villager_golem", null, null, "knockback_immune");
		assertEquals(1.0D, host.player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 0.0D);
		host.morph("minecraft:polar_bear", null, null, "knockback_resistant");
		assertEquals(0.05D, host.player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 0.0D);
		MorphAPI.demorph(host.player);
		assertEquals(0.0D, host.player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 0.0D);
	}

	@Test
	public void slimeContactHurtsWhatTheSwingingSlimeTouches() {
		Host host = new Host();
		EntityZombie zombie = host.spawn(new EntityZombie(host.server), 0, 0, 1);
		host.morph("minecraft:slime{Size:1}", null, null, "slime_contact");
		host.tick(1);
		assertEquals(20.0F, zombie.func_110143_aJ(), 0.0F);
		host.player.func_184609_a(EnumHand.MAIN_HAND);
		host.tick(1);
		assertEquals(18.0F, zombie.func_110143_aJ(), 0.0F);
	}

	@Test
	public void witherlessSprintlessAndHideHungerbarKeepThePlayersState() {
		Host host = new Host();
		host.player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200));
		host.morph("minecraft:wither_skeleton", null, null, "witherless", "sprintless", "hide_hungerbar");
		assertFalse(host.player.func_70644_a(MobEffects.field_82731_v));
		host.player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200));
		host.player.func_70031_b(true);
		host.player.func_71024_bL().func_75114_a(5);
		host.tick(1);
		assertFalse(host.player.func_70644_a(MobEffects.field_82731_v));
		assertFalse(host.player.func_70051_ag());
		assertEquals(20, host.player.func_71024_bL().func_75116_a());
	}

	@Test
	public void enemyAbilitiesSetNearbyGolemsWolvesAndEndermenOnThePlayer() {
		Host host = new Host();
		EntityZombie foe = host.spawn(new EntityZombie(host.server), 10, 0, 10);
		EntityLiving[] busy = {new EntityIronGolem(host.server), new EntityWolf(host.server), new EntityEnderman(host.server)};
		for (EntityLiving mob : busy) {
			host.spawn(mob, 10, 0, 10).func_70624_b(foe);
		}
		EntityLiving[] mobs = {new EntityIronGolem(host.server), new EntitySnowman(host.server), new EntityWolf(host.server), new EntityEnderman(host.server)};
		for (EntityLiving mob : mobs) {
			host.spawn(mob, 10, 0, 10);
		}
		host.morph("minecraft:zombie", null, null, "golem_enemy", "wolf_enemy", "enderman_enemy");
		host.player.field_71075_bZ.field_75098_d = true;
		host.tick(1);
		for (EntityLiving mob : mobs) {
			assertNull(mob.func_70638_az());
		}
		host.player.field_71075_bZ.field_75098_d = false;
		host.tick(1);
		for (EntityLiving mob : mobs) {
			assertSame(host.player, mob.func_70638_az());
		}
		for (EntityLiving mob : busy) {
			assertSame(foe, mob.func_70638_az());
		}
	}

	@Test
	public void bowMovementUpKeepsFullSpeedWhileDrawing() {
		Host host = new Host();
		host.morph("minecraft:skeleton", null, null, "bow_movement_up");
		host.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151031_f));
		host.player.field_191988_bg = 1.0F;
		host.tick(1);
		assertEquals(0.0D, host.player.field_70179_y, 0.0D);
		host.player.func_184598_c(EnumHand.MAIN_HAND);
		host.tick(1);
		assertEquals(0.85D, host.player.field_70179_y, 1e-6);
	}

	@Test
	public void vexFlightRisesWithJumpAndDivesWithUse() {
		Host host = new Host();
		host.morph("minecraft:vex", null, null, "vex_flight");
		EntityVex vex = Host.entity(host.clientPlayer);
		host.clientPlayer.field_70163_u = 5.0D;
		KeyBinding.func_74510_a(57, true);
		host.tick(1);
		assertTrue(host.clientPlayer.func_189652_ae());
		assertEquals(0.2D, host.clientPlayer.field_70181_x, 1e-6);
		assertTrue(host.player.func_189652_ae());
		assertEquals(0.0D, host.player.field_70181_x, 0.0D);
		KeyBinding.func_74510_a(57, false);
		KeyBinding.func_74510_a(-99, true);
		host.tick(1);
		assertEquals(0.1D, host.clientPlayer.field_70181_x, 1e-6);
		assertTrue(vex.func_190647_dj());
		host.clientPlayer.field_70163_u = 0.0D;
		host.tick(1);
		assertEquals(0.0D, host.clientPlayer.field_70181_x, 0.0D);
		assertFalse(vex.func_190647_dj());
	}

	@Test
	public void wolfSitSitsTheClientsWolfWhileSneaking() {
		Host host = new Host();
		host.morph("minecraft:wolf", null, null, "wolf_sit");
		host.player.func_70095_a(true);
		host.clientPlayer.func_70095_a(true);
		host.tick(1);
		assertTrue(((EntityWolf) Host.entity(host.clientPlayer)).func_70906_o());
		assertFalse(((EntityWolf) Host.entity(host.player)).func_70906_o());
	}

	@Test
	public void babyZombieStatsSlowsChildMorphs() {
		Host host = new Host();
		host.morph("minecraft:zombie", null, null, "baby_zombie_stats");
		host.tick(1);
		assertEquals(0.1F, Host.morph(host.player).settings.speed, 0.0F);
		host.morph("minecraft:zombie{IsBaby:1}", null, null, "baby_zombie_stats");
		host.tick(1);
		assertEquals(0.12F, Host.morph(host.player).settings.speed, 0.0F);
		MorphManager.INSTANCE.abilities.get("baby_zombie_stats").update(new EntityZombie(host.client));
	}

	@Test
	public void newSunAllergyBurnsInDaylightOrWearsTheHelmet() {
		Host host = new Host();
		host.morph("minecraft:zombie{IsBaby:1}", null, null, "new_sun_allergy");
		host.tick(500);
		assertFalse(host.player.func_70027_ad());
		host.morph("minecraft:zombie", null, null, "new_sun_allergy");
		for (int i = 0; i < 1000 && !host.player.func_70027_ad(); i++) {
			host.tick(1);
		}
		assertTrue(host.player.func_70027_ad());

		host = new Host();
		host.morph("minecraft:zombie", null, null, "new_sun_allergy");
		ItemStack helmet = new ItemStack(Items.field_151028_Y);
		host.player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
		for (int i = 0; i < 2000 && helmet.func_77952_i() == 0; i++) {
			host.tick(1);
		}
		assertEquals(1, helmet.func_77952_i());
		assertFalse(host.player.func_70027_ad());
	}

	@Test
	public void demorphAbilityDemorphsOnTheServer() {
		Host host = new Host();
		host.morph("minecraft:zombie", null, null, "demorph");
		host.tick(1);
		assertNull(Host.morph(host.player));
		assertNull(Host.morph(host.clientPlayer));
	}

	@Test
	public void pigSaddleAndRideableSendThePassengersEachServerTick() {
		Host host = new Host();
		for (String key : new String[] {"pig_saddle", "rideable"}) {
			host.morph("minecraft:pig", null, null, key);
			host.player.field_71135_a.sentPackets.clear();
			host.tick(2);
			assertEquals(2, host.player.field_71135_a.sentPackets.size());
			assertTrue(host.player.field_71135_a.sentPackets.get(1) instanceof SPacketSetPassengers);
		}
	}
}
