/*
 * Builds two CustomPotion effects as static constants and adds each to Forge's potion registry
 * when registerPotionEffects is called.
 */
package jones.metamorphmax.init;

import jones.metamorphmax.potions.CustomPotion;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class PotionInit {

    /**
     * Both static fields are set up before this method body runs, so their place below it in the
     * file does not matter.
     */
    public static void registerPotionEffects(){
        registerPotionEffect(MOB_ABILITY_COOLDOWN);
        registerPotionEffect(GOOD_SOUL);
    }

    private static void registerPotionEffect(Potion effect){
        ForgeRegistries.POTIONS.register(effect);
    }

    public static final Potion MOB_ABILITY_COOLDOWN = new CustomPotion("mob_ability_cooldown", false, 0xff00a4);
    public static final Potion GOOD_SOUL = new CustomPotion("good_soul", false, 0xFFFFFF);
}
