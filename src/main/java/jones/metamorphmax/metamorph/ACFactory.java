/*
 * Fills the morph manager's ability, attack and action maps with one instance of each behaviour
 * class, stored under a fixed string key, so any lookup of those names in the manager gets these
 * objects. The register method does all the work: it takes the three maps from the manager once
 * and then makes a flat run of puts, 80 abilities, 2 attacks and 22 actions. The factory supplies
 * no morphs of its own: hasMorph rejects every name, getMorphFromNBT builds nothing, and
 * registerMorphEditors leaves the editor list untouched. The factory keeps no fields, so
 * everything it creates lives in the manager's maps after register returns.
 */
package jones.metamorphmax.metamorph;

import java.util.List;
import java.util.Map;

import jones.metamorphmax.metamorph.abilities.AIOff;
import jones.metamorphmax.metamorph.abilities.AIOn;
import jones.metamorphmax.metamorph.abilities.Amphibian;
import jones.metamorphmax.metamorph.abilities.Armorless;
import jones.metamorphmax.metamorph.abilities.ArrowLoosePacket;
import jones.metamorphmax.metamorph.abilities.ArrowNockPacket;
import jones.metamorphmax.metamorph.abilities.Arrowless;
import jones.metamorphmax.metamorph.abilities.BabyZombieStats;
import jones.metamorphmax.metamorph.abilities.Backup;
import jones.metamorphmax.metamorph.abilities.BatFlight;
import jones.metamorphmax.metamorph.abilities.BearTactics;
import jones.metamorphmax.metamorph.abilities.BecomeBigMorphDragon;
import jones.metamorphmax.metamorph.abilities.BecomeMorphDragon;
import jones.metamorphmax.metamorph.abilities.BlazeFlight;
import jones.metamorphmax.metamorph.abilities.BlazeUpdate;
import jones.metamorphmax.metamorph.abilities.BowMovementUp;
import jones.metamorphmax.metamorph.abilities.ChickenEggLay;
import jones.metamorphmax.metamorph.abilities.ChickenRiding;
import jones.metamorphmax.metamorph.abilities.CowMilk;
import jones.metamorphmax.metamorph.abilities.CreeperLightningStruck;
import jones.metamorphmax.metamorph.abilities.CreeperPreventAIExplosion;
import jones.metamorphmax.metamorph.abilities.Demorph;
import jones.metamorphmax.metamorph.abilities.DemorphOnDeath;
import jones.metamorphmax.metamorph.abilities.DemorphOnRespawn;
import jones.metamorphmax.metamorph.abilities.DragonFlight;
import jones.metamorphmax.metamorph.abilities.EnderAffinity;
import jones.metamorphmax.metamorph.abilities.EndermanEnemy;
import jones.metamorphmax.metamorph.abilities.Flight;
import jones.metamorphmax.metamorph.abilities.GenericBlankArrow;
import jones.metamorphmax.metamorph.abilities.GhastUpdate;
import jones.metamorphmax.metamorph.abilities.GolemEnemy;
import jones.metamorphmax.metamorph.abilities.GuardianGeneral;
import jones.metamorphmax.metamorph.abilities.GuardianSwim;
import jones.metamorphmax.metamorph.abilities.HandsOff;
import jones.metamorphmax.metamorph.abilities.HarmingToHealing;
import jones.metamorphmax.metamorph.abilities.HelmetOnly;
import jones.metamorphmax.metamorph.abilities.HideHotbar;
import jones.metamorphmax.metamorph.abilities.HideHungerBar;
import jones.metamorphmax.metamorph.abilities.Hostile;
import jones.metamorphmax.metamorph.abilities.IllagerUpdater;
import jones.metamorphmax.metamorph.abilities.Itemless;
import jones.metamorphmax.metamorph.abilities.KnockbackImmune;
import jones.metamorphmax.metamorph.abilities.KnockbackResistant;
import jones.metamorphmax.metamorph.abilities.MagicResistance;
import jones.metamorphmax.metamorph.abilities.Melter;
import jones.metamorphmax.metamorph.abilities.MooshroomInteraction;
import jones.metamorphmax.metamorph.abilities.NaturalArmor;
import jones.metamorphmax.metamorph.abilities.NewSunAllergy;
import jones.metamorphmax.metamorph.abilities.NoClip;
import jones.metamorphmax.metamorph.abilities.OddLegs;
import jones.metamorphmax.metamorph.abilities.PigLightningStruck;
import jones.metamorphmax.metamorph.abilities.PigSaddle;
import jones.metamorphmax.metamorph.abilities.RabbitHop;
import jones.metamorphmax.metamorph.abilities.Regenerative;
import jones.metamorphmax.metamorph.abilities.Rideable;
import jones.metamorphmax.metamorph.abilities.SheepInteractions;
import jones.metamorphmax.metamorph.abilities.SilverfishSummon;
import jones.metamorphmax.metamorph.abilities.Sinker;
import jones.metamorphmax.metamorph.abilities.SkeletonArrow;
import jones.metamorphmax.metamorph.abilities.SlimeContact;
import jones.metamorphmax.metamorph.abilities.SlimeJumping;
import jones.metamorphmax.metamorph.abilities.SnowGolemPumpkin;
import jones.metamorphmax.metamorph.abilities.SpiderRiding;
import jones.metamorphmax.metamorph.abilities.Sprintless;
import jones.metamorphmax.metamorph.abilities.Squid;
import jones.metamorphmax.metamorph.abilities.SquidSwim;
import jones.metamorphmax.metamorph.abilities.VexFlight;
import jones.metamorphmax.metamorph.abilities.VillagerInteract;
import jones.metamorphmax.metamorph.abilities.VillagerLightningStruck;
import jones.metamorphmax.metamorph.abilities.VindicatorUpdate;
import jones.metamorphmax.metamorph.abilities.Weakness;
import jones.metamorphmax.metamorph.abilities.WebWalker;
import jones.metamorphmax.metamorph.abilities.WellFed;
import jones.metamorphmax.metamorph.abilities.WitchPotion;
import jones.metamorphmax.metamorph.abilities.WitherArmor;
import jones.metamorphmax.metamorph.abilities.WitherBlockBreak;
import jones.metamorphmax.metamorph.abilities.WitherFlight;
import jones.metamorphmax.metamorph.abilities.Witherless;
import jones.metamorphmax.metamorph.abilities.WolfEnemy;
import jones.metamorphmax.metamorph.abilities.WolfSit;
import jones.metamorphmax.metamorph.abilities.ZombieReinforcement;
import jones.metamorphmax.metamorph.actions.AITarget;
import jones.metamorphmax.metamorph.actions.BearStanding;
import jones.metamorphmax.metamorph.actions.BlazeFireball;
import jones.metamorphmax.metamorph.actions.BlockGoblinThrow;
import jones.metamorphmax.metamorph.actions.CarrotEat;
import jones.metamorphmax.metamorph.actions.CreeperExplode;
import jones.metamorphmax.metamorph.actions.EnderDragonFireball;
import jones.metamorphmax.metamorph.actions.EndermanTeleport;
import jones.metamorphmax.metamorph.actions.GhastFireball;
import jones.metamorphmax.metamorph.actions.HorseJump;
import jones.metamorphmax.metamorph.actions.IllagerSpellcast;
import jones.metamorphmax.metamorph.actions.Invisibility;
import jones.metamorphmax.metamorph.actions.OcelotForms;
import jones.metamorphmax.metamorph.actions.SheepGrassEating;
import jones.metamorphmax.metamorph.actions.Silverfish;
import jones.metamorphmax.metamorph.actions.SilverfishReveal;
import jones.metamorphmax.metamorph.actions.SlimeSize;
import jones.metamorphmax.metamorph.actions.SpiderWeb;
import jones.metamorphmax.metamorph.actions.VillagerProfession;
import jones.metamorphmax.metamorph.actions.WitherSkull;
import jones.metamorphmax.metamorph.actions.WolfForms;
import jones.metamorphmax.metamorph.attacks.SlimeAttack;
import jones.metamorphmax.metamorph.attacks.SyncedMobAttack;

import mchorse.metamorph.api.IMorphFactory;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.abilities.IAbility;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.abilities.IAttackAbility;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.client.gui.editor.GuiAbstractMorph;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;

/**
 * As an IMorphFactory its only lasting effect comes through register; the morph lookup hooks below
 * give empty answers and the editor hook adds nothing.
 */
public class ACFactory implements IMorphFactory 
{
    
    /**
     * Register the morph abilities, actions, and attacks here
     */
    public void register(MorphManager manager)
    {
        // These locals hold references to the manager's own maps, not copies, so each put below
        // writes straight into the registry that other code reads from.
        Map<String, IAbility> abilities = manager.abilities;
        Map<String, IAttackAbility> attacks = manager.attacks;
        // Each map's value type is checked at compile time, so a class put below must implement
        // IAbility, IAttackAbility or IAction to match the map it goes into.
        Map<String, IAction> actions = manager.actions;

        // Map.put replaces any value already stored under the same key, so if the manager already
        // holds one of these keys, this instance takes its place until something puts that key
        // again. Within each map every key in this method is distinct, so no put here overwrites
        // another put here, and the order of the puts carries no meaning. Each value is a single
        // object shared by every user of its key, so any state kept in its fields is common to all
        // of them.
        abilities.put("natural_armor", new NaturalArmor());
        abilities.put("well_fed", new WellFed());
        abilities.put("hands_off", new HandsOff());
        abilities.put("odd_legs", new OddLegs());
        abilities.put("helmet_only", new HelmetOnly());
        abilities.put("web_walker", new WebWalker());
        abilities.put("no_clip", new NoClip());
        abilities.put("armorless", new Armorless());
        abilities.put("itemless", new Itemless());
        abilities.put("squid", new Squid());
        abilities.put("squid_swim", new SquidSwim());
        abilities.put("pig_saddle", new PigSaddle());
        abilities.put("sheep_interactions", new SheepInteractions());
        abilities.put("ai_on", new AIOn());
        abilities.put("ai_off", new AIOff());
        abilities.put("cow_milk", new CowMilk());
        abilities.put("chicken_egg_lay", new ChickenEggLay());
        abilities.put("rabbit_hop", new RabbitHop());
        abilities.put("bat_flight", new BatFlight());
        abilities.put("mooshroom_interaction", new MooshroomInteraction());
        abilities.put("bear_tactics", new BearTactics());
        abilities.put("arrow_nock_packet", new ArrowNockPacket());
        abilities.put("arrow_loose_packet", new ArrowLoosePacket());
        abilities.put("arrowless", new Arrowless());
        abilities.put("skeleton_arrow", new SkeletonArrow());
        abilities.put("flight", new Flight());
        abilities.put("rideable", new Rideable());
        abilities.put("villager_interact", new VillagerInteract());
        abilities.put("melter", new Melter());
        abilities.put("snow_golem_pumpkin", new SnowGolemPumpkin());
        abilities.put("amphibian", new Amphibian());
        abilities.put("sinker", new Sinker());
        abilities.put("ender_affinity", new EnderAffinity());
        abilities.put("blaze_flight", new BlazeFlight());
        // A lookup sees only the key string, so this entry is found only as "cpae" and never by
        // the class name.
        abilities.put("cpae", new CreeperPreventAIExplosion());
        abilities.put("guardian_swim", new GuardianSwim());
        abilities.put("guardian_general", new GuardianGeneral());
        abilities.put("slime_jumping", new SlimeJumping());
        abilities.put("illager_updater", new IllagerUpdater());
        abilities.put("ghast_update", new GhastUpdate());
        abilities.put("vindicator_update", new VindicatorUpdate());
        abilities.put("wither_armor", new WitherArmor());
        abilities.put("wither_flight", new WitherFlight());
        abilities.put("witherless", new Witherless());
        abilities.put("regenerative", new Regenerative());
        abilities.put("weakness", new Weakness());
        abilities.put("wither_block_break", new WitherBlockBreak());
        abilities.put("knockback_immune", new KnockbackImmune());
        abilities.put("knockback_resistant", new KnockbackResistant());
        abilities.put("dragon_flight", new DragonFlight());
        abilities.put("hostile", new Hostile());
        abilities.put("slime_contact", new SlimeContact());
        abilities.put("sprintless", new Sprintless());
        // The key is plural while the class name is singular; anything that refers to this ability
        // must use the plural key exactly.
        abilities.put("zombie_reinforcements", new ZombieReinforcement());
        abilities.put("hide_hotbar", new HideHotbar());
        abilities.put("hide_hungerbar", new HideHungerBar());
        // Stored as "creeper_charge", a key unrelated to the class name, so references to this
        // behaviour have to use that string.
        abilities.put("creeper_charge", new CreeperLightningStruck());
        abilities.put("blaze_update", new BlazeUpdate());
        abilities.put("golem_enemy", new GolemEnemy());
        abilities.put("generic_blank_arrow", new GenericBlankArrow());
        abilities.put("silverfish_summon", new SilverfishSummon());
        abilities.put("wolf_enemy", new WolfEnemy());
        abilities.put("spider_riding", new SpiderRiding());
        abilities.put("bow_movement_up", new BowMovementUp());
        abilities.put("vex_flight", new VexFlight());
        abilities.put("magic_resistance", new MagicResistance());
        abilities.put("harming_to_healing", new HarmingToHealing());
        abilities.put("backup", new Backup());
        abilities.put("wolf_sit", new WolfSit());
        abilities.put("demorph_on_death", new DemorphOnDeath());
        abilities.put("demorph_on_respawn", new DemorphOnRespawn());
        abilities.put("become_morph_dragon", new BecomeMorphDragon());
        abilities.put("pig_lightning_struck", new PigLightningStruck());
        abilities.put("villager_lightning_struck", new VillagerLightningStruck());
        abilities.put("enderman_enemy", new EndermanEnemy());
        abilities.put("chicken_riding", new ChickenRiding());
        abilities.put("baby_zombie_stats", new BabyZombieStats());
        abilities.put("new_sun_allergy", new NewSunAllergy());
        abilities.put("demorph", new Demorph());
        // This ends the 80 ability entries. Each object is built eagerly here, so every
        // constructor runs once at registration even if no morph ever names that ability.
        abilities.put("become_big_morph_dragon", new BecomeBigMorphDragon());

        // Attacks live in their own map, separate from abilities and actions, so the key "slime"
        // here would not clash with an ability or action of the same name.
        attacks.put("slime", new SlimeAttack());
        attacks.put("synced_mob", new SyncedMobAttack());

        // Actions form a third map with its own keys, independent of the ability and attack maps
        // filled above.
        actions.put("invisibility", new Invisibility());
        actions.put("sheep_grass_eating", new SheepGrassEating());
        actions.put("carrot_eat", new CarrotEat());
        actions.put("horse_jump", new HorseJump());
        actions.put("bear_standing", new BearStanding());
        // Both silverfish actions are stored under keys spelled "sliverfish", so lookups must use
        // exactly that spelling; the class names play no part in finding them.
        actions.put("sliverfish", new Silverfish());
        actions.put("sliverfish_reveal", new SilverfishReveal());
        actions.put("villager_profession", new VillagerProfession());
        actions.put("spider_web", new SpiderWeb());
        actions.put("enderman_teleport", new EndermanTeleport());
        actions.put("creeper_explode", new CreeperExplode());
        actions.put("ai_target", new AITarget());
        actions.put("illager_spellcast", new IllagerSpellcast());
        actions.put("ghast_fireball", new GhastFireball());
        actions.put("slime_size", new SlimeSize());
        actions.put("wither_skull", new WitherSkull());
        actions.put("ender_dragon_fireball", new EnderDragonFireball());
        actions.put("blaze_fireball", new BlazeFireball());
        // WitchPotion is imported from the abilities package but stored here as an action; because
        // this map holds IAction values, this line compiles only if WitchPotion implements
        // IAction.
        actions.put("witch_potion", new WitchPotion());
        actions.put("wolf_forms", new WolfForms());
        actions.put("ocelot_forms", new OcelotForms());
        // Last of the 22 actions. The value that put returns is never checked, so if a key was
        // already present, the earlier value is dropped without notice.
        actions.put("block_goblin_throw", new BlockGoblinThrow());
    }

    /**
     * Check whether this factory has the given morph
     */
    @Override
    public boolean hasMorph(String name)
    {
        // Gives false for every name, null or empty included, because the argument is never read;
        // this factory never claims a morph.
        return false; // No custom morphs here >:)
    }

    /**
     * Get the morph from given NBT tag compound
     */
    @Override
    public AbstractMorph getMorphFromNBT(NBTTagCompound tag)
    {
        // Returns null for any tag, a null tag included, since the tag is never read; a caller
        // that asks this factory to rebuild a morph from NBT gets nothing back.
        return null;
    }

    /**
     * Register the morph editors here
     */
    @Override
    public void registerMorphEditors(Minecraft minecraft, List<GuiAbstractMorph> list)
    {
    	
    }

}
