/*
 * Holds the mod's switches as static fields loaded from MetamorphMax.cfg in Forge's config
 * directory, and can force Metamorph's own settings to fixed values. preInitConfig creates and
 * loads the file and must run first, since syncConfig reads through the config field it sets.
 * syncConfig copies each entry of the general category into its field. becomeLibraryMod sets the
 * switches in memory, then calls overrideMetamorphConfig.
 */
package jones.metamorphmax.config;

import java.io.File;

import mchorse.mclib.config.values.ValueBoolean;
import mchorse.metamorph.Metamorph;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.Loader;

public class Config {

	/**
	 * Other code reads these static fields directly, and they keep their last synced values until
	 * syncConfig runs again.
	 */
	public static boolean disableMetamorphSurvivalBinds;
	public static boolean disableHandsOff;
	public static boolean disableItemless;
	public static boolean disableArmorless;
	public static boolean disableHostile;
	public static boolean overrideMetamorphConfig;

	public static Configuration config;

	//Start up the config file by reading what is in the file.
	public static void preInitConfig(){
		File file = new File(Loader.instance().getConfigDir(), "MetamorphMax.cfg");
		config = new Configuration(file);
		config.load();
		syncConfig();
	}

	//Sync up the values of the config file with its physical description.
	public static void syncConfig(){
		// Each get returns the stored value or, when the key is missing, adds it with the given
		// default and comment. Such additions mark the configuration as changed for the check
		// below.
		Property MSB = config.get("general", "Disable Metamorph Survival Binds", false, "If true, all metamorph-related binds (sans creative menu) will be disabled, preventing players from using the survival menus or demorphing.");
		disableMetamorphSurvivalBinds = MSB.getBoolean();

		Property DHO = config.get("general", "Disable Hands Off Ability", true, "If true, disables the effects of the Hands Off ability (can't pick up items or open chests).");
		disableHandsOff = DHO.getBoolean();

		Property DI = config.get("general", "Disable Itemless", true, "If true, disables the effects of the Itemless ability (can't have any items in inventory).");
		disableItemless = DI.getBoolean();

		Property DA = config.get("general", "Disable Armorless", false, "If true, disables the effects of the Armorless ability (can't wear armor).");
		disableArmorless = DA.getBoolean();

		Property DH = config.get("general", "Disable Hostile", false, "If true, disables the effects of the Hostile ability (this mod's version of Hostile, which is an ability).");
		disableHostile = DH.getBoolean();

		Property OMC = config.get("general", "Override Metamorph Config", false, "If true, disables most of Metamorph's gameplay functionality.");
		overrideMetamorphConfig = OMC.getBoolean();

		// Saving only on change means an unchanged file is not rewritten on every sync.
		if (config.hasChanged()){
			config.save();
		}
	}

	//Overrides Metamorph's config values with fixed ones.
	@SuppressWarnings("unchecked")
	public static void overrideMetamorphConfig() {
		// Each field gets a new ValueBoolean with a null name holding the fixed value, replacing
		// whatever object Metamorph held there.
		Metamorph.preventGhosts = new ValueBoolean((String) null, true);
		Metamorph.preventKillAcquire = new ValueBoolean((String) null, true);
		Metamorph.acquireImmediately = new ValueBoolean((String) null, false);
		Metamorph.keepMorphs = new ValueBoolean((String) null, true);
		Metamorph.disableHealth = new ValueBoolean((String) null, false);
		Metamorph.disablePov = new ValueBoolean((String) null, false);
		Metamorph.disableMorphAnimation = new ValueBoolean((String) null, true);
		Metamorph.disableMorphDisguise = new ValueBoolean((String) null, false);
		Metamorph.disableFirstPersonHand = new ValueBoolean((String) null, false);
		Metamorph.morphInTightSpaces = new ValueBoolean((String) null, true);
		Metamorph.showMorphIdleSounds = new ValueBoolean((String) null, true);
		Metamorph.pauseGUIInSP = new ValueBoolean((String) null, true);
		Metamorph.allowMorphingIntoCategoryMorphs = new ValueBoolean((String) null, false);
		Metamorph.loadEntityMorphs = new ValueBoolean((String) null, true);
	}

	/**
	 * These assignments change memory only. Nothing is saved, and a later syncConfig copies the
	 * file's values back over them.
	 */
	public static void becomeLibraryMod() {
		//Change config values:
		disableMetamorphSurvivalBinds = true;
		disableHandsOff = false;
		disableItemless = false;
		disableArmorless = false;
		disableHostile = false;

		//Override Metamorph's config values:
		overrideMetamorphConfig();
	}




}
