/** Stand-in for Minecraft's EntityPlayer: inventory, food, capabilities, interaction and hits. */
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71069_bz = new Container();
	public Container field_71070_bA;
	private final FoodStats foodStats = new FoodStats();
	private int cooldownTicks;

	public EntityPlayer(World world) {
		super(world);
		this.field_71070_bA = this.field_71069_bz;
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110140_aT(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		cooldownTicks++;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public boolean func_175144_cb() {
		return false;
	}

	public void func_71053_j() {
		this.field_71070_bA = this.field_71069_bz;
	}

	public void func_184821_cY() {
		this.cooldownTicks = 0;
	}

	/** Throws the stack out in front of the player, as Minecraft's drop. */
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b()) { return null; }
		// Unlike Minecraft's, traceItem is ignored and the item gets no pickup delay or throw
		// motion.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + this.func_70047_e() - 0.3D, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	/** The right-click on an entity: Forge posts the interact event, then the target's own use. */
	public boolean func_190775_a(Entity target, EnumHand hand) {
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
		if (MinecraftForge.EVENT_BUS.post(event)) { return false; }
		return target.func_184230_a(this, hand);
	}

	/** The player's hit on an entity with what it holds. */
	public void func_71059_n(Entity target) {
		// Unlike Minecraft's, there is no attack event, cooldown scaling, critical, enchantment or
		// knockback, and the cooldown is not reset.
		this.func_184609_a(EnumHand.MAIN_HAND);
		target.func_70097_a(DamageSource.func_76365_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	@Override
	public SoundCategory func_184176_by() {
		return SoundCategory.PLAYERS;
	}
}
