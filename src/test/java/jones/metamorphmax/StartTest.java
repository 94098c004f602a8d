/*
 * Checks in one test that building the first Host has already started the whole mod. It covers the
 * mod instance and Metamorph flag, both potions under their names, the packet handlers on each
 * side, the dragon entity with its id and renderer, the keys in the written config, and the counts
 * of abilities, attacks and actions held by the morph manager.
 */
package jones.metamorphmax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import jones.metamorphmax.entity.EntityMorphDragon;
import jones.metamorphmax.entity.render.RenderMorphDragon;
import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.util.Reference;
import jones.metamorphmax.util.handlers.PacketHandler;
import mchorse.metamorph.api.MorphManager;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import org.junit.Test;

public class StartTest {
	@Test
	public void loaderStartsEveryPartOfTheMod() throws Exception {
		// Building a Host first runs its static block, which loads the mods once per JVM, so every
		// check below depends on this line running before them.
		Host host = new Host();

		assertNotNull(MetamorphMax.instance);
		assertTrue(MetamorphMax.metamorphInstalled);
		assertTrue(ForgeRegistries.POTIONS.getValue(new ResourceLocation("metamorphmax:mob_ability_cooldown")) == PotionInit.MOB_ABILITY_COOLDOWN);
		assertTrue(ForgeRegistries.POTIONS.getValue(new ResourceLocation("metamorphmax:good_soul")) == PotionInit.GOOD_SOUL);

		// The handler maps are private to SimpleNetworkWrapper, so they are read by reflection; 11
		// client-side and 3 server-side entries are expected.
		Map<?, ?> client = ReflectionHelper.getPrivateValue(SimpleNetworkWrapper.class, PacketHandler.PACKET_HANDLER_INSTANCE, "clientHandlers");
		Map<?, ?> server = ReflectionHelper.getPrivateValue(SimpleNetworkWrapper.class, PacketHandler.PACKET_HANDLER_INSTANCE, "serverHandlers");
		assertEquals(11, client.size());
		assertEquals(3, server.size());

		ResourceLocation dragon = new ResourceLocation("metamorphmax:morph_dragon");
		assertTrue(EntityList.func_188429_b(dragon, host.server) instanceof EntityMorphDragon);
		assertEquals(Integer.valueOf(Reference.ENTITY_MORPHDRAGON), EntityRegistry.getModEntityId(dragon));
		Object renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(new EntityMorphDragon(host.client));
		assertTrue(renderer instanceof RenderMorphDragon);

		// The config is read from the temporary directory that Host passes to the loader, and each
		// key is searched for wrapped in double quotes.
		String cfg = new String(Files.readAllBytes(new File(Host.CONFIG_DIR, "MetamorphMax.cfg").toPath()), StandardCharsets.UTF_8);
		for (String key : new String[] {"Disable Metamorph Survival Binds", "Disable Hands Off Ability", "Disable Itemless", "Disable Armorless", "Disable Hostile", "Override Metamorph Config"}) {
			assertTrue(key, cfg.contains("\"" + key + "\""));
		}

		// These totals pin how many abilities, attacks and actions are registered, so adding or
		// removing one means changing them here.
		assertEquals(80, MorphManager.INSTANCE.abilities.size());
		assertEquals(2, MorphManager.INSTANCE.attacks.size());
		assertEquals(22, MorphManager.INSTANCE.actions.size());
	}
}
