/*
 * Routes Forge and FML game events to the abilities attached to a player's current Metamorph
 * morph. Every handler first returns when MetamorphMax.metamorphInstalled is false, then finds the
 * relevant player, reads its IMorphing capability and current morph, and walks
 * morph.settings.abilities. For each ability that implements the interface matching the event, it
 * calls that interface's method with the player and usually the event itself. Two handlers, item
 * pickup and attack targeting, act directly instead: they cancel the pickup or clear the
 * attacker's target when a HandsOff or Hostile ability is present. The handlers keep no state
 * between events.
 */
package jones.metamorphmax.metamorph;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.config.Config;
import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.metamorph.abilities.ArrowLooseAbility;
import jones.metamorphmax.metamorph.abilities.ArrowNockAbility;
import jones.metamorphmax.metamorph.abilities.AttackedAbility;
import jones.metamorphmax.metamorph.abilities.EntityOnDeathAbility;
import jones.metamorphmax.metamorph.abilities.EntityOnKillAbility;
import jones.metamorphmax.metamorph.abilities.HandsOff;
import jones.metamorphmax.metamorph.abilities.HealedAbility;
import jones.metamorphmax.metamorph.abilities.Hostile;
import jones.metamorphmax.metamorph.abilities.HurtAbility;
import jones.metamorphmax.metamorph.abilities.LightningStruckAbility;
import jones.metamorphmax.metamorph.abilities.LivingUpdateAbility;
import jones.metamorphmax.metamorph.abilities.OnPlayerRespawnAbility;
import jones.metamorphmax.metamorph.abilities.OnPotionAddedAbility;
import jones.metamorphmax.metamorph.abilities.OnRightClickAbility;
import jones.metamorphmax.metamorph.abilities.OnRightClickedAbility;
import jones.metamorphmax.metamorph.abilities.RenderGameOverlayAbility;

import mchorse.metamorph.api.abilities.IAbility;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The annotation lets Forge register this class on the event bus without an explicit call, and
 * Forge only calls these handlers if they stay static.
 */
@Mod.EventBusSubscriber
public class EventAbilities
{

    /**
     * Forge fires this once per tick for every living entity, so the instanceof test below drops
     * all non-players before any capability lookup.
     */
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
    {
        // The flag is checked before any Metamorph type is touched, so no Morphing call happens
        // while the flag is false.
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }

        // ABILITY CHECK
        if(event.getEntityLiving() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.getEntityLiving();
            // A player without the morphing capability yields null here, and the handler then does
            // nothing.
            IMorphing morphing = Morphing.get(player);
            if(morphing == null)
            {
                return;
            }
            // Without a current morph there is no ability list to walk, so the handler stops.
            AbstractMorph morph = morphing.getCurrentMorph();

            if(morph == null)
            {
                return;
            }
            // Each matching ability in the list is called, in list order, so a morph with two
            // LivingUpdateAbility entries runs both every tick.
            for(IAbility ability : morph.settings.abilities)
            {
                if(ability instanceof LivingUpdateAbility)
                {
                    ((LivingUpdateAbility)ability).livingUpdateEffect(player);
                }
            }
        }
    }

    /**
     * The ArrowNockEvent instance itself is handed to each ability, so every ability and later
     * listener work on the same event object.
     */
    @SubscribeEvent
    public static void onArrowNock(ArrowNockEvent event)
    {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }

        // ABILITY CHECK
        if(event.getEntityLiving() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.getEntityLiving();
            IMorphing morphing = Morphing.get(player);
            if(morphing == null)
            {
                return;
            }
            AbstractMorph morph = morphing.getCurrentMorph();

            if(morph == null)
            {
                return;
            }
            for(IAbility ability : morph.settings.abilities)
            {
                if(ability instanceof ArrowNockAbility)
                {
                    ((ArrowNockAbility)ability).onArrowNock(player, event);
                }
            }
        }
    }

    /**
     * This follows the same path as the nock handler, but for the moment the arrow is released.
     */
    @SubscribeEvent
    public static void OnArrowLoose(ArrowLooseEvent event)
    {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }

        // ABILITY CHECK
        if (event.getEntityLiving() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.getEntityLiving();
            IMorphing morphing = Morphing.get(player);
            if (morphing == null)
            {
                return;
            }
            AbstractMorph morph = morphing.getCurrentMorph();

            if (morph == null)
            {
                return;
            }
            for (IAbility ability : morph.settings.abilities)
            {
                if (ability instanceof ArrowLooseAbility)
                {
                    ((ArrowLooseAbility)ability).onArrowLoose(player, event);
                }
            }
        }
    }

    /**
     * The interacting player and the clicked entity can both be morphed, so this handler
     * dispatches twice, once for each side of the interaction.
     */
    @SubscribeEvent
    public static void onPlayerRightClick(PlayerInteractEvent.EntityInteract event)
    {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }

        // ABILITY CHECK
        { // theMetamorph
            // The first block uses nested ifs instead of early returns, so the target block below
            // still runs when the clicking player has no capability or no morph.
            EntityPlayer player = event.getEntityPlayer();
            IMorphing morphing = Morphing.get(player);
            if(morphing != null)
            {
                AbstractMorph morph = morphing.getCurrentMorph();

                if (morph != null)
                {
                    // event.getItemStack() passes the clicking player's stack to the clicker's
                    // OnRightClickAbility entries.
                    for (IAbility ability : morph.settings.abilities)
                    {
                        if (ability instanceof OnRightClickAbility)
                        {
                            ((OnRightClickAbility) ability).onRightClick(player, event.getTarget(), event.getItemStack());
                        }
                    }
                }
            }
        }

        { // theTarget
            // Only a clicked player can carry a morph, so any other target ends the handler. Early
            // returns are fine here because this block is last.
            if(!(event.getTarget() instanceof EntityPlayer))
            {
                return;
            }
            EntityPlayer player = (EntityPlayer)event.getTarget();
            IMorphing morphing = Morphing.get(player);
            if(morphing == null)
            {
                return;
            }

            AbstractMorph morph = morphing.getCurrentMorph();

            if(morph == null)
            {
                return;
            }

            for(IAbility ability : morph.settings.abilities)
            {
                // The arguments are reversed relative to the first block: the clicked player comes
                // first and the clicker second, and the stack is still the clicker's.
                if(ability instanceof OnRightClickedAbility)
                {
                    ((OnRightClickedAbility) ability).onRightClicked(player, event.getEntityPlayer(), event.getItemStack());
                }
            }
        }
    }

    /**
     * The attacked entity comes from event.getEntity(). Forge posts LivingAttackEvent before
     * LivingHurtEvent, so AttackedAbility runs before any HurtAbility for the same hit.
     */
    @SubscribeEvent
    public static void onPlayerAttacked(LivingAttackEvent event) {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }
        Entity target = event.getEntity();
        if(target instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)target;
            IMorphing morphing = Morphing.get(player);
            if(morphing == null)
            {
                return;
            }
            AbstractMorph morph = morphing.getCurrentMorph();

            if(morph == null)
            {
                return;
            }
            for(IAbility ability : morph.settings.abilities)
            {
                if(ability instanceof AttackedAbility)
                {
                    ((AttackedAbility)ability).onAttacked(player, event);
                }
            }
        }
    }

    /**
     * This mirrors the attack handler, but it runs at the hurt stage and calls HurtAbility
     * entries.
     */
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }
        Entity target = event.getEntity();
        if(target instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)target;
            IMorphing morphing = Morphing.get(player);
            if(morphing == null)
            {
                return;
            }
            AbstractMorph morph = morphing.getCurrentMorph();

            if(morph == null)
            {
                return;
            }
            for(IAbility ability : morph.settings.abilities)
            {
                if(ability instanceof HurtAbility)
                {
                    ((HurtAbility)ability).onHurt(player, event);
                }
            }
        }
    }

    /**
     * Any healing event on a player reaches the HealedAbility entries, together with the event.
     */
    @SubscribeEvent
    public static void onPlayerHeal(LivingHealEvent event) {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }
        Entity target = event.getEntity();
        if(target instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)target;
            IMorphing morphing = Morphing.get(player);
            if(morphing == null)
            {
                return;
            }
            AbstractMorph morph = morphing.getCurrentMorph();

            if(morph == null)
            {
                return;
            }
            for(IAbility ability : morph.settings.abilities)
            {
                if(ability instanceof HealedAbility)
                {
                    ((HealedAbility)ability).onHeal(player, event);
                }
            }
        }
    }

    /**
     * A single death can trigger both blocks. A killing player runs its EntityOnKillAbility
     * entries first, then a dying player runs its EntityOnDeathAbility entries. When the killer
     * and the victim are the same player, both lists of that one morph run.
     */
    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }

        //if killer is a player, use that ability
        if(event.getSource().func_76346_g() instanceof EntityPlayer)
        {
            // The killer is whatever func_76346_g of the damage source returns, and it is only
            // used when that value is an EntityPlayer.
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

            IMorphing morphing = Morphing.get(player);
            // Nested ifs are used here, not early returns, so the victim's block below still runs
            // when the killer has no morph.
            if (morphing != null)
            {
                AbstractMorph morph = morphing.getCurrentMorph();

                if (morph != null)
                {
                    for (IAbility ability : morph.settings.abilities)
                    {
                        if (ability instanceof EntityOnKillAbility)
                        {
                            ((EntityOnKillAbility)ability).onEntityKill(player, event.getEntityLiving());
                        }
                    }
                }
            }
        }

        // if killed is a player, run the DeathAbility
        if (event.getEntityLiving() instanceof EntityPlayer)
        {
            // This block sits last, so early returns here skip nothing else.
            EntityPlayer player = (EntityPlayer)event.getEntityLiving();

            IMorphing morphing = Morphing.get(player);
            if (morphing == null)
            {
                return;
            }
            AbstractMorph morph = morphing.getCurrentMorph();

            if (morph == null)
            {
                return;
            }
            for (IAbility ability : morph.settings.abilities)
            {
                if (ability instanceof EntityOnDeathAbility)
                {
                    ((EntityOnDeathAbility)ability).onDeath(player, event);
                }
            }
        }
    }

    /**
     * A pickup is cancelled whenever the player's morph has at least one HandsOff ability, unless
     * Config.disableHandsOff is set or the GOOD_SOUL check below ends the handler first.
     */
    @SubscribeEvent
    public static void pickupItem(EntityItemPickupEvent event)
    {
        if (!MetamorphMax.metamorphInstalled || Config.disableHandsOff)
        {
            return;
        }

        EntityPlayer player = event.getEntityPlayer();
        // When func_70660_b returns non-null for PotionInit.GOOD_SOUL, the handler returns before
        // the morph is looked at, so the pickup goes ahead.
        if(player.func_70660_b(PotionInit.GOOD_SOUL) != null)
        {
            return;
        }
        IMorphing morphing = Morphing.get(player);
        if(morphing == null)
        {
            return;
        }
        AbstractMorph morph = morphing.getCurrentMorph();

        if(morph == null)
        {
            return;
        }
        for (IAbility ability : morph.settings.abilities)
        {
            if (ability instanceof HandsOff)
            {
                // The loop keeps running after a cancel, and setting the flag again has no further
                // effect, so one or several HandsOff entries give the same result.
                event.setCanceled(true);
            }
        }
    }

    /**
     * Clears an attacker's new target when that target is a player whose morph has a Hostile
     * ability, so the attacker drops the player. Config.disableHostile turns this off completely.
     */
    @SubscribeEvent
    public static void onLivingSetAttackTarget(LivingSetAttackTargetEvent event)
    {
        if (!MetamorphMax.metamorphInstalled || Config.disableHostile)
        {
            return;
        }

        //is the target a player and the attacker not a golem, snowman, enderman or wolf
        Entity target = event.getTarget();
        EntityLivingBase source = event.getEntityLiving();
        // Iron golems, snowmen, endermen and wolves are excluded by type, so they keep targeting a
        // Hostile-morphed player as usual.
        if (target instanceof EntityPlayer && !(source instanceof EntityIronGolem)
                                           && !(source instanceof EntitySnowman)
                                           && !(source instanceof EntityEnderman)
                                           && !(source instanceof EntityWolf))
        {
            EntityPlayer player = (EntityPlayer) target;
            // The GOOD_SOUL check works as in pickupItem: when func_70660_b returns non-null, the
            // targeting is left alone.
            if(player.func_70660_b(PotionInit.GOOD_SOUL) != null)
            {
                return;
            }
            IMorphing morphing = Morphing.get(player);

            // This handler tests isMorphed() where the others test the morph for null, and it
            // returns for unmorphed players.
            if (morphing == null || morphing.isMorphed() == false)
            {
                return;
            }

            AbstractMorph currentMorph = morphing.getCurrentMorph();

            //does the player's morph have the hostile ability
            boolean hasHostile = false;
            // The loop only records whether any Hostile entry exists, so the count of such entries
            // does not matter.
            for (IAbility ability : currentMorph.settings.abilities)
            {
                if (ability instanceof Hostile)
                {
                    hasHostile = true;
                }
            }

            //neither the player nor the morph's entity is the one that attacked the source
            if (hasHostile && source.func_94060_bK() != target && !(currentMorph instanceof  EntityMorph && ((EntityMorph)currentMorph).getEntity() == source.func_94060_bK()))
            {
                // The target is cleared by passing null to func_70624_b. This happens only when
                // the source is an EntityLiving, because the cast on the next line needs that
                // type.
                if(source instanceof EntityLiving)
                {
                    ((EntityLiving) event.getEntity()).func_70624_b(null);
                }
            }
        }
    }

    /**
     * Each potion effect added to a player is handed to the OnPotionAddedAbility entries, together
     * with the event.
     */
    @SubscribeEvent
    public static void onPotionAdded(PotionEvent.PotionAddedEvent event)
    {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }

        // ABILITY CHECK
        if (event.getEntityLiving() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.getEntityLiving();
            IMorphing morphing = Morphing.get(player);
            if (morphing == null)
            {
                return;
            }
            AbstractMorph morph = morphing.getCurrentMorph();

            if (morph == null)
            {
                return;
            }
            for (IAbility ability : morph.settings.abilities)
            {
                if (ability instanceof OnPotionAddedAbility)
                {
                    ((OnPotionAddedAbility)ability).onPotionAdded(player, event);
                }
            }
        }
    }

    /**
     * This runs only on the client. It is declared with the base RenderGameOverlayEvent type, so
     * it receives every overlay event subclass Forge posts, and each RenderGameOverlayAbility runs
     * once per post.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGameOverlayEvent event)
    {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }

        // ABILITY CHECK

        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // The overlay event carries no entity, so the player comes from the client instance,
        // Minecraft.func_71410_x().field_71439_g.
        IMorphing morphing = Morphing.get(player);
        if(morphing == null)
        {
            return;
        }
        AbstractMorph morph = morphing.getCurrentMorph();

        if(morph == null)
        {
            return;
        }
        for(IAbility ability : morph.settings.abilities)
        {
            if(ability instanceof RenderGameOverlayAbility)
            {
                ((RenderGameOverlayAbility)ability).RenderGameOverlay(event);
            }
        }
    }

    /**
     * Only a struck player is looked at. Lightning striking any other entity returns at the
     * single-line test below.
     */
    @SubscribeEvent
    public static void onLightningStruck(EntityStruckByLightningEvent event)
    {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }

        // theMetamorph check
        if (!(event.getEntity() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntity();
        IMorphing morphing = Morphing.get(player);
        if (morphing == null)
        {
            return;
        }
        AbstractMorph morph = morphing.getCurrentMorph();

        if (morph == null)
        {
            return;
        }
        for (IAbility ability : morph.settings.abilities)
        {
            if (ability instanceof LightningStruckAbility)
            {
                ((LightningStruckAbility)ability).onLightningStruck(player, event);
            }
        }

    }

    /**
     * This uses the FML PlayerEvent variant, which exposes the player through the public player
     * field rather than a getter.
     */
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event)
    {
        if (!MetamorphMax.metamorphInstalled)
        {
            return;
        }

        // theMetamorph check
        EntityPlayer player = event.player;
        IMorphing morphing = Morphing.get(player);
        if (morphing == null)
        {
            return;
        }
        AbstractMorph morph = morphing.getCurrentMorph();

        if (morph == null)
        {
            return;
        }
        // The abilities are read from the morph the capability reports after respawn, and each
        // OnPlayerRespawnAbility receives the player and the event.
        for (IAbility ability : morph.settings.abilities)
        {
            if (ability instanceof OnPlayerRespawnAbility)
            {
                ((OnPlayerRespawnAbility)ability).onRespawn(player, event);
            }
        }

    }

}
