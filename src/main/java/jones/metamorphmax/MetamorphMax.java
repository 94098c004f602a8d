/*
 * Wires the mod into Forge's three loading phases and offers two static helpers. Pre-init runs the
 * registries, loads the config and, when Metamorph is loaded, adds an ACFactory to Metamorph's
 * morph factories. Init re-reads the config, and post-init replaces Metamorph's own settings when
 * the config asks for it. getMorphEntity finds the living entity behind a player's current entity
 * morph, and calculateSpeedStat scales a base speed by two potion effects.
 */
package jones.metamorphmax;

import jones.metamorphmax.config.Config;
import jones.metamorphmax.metamorph.ACFactory;
import jones.metamorphmax.proxy.CommonProxy;
import jones.metamorphmax.util.Reference;
import jones.metamorphmax.util.handlers.RegistryHandler;

import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

//Main class that initializes the mod.
@Mod(modid = Reference.MODID, name = Reference.NAME, version = "0.13 - MC 1.12.2", dependencies = "required-after:metamorph", acceptedMinecraftVersions = "[1.12.2]")
public class MetamorphMax {

	//Variables:
	public static boolean metamorphInstalled = Loader.isModLoaded("metamorph");

	public static boolean twilightForestInstalled = Loader.isModLoaded("twilightforest");

	@Mod.Instance
	public static MetamorphMax instance;

	@SidedProxy(clientSide = Reference.CLIENTPROXY, serverSide = Reference.COMMONPROXY)
	public static CommonProxy proxy;

	@Mod.EventHandler
	public static void preInit(FMLPreInitializationEvent event){
		//Registry.
		RegistryHandler.preInitRegistries();

		//Config.
		Config.preInitConfig();

		//Registry.
		if (metamorphInstalled) {
			// Only added when Metamorph is loaded, so MorphManager is not touched otherwise.
			MorphManager.INSTANCE.factories.add(new ACFactory());
		}
	}
	
	@Mod.EventHandler
	public static void init(FMLInitializationEvent event){

		//Registry.
		RegistryHandler.initRegistries();

		//Config.
		Config.syncConfig();
	}
	
	@Mod.EventHandler
	public static void postInit(FMLPostInitializationEvent event){
		//Registry.
		RegistryHandler.postInitRegistries();

		//Config.
		if (Config.overrideMetamorphConfig) { Config.overrideMetamorphConfig(); }
	}

	/**
	 * Returns null at the first check that fails: no player, no morphing capability, no current
	 * morph, or a morph that is not an EntityMorph. Otherwise it returns that morph's entity.
	 */
	public static EntityLivingBase getMorphEntity(EntityPlayer player) {
		if (player == null) { return null; }

		IMorphing capability = Morphing.get(player);
		if (capability == null) { return null; }

		AbstractMorph currentMorph = capability.getCurrentMorph();
		if (currentMorph == null) { return null; }
		if (!(currentMorph instanceof EntityMorph)) { return null; }
		EntityMorph currentEntityMorph = (EntityMorph) currentMorph;

		return currentEntityMorph.getEntity();
	}

	/**
	 * Starts from a multiplier of 1, then adds 0.2 × (amplifier + 1) for the first effect and
	 * subtracts the same for the second. Amplifier 1 of the first gives 1.4, so an initSpeed of
	 * 0.5 becomes 0.7.
	 */
	public static double calculateSpeedStat(EntityLivingBase target, double initSpeed) {
		double speedAmp = 1;

		//Status effects that modify speed:
		if (target.func_70660_b(MobEffects.field_76424_c) != null) {
			speedAmp += (0.2D * (target.func_70660_b(MobEffects.field_76424_c).func_76458_c() + 1));
		}
		if (target.func_70660_b(MobEffects.field_76421_d) != null) {
			speedAmp -= (0.2D * (target.func_70660_b(MobEffects.field_76421_d).func_76458_c() + 1));
		}

		// The result never goes below zero: the second effect alone at amplifier 5 gives 1 − 1.2 =
		// −0.2, so the method returns 0.
		return Math.max(speedAmp * initSpeed, 0);
	}

}
