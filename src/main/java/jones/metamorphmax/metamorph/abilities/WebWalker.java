/*
 * On every living update, reflection forces the entity's private isInWeb field (field_70134_J)
 * back to false, so the flag is cleared again on each update while the ability runs.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class WebWalker extends LivingUpdateAbility {

    @Override
    public void livingUpdateEffect(EntityLivingBase entityLivingBase) {

        //Remove the "isInWeb" property using reflection
        ReflectionHelper.setPrivateValue(Entity.class, entityLivingBase, false, "isInWeb", "field_70134_J");
    }
}
