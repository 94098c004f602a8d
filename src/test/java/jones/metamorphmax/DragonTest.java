/*
 * Tests the dragon morph against a Host that holds a server world, a client world and a player in
 * each. The tests check four things. The abilities that turn a morph into a dragon pick a small or
 * big dragon with matching size, and the big flag survives an NBT write and read. A spawned dragon
 * has the expected attributes and heals from a nearby crystal. The renderer poses the model from
 * the entity's state and scales only the big dragon. Dragon flight starts on jump in the air, then
 * pushes, hurts and flaps.
 */
package jones.metamorphmax;

import static org.junit.Assert.*;

import jones.metamorphmax.entity.EntityMorphDragon;
import jones.metamorphmax.entity.model.ModelMorphDragon;
import jones.metamorphmax.entity.render.RenderMorphDragon;
import mchorse.metamorph.api.MorphManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import org.junit.Test;

public class DragonTest {
	private static final String DRAGON = "metamorphmax:morph_dragon";

	@Test
	public void becomeDragonAbilitiesGiveSmallOrBigDragonAndIsBigIsSaved() {
		Host host = new Host();
		// Gives the dragon morph name its settings before any ability switches the player to it.
		MorphManager.INSTANCE.setSettings(DRAGON, new String[0], null, null);
		// The pig morph only carries the ability; the one tick that follows lets it run and
		// replace the morph with the big dragon.
		host.morph("minecraft:pig", null, null, "become_big_morph_dragon");
		host.tick(1);
		EntityMorphDragon big = Host.entity(host.player);
		// A big dragon is 10 wide and 4.75 tall.
		assertArrayEquals(new float[] {10, 4.75F}, new float[] {big.field_70130_N, big.field_70131_O}, 0.0001F);
		// A fresh entity reads the written tag, so getIfBig here comes from the saved NBT and not
		// from the live morph.
		EntityMorphDragon read = new EntityMorphDragon(host.server);
		read.func_70020_e(big.func_189511_e(new NBTTagCompound()));
		assertTrue(read.getIfBig());

		host.morph("minecraft:pig", null, null, "become_morph_dragon");
		host.tick(1);
		EntityMorphDragon small = Host.entity(host.player);
		assertFalse(small.getIfBig());
		// A small dragon is 4 wide and 1.9 tall.
		assertArrayEquals(new float[] {4, 1.9F}, new float[] {small.field_70130_N, small.field_70131_O}, 0.0001F);
	}

	@Test
	public void dragonStatsAndHealingFromTheNearestCrystal() {
		Host host = new Host();
		EntityMorphDragon dragon = host.spawn(new EntityMorphDragon(host.server), 0, 0, 0);
		// Expected values are max health 200, attack 10, movement speed 0.35, armor 4 and follow
		// range 35.
		assertArrayEquals(new double[] {200, 10, 0.35, 4, 35}, new double[] {
			dragon.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(),
			dragon.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(),
			dragon.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(),
			dragon.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(),
			dragon.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e()}, 0);

		// The crystal sits 20 blocks along x from the dragon at the origin.
		EntityEnderCrystal crystal = host.spawn(new EntityEnderCrystal(host.server), -20, 0, 0);
		// Health at half of the 200 maximum leaves room to see healing.
		dragon.func_70606_j(100);
		// The search is repeated up to 1000 times until it links a crystal, so the test does not
		// rest on one call finding it.
		for (int i = 0; i < 1000 && dragon.healingEnderCrystal == null; i++) {
			dragon.updateDragonEnderCrystal();
		}
		assertSame(crystal, dragon.healingEnderCrystal);
		// Twenty ticks linked to the crystal must lift health above 100.
		host.tick(20);
		assertTrue(dragon.func_110143_aJ() > 100);

		// Once the crystal is dead, a single update clears the link.
		crystal.func_70106_y();
		dragon.updateDragonEnderCrystal();
		assertNull(dragon.healingEnderCrystal);
	}

	@Test
	public void rendererPosesTheModelFromTheDragonAndScalesTheBigDragon() {
		Host host = new Host();
		// A client-side dragon is used. Flying with ticksExisted 7 selects the airborne pose.
		EntityMorphDragon dragon = new EntityMorphDragon(host.client);
		dragon.isFlying = true;
		dragon.field_70173_aa = 7;
		RenderMorphDragon render = (RenderMorphDragon) Minecraft.func_71410_x().func_175598_ae().<EntityMorphDragon>func_78713_a(dragon);
		// The renderer's main model is read from its private field, so the part angles set during
		// each doRender can be checked.
		ModelMorphDragon model = ReflectionHelper.getPrivateValue(RenderLivingBase.class, render, "field_77045_g");
		// The tracked scale is reset to 1, so the first render can show that a small dragon is not
		// scaled.
		GlStateManager.func_179152_a(1, 1, 1);

		render.func_76986_a(dragon, 0, 0, 0, 0, 0);
		// Flying wings roll by cos(7 × 0.3) × 0.3, and the left wing mirrors it with −0.3.
		assertEquals(MathHelper.func_76134_b(7 * 0.3F) * 0.3F, model.RightWingBase.field_78808_h, 0.0001F);
		assertEquals(MathHelper.func_76134_b(7 * 0.3F) * -0.3F, model.LeftWingBase.field_78808_h, 0.0001F);
		assertTrue(model.TailPart11.field_78805_m.contains(model.TailPart12));
		assertEquals(1, GlStateManager.lastScaleX, 0);

		// The ground pose uses limb swing 2, swing amount 1, head yaw 40, body yaw 10 and a
		// main-hand swing at progress 3.
		dragon.isFlying = false;
		dragon.field_184619_aG = 2;
		dragon.field_70721_aZ = 1;
		dragon.field_70759_as = 40;
		dragon.field_70761_aq = 10;
		dragon.func_184609_a(EnumHand.MAIN_HAND);
		dragon.field_110158_av = 3;
		render.func_76986_a(dragon, 0, 0, 0, 0, 0);
		// The walking leg angle is a base of −2.3736477 plus cos(2 × 0.6662) × 0.4.
		assertEquals(-2.3736477F + MathHelper.func_76134_b(2 * 0.6662F) * 0.4F, model.RightLegMid.field_78795_f, 0.0001F);
		// Neck yaw comes from head yaw minus body yaw: (40 − 10) × 0.003453292.
		assertEquals(30 * 0.003453292F, model.NeckBase.field_78796_g, 0.0001F);
		// The jaw opens from the tick count: (cos(7 × 0.067) + 1) × 0.04 + 0.4.
		assertEquals((MathHelper.func_76134_b(7 * 0.067F) + 1) * 0.04F + 0.4F, model.jaw.field_78795_f, 0.0001F);

		// Only the is_big key is read in, which turns the dragon big for the next render.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74757_a("is_big", true);
		dragon.func_70020_e(tag);
		render.func_76986_a(dragon, 0, 0, 0, 0, 0);
		// The big dragon is drawn at 2.5 on every axis.
		assertArrayEquals(new float[] {2.5F, 2.5F, 2.5F}, new float[] {GlStateManager.lastScaleX, GlStateManager.lastScaleY, GlStateManager.lastScaleZ}, 0);
	}

	@Test
	public void dragonFlightTakesOffWithJumpInTheAirPushesAndHurtsWhatItFliesThroughAndFlaps() {
		Host host = new Host();
		host.morph(DRAGON, null, null, "dragon_flight");
		EntityMorphDragon server = Host.entity(host.player);
		EntityMorphDragon client = Host.entity(host.clientPlayer);
		// The near zombie is 0.3 blocks away and the far one 3 blocks away, so only the near one
		// lies within reach of flight.
		EntityZombie near = host.spawn(new EntityZombie(host.server), 0.3, 0, 0);
		EntityZombie far = host.spawn(new EntityZombie(host.server), 3, 0, 0);
		int jump = Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151463_i();
		KeyBinding.func_74510_a(jump, true);
		// The finally releases the jump key even if an assert fails, so later tests do not start
		// with it held.
		try {
			host.tick(1);
			// Holding jump on the ground does not start flight.
			assertFalse(server.isFlying);

			// With the client player off the ground, the next tick sets flight on both the client
			// and the server entity.
			host.clientPlayer.field_70122_E = false;
			host.tick(1);
			assertTrue(server.isFlying);
			assertTrue(client.isFlying);
		} finally {
			KeyBinding.func_74510_a(jump, false);
		}

		// The first tick of flight does not push yet. The second pushes the near zombie to x
		// motion 0.3 / 0.09 × 3 = 10 and y motion 0.2, without hurting it.
		host.tick(1);
		assertEquals(0, near.field_70159_w, 0);
		host.tick(1);
		assertEquals(0.3 / 0.09 * 3, near.field_70159_w, 0.0001);
		assertEquals(0.2, near.field_70181_x, 0.0001);
		assertEquals(0, far.field_70159_w, 0);
		assertEquals(20, near.func_110143_aJ(), 0);

		// A swing while flying deals 6 to the near zombie only (20 to 14).
		host.player.func_184609_a(EnumHand.MAIN_HAND);
		host.tick(1);
		assertEquals(14, near.func_110143_aJ(), 0);
		assertEquals(20, far.func_110143_aJ(), 0);
		// The flap sound has not played yet; 40 more ticks of flight play it.
		assertFalse(host.server.sounds.contains(SoundEvents.field_187524_aN));
		host.tick(40);
		assertTrue(host.server.sounds.contains(SoundEvents.field_187524_aN));
	}
}
