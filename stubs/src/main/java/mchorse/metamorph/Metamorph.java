/**
 * Stand-in for the host morph mod: its config values, its key bindings on the client, its event
 * handler, and the factories it asks to register once every mod's pre-init has run.
 */
package mchorse.metamorph;

import mchorse.mclib.config.values.ValueBoolean;
import mchorse.metamorph.api.MorphHandler;
import mchorse.metamorph.api.MorphManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "metamorph", name = "Metamorph", version = "stand-in")
public class Metamorph {
	/**
	 * Each value stays at its default unless code sets it, unlike the host mod, which loads these
	 * values from its config file.
	 */
	public static ValueBoolean preventGhosts = new ValueBoolean("prevent_ghosts", true);
	public static ValueBoolean preventKillAcquire = new ValueBoolean("prevent_kill_acquire", false);
	public static ValueBoolean acquireImmediately = new ValueBoolean("acquire_immediately", false);
	public static ValueBoolean keepMorphs = new ValueBoolean("keep_morphs", true);
	public static ValueBoolean disableHealth = new ValueBoolean("disable_health", false);
	public static ValueBoolean disablePov = new ValueBoolean("disable_pov", false);
	public static ValueBoolean disableMorphAnimation = new ValueBoolean("disable_morph_animation", false);
	public static ValueBoolean disableMorphDisguise = new ValueBoolean("disable_morph_disguise", false);
	public static ValueBoolean disableFirstPersonHand = new ValueBoolean("disable_first_person_hand", false);
	public static ValueBoolean morphInTightSpaces = new ValueBoolean("morph_in_tight_spaces", false);
	public static ValueBoolean showMorphIdleSounds = new ValueBoolean("show_morph_idle_sounds", true);
	public static ValueBoolean pauseGUIInSP = new ValueBoolean("pause_gui_in_sp", true);
	public static ValueBoolean allowMorphingIntoCategoryMorphs = new ValueBoolean("allow_morphing_into_category_morphs", true);
	public static ValueBoolean loadEntityMorphs = new ValueBoolean("load_entity_morphs", true);

	public static KeyBinding keyDemorph;
	public static KeyBinding keySurvivalMenu;
	public static KeyBinding keySelectorMenu;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(MorphHandler.class);
		// The bindings are only constructed, never passed to Forge's ClientRegistry, so they do
		// not show in the controls menu.
		if (FMLCommonHandler.instance().getSide().isClient() && keyDemorph == null) {
			keyDemorph = new KeyBinding("key.metamorph.demorph", 44, "key.metamorph");
			keySurvivalMenu = new KeyBinding("key.metamorph.survival_menu", 45, "key.metamorph");
			keySelectorMenu = new KeyBinding("key.metamorph.selector_menu", 46, "key.metamorph");
		}
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		MorphManager.INSTANCE.register();
	}
}
