/*
 * Builds a jointed model out of ModelRenderer parts, links them into one tree rooted at body, and
 * sets the parts' angles again on each func_78087_a call. The constructor creates every part, then
 * links each under a parent: NeckBase through HeadBase forms one chain, TailBase through
 * TailPart12 another, and limbs and wings branch from body. func_78088_a draws only body, so the
 * tree decides what appears. func_78087_a reads dragon.isFlying, limbSwing, ageInTicks, netHeadYaw
 * and field_78095_p and writes angle fields on the shared part fields. Those values persist, and
 * func_78088_a draws whatever angles stand when it runs.
 */
package jones.metamorphmax.entity.model;

import jones.metamorphmax.entity.EntityMorphDragon;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelMorphDragon extends ModelBase
{
  //fields
    public ModelRenderer body;
    /**
     * bodyScale1 to bodyScale3 are built with identical arguments except the third func_78793_a
     * value, 0, -20 and 20, and all three are linked directly under body.
     */
    public ModelRenderer bodyScale1;
    public ModelRenderer bodyScale2;
    public ModelRenderer bodyScale3;
    /**
     * TailBase roots a twelve-link chain, TailBase, TailPart2 and on to TailPart12, each linked
     * under the one before; scale through scale_11 hang one per link in that order.
     */
    public ModelRenderer TailBase;
    public ModelRenderer RightArmBase;
    public ModelRenderer RightLegBase;
    public ModelRenderer RightWingBase;
    public ModelRenderer LeftArmBase;
    public ModelRenderer LeftWingBase;
    public ModelRenderer LeftLegBase;
    /**
     * NeckBase roots NeckBase, NeckPart2 to NeckPart5 and then HeadBase, with scale_12 to scale_16
     * one per neck link. HeadBase carries both horns and upperlip, and upperlip carries jaw and
     * both nostrils.
     */
    public ModelRenderer NeckBase;
    /**
     * Inside func_78088_a the float parameter also named scale hides this field, so there scale is
     * the float, not this part.
     */
    public ModelRenderer scale;
    public ModelRenderer TailPart2;
    public ModelRenderer scale_1;
    public ModelRenderer TailPart3;
    public ModelRenderer scale_2;
    public ModelRenderer TailPart4;
    public ModelRenderer scale_3;
    public ModelRenderer TailPart5;
    public ModelRenderer scale_4;
    public ModelRenderer TailPart6;
    public ModelRenderer scale_5;
    public ModelRenderer TailPart7;
    public ModelRenderer scale_6;
    public ModelRenderer TailPart8;
    public ModelRenderer scale_7;
    public ModelRenderer TailPart9;
    public ModelRenderer scale_8;
    public ModelRenderer TailPart10;
    public ModelRenderer scale_9;
    public ModelRenderer TailPart11;
    public ModelRenderer TailPart12;
    public ModelRenderer scale_10;
    public ModelRenderer scale_11;
    public ModelRenderer RightArmMid;
    public ModelRenderer RightArmEnd;
    public ModelRenderer RightLegMid;
    public ModelRenderer RightLegEnd;
    public ModelRenderer RightWingTip;
    public ModelRenderer RightWingBaseSkin;
    public ModelRenderer RightWingTipSkin;
    public ModelRenderer LeftArmMid;
    public ModelRenderer LeftArmEnd;
    public ModelRenderer LeftWingTip;
    public ModelRenderer LeftWingBaseSkin;
    public ModelRenderer LeftWingTipSkin;
    public ModelRenderer LeftLegMid;
    public ModelRenderer LeftLegEnd;
    public ModelRenderer NeckPart2;
    public ModelRenderer scale_12;
    public ModelRenderer NeckPart3;
    public ModelRenderer scale_13;
    public ModelRenderer NeckPart4;
    public ModelRenderer scale_14;
    public ModelRenderer NeckPart5;
    public ModelRenderer scale_15;
    public ModelRenderer HeadBase;
    public ModelRenderer RightHorn;
    public ModelRenderer LeftHorn;
    public ModelRenderer upperlip;
    public ModelRenderer jaw;
    public ModelRenderer RightNostril;
    public ModelRenderer LeftNostril;
    public ModelRenderer scale_16;

  /**
   * Every part field is assigned here before any is linked, and the setRotateAngle values are
   * starting angles; func_78087_a later overwrites the ones it animates and leaves the rest as set
   * here.
   */
  public ModelMorphDragon()
  {
    field_78090_t = 256;
    field_78089_u = 256;
    
      RightArmBase = new ModelRenderer(this, 112, 104);
      RightArmBase.func_78793_a(-12F, 4F, -22F);
      RightArmBase.func_78790_a(-4F, -4F, -4F, 8, 24, 8, 0F);
      // LeftArmBase receives the same 1.3016665 angle. func_78087_a never writes either arm base,
      // so this pose stays for the model's life.
      setRotateAngle(RightArmBase, 1.3016665F, 0F, 0F);
      NeckPart3 = new ModelRenderer(this, 192, 104);
      // Neck links take (0, -1, -10) from func_78793_a, while tail links take (0, 0, 10), so each
      // chain steps 10 units from its parent along opposite signs of the third axis.
      NeckPart3.func_78793_a(0F, -1F, -10F);
      NeckPart3.func_78790_a(-5F, -5F, -10F, 10, 10, 10, 0F);
      TailPart7 = new ModelRenderer(this, 192, 104);
      // TailPart2 to TailPart12 use identical arguments, and -0F compares equal to 0F; only their
      // place in the link chain sets them apart.
      TailPart7.func_78793_a(0F, -0F, 10F);
      TailPart7.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      TailPart9 = new ModelRenderer(this, 192, 104);
      TailPart9.func_78793_a(0F, -0F, 10F);
      TailPart9.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      TailPart10 = new ModelRenderer(this, 192, 104);
      TailPart10.func_78793_a(0F, -0F, 10F);
      TailPart10.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      TailPart3 = new ModelRenderer(this, 192, 104);
      TailPart3.func_78793_a(0F, -0F, 10F);
      TailPart3.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      LeftLegMid = new ModelRenderer(this, 196, 0);
      LeftLegMid.func_78793_a(0F, 30F, -4F);
      LeftLegMid.func_78790_a(-6F, -2F, -6F, 12, 32, 12, 0F);
      // func_78087_a replaces this angle on every call, in both the walking and the flying branch.
      setRotateAngle(LeftLegMid, -2.374346F, 0F, 0F);
      TailPart8 = new ModelRenderer(this, 192, 104);
      TailPart8.func_78793_a(0F, -0F, 10F);
      TailPart8.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      NeckPart2 = new ModelRenderer(this, 192, 104);
      NeckPart2.func_78793_a(0F, -1F, -10F);
      NeckPart2.func_78790_a(-5F, -5F, -10F, 10, 10, 10, 0F);
      // Tail scales take +5 as their third func_78793_a value and neck scales (scale_12 to
      // scale_16) take -5, matching the +10 and -10 steps of the links they hang on.
      scale = new ModelRenderer(this, 48, 0);
      scale.func_78793_a(0F, -5F, 5F);
      scale.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      bodyScale3 = new ModelRenderer(this, 220, 53);
      bodyScale3.func_78793_a(0F, -12.5F, 20F);
      bodyScale3.func_78790_a(-1F, -5.5F, -6F, 2, 6, 12, 0F);
      LeftArmBase = new ModelRenderer(this, 112, 104);
      LeftArmBase.field_78809_i = true;
      LeftArmBase.func_78793_a(12F, 4F, -22F);
      LeftArmBase.func_78790_a(-4F, -4F, -4F, 8, 24, 8, 0F);
      setRotateAngle(LeftArmBase, 1.3016665F, 0F, 0F);
      RightWingTip = new ModelRenderer(this, 112, 136);
      RightWingTip.func_78793_a(-56F, 0F, 0F);
      RightWingTip.func_78790_a(-56F, -2F, -2F, 56, 4, 4, 0F);
      RightNostril = new ModelRenderer(this, 112, 0);
      RightNostril.func_78793_a(-5F, -1F, -10F);
      RightNostril.func_78790_a(-1F, -2F, -2F, 2, 2, 4, 0F);
      TailPart4 = new ModelRenderer(this, 192, 104);
      TailPart4.func_78793_a(0F, -0F, 10F);
      TailPart4.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      bodyScale2 = new ModelRenderer(this, 220, 53);
      bodyScale2.func_78793_a(0F, -12.5F, -20F);
      bodyScale2.func_78790_a(-1F, -5.5F, -6F, 2, 6, 12, 0F);
      LeftHorn = new ModelRenderer(this, 0, 0);
      LeftHorn.field_78809_i = true;
      LeftHorn.func_78793_a(4F, -8F, -7F);
      LeftHorn.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      LeftArmMid = new ModelRenderer(this, 226, 138);
      LeftArmMid.field_78809_i = true;
      LeftArmMid.func_78793_a(0F, 20F, -1F);
      LeftArmMid.func_78790_a(-3F, -1F, -3F, 6, 24, 6, 0F);
      setRotateAngle(LeftArmMid, -2.0071287F, 0F, 0F);
      jaw = new ModelRenderer(this, 176, 65);
      jaw.func_78793_a(0F, 4F, 0F);
      jaw.func_78790_a(-6F, 0F, -16F, 12, 4, 16, 0F);
      scale_12 = new ModelRenderer(this, 48, 0);
      scale_12.func_78793_a(0F, -5F, -5F);
      scale_12.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      LeftWingBase = new ModelRenderer(this, 112, 88);
      LeftWingBase.func_78793_a(12F, -11F, -22.5F);
      LeftWingBase.func_78790_a(-56F, -4F, -4F, 56, 8, 8, 0F);
      // 2.86234 plus the right wing's 0.27925268 gives 3.14159268, about π, and the third angles
      // are ±0.2617994. Both wing bases get the same func_78790_a arguments, so these angles alone
      // set the two sides apart. func_78087_a replaces the third angle on every call.
      setRotateAngle(LeftWingBase, 0F, 2.86234F, 0.2617994F);
      LeftArmEnd = new ModelRenderer(this, 144, 104);
      LeftArmEnd.field_78809_i = true;
      LeftArmEnd.func_78793_a(0F, 23F, 0F);
      LeftArmEnd.func_78790_a(-4F, 0F, -12F, 8, 4, 16, 0F);
      setRotateAngle(LeftArmEnd, 0.6981317F, 0F, 0F);
      scale_5 = new ModelRenderer(this, 48, 0);
      scale_5.func_78793_a(0F, -5F, 5F);
      scale_5.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      LeftLegBase = new ModelRenderer(this, 0, 0);
      LeftLegBase.func_78793_a(16F, 0F, 18F);
      LeftLegBase.func_78790_a(-8F, -4F, -8F, 16, 32, 16, 0F);
      setRotateAngle(LeftLegBase, 1.5707964F, 0F, 0F);
      TailPart11 = new ModelRenderer(this, 192, 104);
      TailPart11.func_78793_a(0F, -0F, 10F);
      TailPart11.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      LeftWingTip = new ModelRenderer(this, 112, 136);
      LeftWingTip.func_78793_a(-56F, 0F, 0F);
      LeftWingTip.func_78790_a(-56F, -2F, -2F, 56, 4, 4, 0F);
      LeftWingBaseSkin = new ModelRenderer(this, -56, 88);
      LeftWingBaseSkin.func_78793_a(0F, -0F, 0.5F);
      LeftWingBaseSkin.func_78790_a(-56F, 0F, 2F, 56, 0, 56, 0F);
      // Only the two left skins get this -2.9932396 first angle; the right skins keep zero.
      setRotateAngle(LeftWingBaseSkin, -2.9932396F, 0F, 0F);
      NeckPart5 = new ModelRenderer(this, 192, 104);
      NeckPart5.func_78793_a(0F, -1F, -10F);
      NeckPart5.func_78790_a(-5F, -5F, -10F, 10, 10, 10, 0F);
      scale_7 = new ModelRenderer(this, 48, 0);
      scale_7.func_78793_a(0F, -5F, 5F);
      scale_7.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      RightHorn = new ModelRenderer(this, 0, 0);
      RightHorn.func_78793_a(-4F, -8F, -7F);
      RightHorn.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      setRotateAngle(RightHorn, 0.045553092F, 0F, -0F);
      scale_1 = new ModelRenderer(this, 48, 0);
      scale_1.func_78793_a(0F, -5F, 5F);
      scale_1.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      scale_10 = new ModelRenderer(this, 48, 0);
      scale_10.func_78793_a(0F, -5F, 5F);
      scale_10.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      RightArmEnd = new ModelRenderer(this, 144, 104);
      RightArmEnd.func_78793_a(0F, 23F, 0F);
      RightArmEnd.func_78790_a(-4F, 0F, -12F, 8, 4, 16, 0F);
      setRotateAngle(RightArmEnd, 0.6981317F, 0F, 0F);
      RightArmMid = new ModelRenderer(this, 226, 138);
      RightArmMid.func_78793_a(0F, 20F, -1F);
      RightArmMid.func_78790_a(-3F, -1F, -3F, 6, 24, 6, 0F);
      setRotateAngle(RightArmMid, -2.0071287F, 0F, 0F);
      RightLegBase = new ModelRenderer(this, 0, 0);
      RightLegBase.func_78793_a(-16F, 0F, 18F);
      RightLegBase.func_78790_a(-8F, -4F, -8F, 16, 32, 16, 0F);
      setRotateAngle(RightLegBase, 1.5707964F, 0F, 0F);
      body = new ModelRenderer(this, 0, 0);
      body.func_78793_a(0F, -8F, 0F);
      body.func_78790_a(-12F, -12F, -32F, 24, 24, 64, 0F);
      scale_9 = new ModelRenderer(this, 48, 0);
      scale_9.func_78793_a(0F, -5F, 5F);
      scale_9.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      scale_14 = new ModelRenderer(this, 48, 0);
      scale_14.func_78793_a(0F, -5F, -5F);
      scale_14.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      NeckBase = new ModelRenderer(this, 192, 104);
      NeckBase.func_78793_a(0F, 5F, -32F);
      NeckBase.func_78790_a(-5F, -5F, -10F, 10, 10, 10, 0F);
      scale_2 = new ModelRenderer(this, 48, 0);
      scale_2.func_78793_a(0F, -5F, 5F);
      scale_2.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      scale_15 = new ModelRenderer(this, 48, 0);
      scale_15.func_78793_a(0F, -5F, -5F);
      scale_15.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      LeftNostril = new ModelRenderer(this, 112, 0);
      LeftNostril.field_78809_i = true;
      LeftNostril.func_78793_a(5F, -1F, -10F);
      LeftNostril.func_78790_a(-1F, -2F, -2F, 2, 2, 4, 0F);
      RightWingBaseSkin = new ModelRenderer(this, -56, 88);
      RightWingBaseSkin.func_78793_a(0F, -0F, 0.5F);
      RightWingBaseSkin.func_78790_a(-56F, 0F, 2F, 56, 0, 56, 0F);
      NeckPart4 = new ModelRenderer(this, 192, 104);
      NeckPart4.func_78793_a(0F, -1F, -10F);
      NeckPart4.func_78790_a(-5F, -5F, -10F, 10, 10, 10, 0F);
      bodyScale1 = new ModelRenderer(this, 220, 53);
      bodyScale1.func_78793_a(0F, -12.5F, 0F);
      bodyScale1.func_78790_a(-1F, -5.5F, -6F, 2, 6, 12, 0F);
      TailBase = new ModelRenderer(this, 192, 104);
      TailBase.func_78793_a(0F, -6F, 32F);
      TailBase.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      RightWingTipSkin = new ModelRenderer(this, -56, 144);
      RightWingTipSkin.func_78793_a(0F, 0F, 0F);
      RightWingTipSkin.func_78790_a(-56F, 0F, 2F, 56, 0, 56, 0F);
      scale_4 = new ModelRenderer(this, 48, 0);
      scale_4.func_78793_a(0F, -5F, 5F);
      scale_4.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      RightLegMid = new ModelRenderer(this, 196, 0);
      RightLegMid.func_78793_a(0F, 30F, -4F);
      RightLegMid.func_78790_a(-6F, -2F, -6F, 12, 32, 12, 0F);
      setRotateAngle(RightLegMid, -2.3736477F, 0F, 0F);
      HeadBase = new ModelRenderer(this, 112, 30);
      HeadBase.func_78793_a(0F, -1F, -8F);
      HeadBase.func_78790_a(-8F, -8F, -16F, 16, 16, 16, 0F);
      scale_8 = new ModelRenderer(this, 48, 0);
      scale_8.func_78793_a(0F, -5F, 5F);
      scale_8.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      RightLegEnd = new ModelRenderer(this, 112, 0);
      RightLegEnd.func_78793_a(0F, 30F, 4F);
      RightLegEnd.func_78790_a(-9F, 0F, -20F, 18, 6, 24, 0F);
      setRotateAngle(RightLegEnd, 0.7853982F, 0F, 0F);
      LeftLegEnd = new ModelRenderer(this, 112, 0);
      LeftLegEnd.func_78793_a(0F, 30F, 4F);
      LeftLegEnd.func_78790_a(-9F, 0F, -20F, 18, 6, 24, 0F);
      setRotateAngle(LeftLegEnd, 0.7853982F, 0F, 0F);
      RightWingBase = new ModelRenderer(this, 112, 88);
      RightWingBase.func_78793_a(-12F, -11F, -22.5F);
      RightWingBase.func_78790_a(-56F, -4F, -4F, 56, 8, 8, 0F);
      setRotateAngle(RightWingBase, 0F, 0.27925268F, -0.2617994F);
      TailPart12 = new ModelRenderer(this, 192, 104);
      TailPart12.func_78793_a(0F, -0F, 10F);
      TailPart12.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      scale_6 = new ModelRenderer(this, 48, 0);
      scale_6.func_78793_a(0F, -5F, 5F);
      scale_6.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      scale_13 = new ModelRenderer(this, 48, 0);
      scale_13.func_78793_a(0F, -5F, -5F);
      scale_13.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      TailPart6 = new ModelRenderer(this, 192, 104);
      TailPart6.func_78793_a(0F, -0F, 10F);
      TailPart6.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      scale_16 = new ModelRenderer(this, 48, 0);
      scale_16.func_78793_a(0F, -5F, -5F);
      scale_16.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      upperlip = new ModelRenderer(this, 176, 44);
      upperlip.func_78793_a(0F, 0F, -16F);
      upperlip.func_78790_a(-6F, -1F, -16F, 12, 5, 16, 0F);
      scale_11 = new ModelRenderer(this, 48, 0);
      scale_11.func_78793_a(0F, -5F, 5F);
      scale_11.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      TailPart2 = new ModelRenderer(this, 192, 104);
      TailPart2.func_78793_a(0F, -0F, 10F);
      TailPart2.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      scale_3 = new ModelRenderer(this, 48, 0);
      scale_3.func_78793_a(0F, -5F, 5F);
      scale_3.func_78790_a(-1F, -4F, -3F, 2, 4, 6, 0F);
      TailPart5 = new ModelRenderer(this, 192, 104);
      TailPart5.func_78793_a(0F, -0F, 10F);
      TailPart5.func_78790_a(-5F, -5F, 0F, 10, 10, 10, 0F);
      LeftWingTipSkin = new ModelRenderer(this, -56, 144);
      LeftWingTipSkin.func_78793_a(0F, 0F, 0F);
      LeftWingTipSkin.func_78790_a(-56F, 0F, 2F, 56, 0, 56, 0F);
      setRotateAngle(LeftWingTipSkin, -2.9932396F, 0F, 0F);






		// Linking starts only after every part field has been assigned. body itself is built late
		// (after most of its children), so a link placed earlier would pass a null field.
		body.func_78792_a(RightArmBase);
		NeckPart2.func_78792_a(NeckPart3);
		TailPart6.func_78792_a(TailPart7);
		TailPart8.func_78792_a(TailPart9);
		TailPart9.func_78792_a(TailPart10);
		TailPart2.func_78792_a(TailPart3);
		LeftLegBase.func_78792_a(LeftLegMid);
		TailPart7.func_78792_a(TailPart8);
		NeckBase.func_78792_a(NeckPart2);
		TailBase.func_78792_a(scale);
		body.func_78792_a(bodyScale3);
		body.func_78792_a(LeftArmBase);
		RightWingBase.func_78792_a(RightWingTip);
		upperlip.func_78792_a(RightNostril);
		TailPart3.func_78792_a(TailPart4);
		body.func_78792_a(bodyScale2);
		HeadBase.func_78792_a(LeftHorn);
		LeftArmBase.func_78792_a(LeftArmMid);
		// jaw sits under upperlip, which sits under HeadBase, so neck and head angles move the jaw
		// along with the head.
		upperlip.func_78792_a(jaw);
		NeckBase.func_78792_a(scale_12);
		body.func_78792_a(LeftWingBase);
		LeftArmMid.func_78792_a(LeftArmEnd);
		TailPart6.func_78792_a(scale_5);
		body.func_78792_a(LeftLegBase);
		TailPart10.func_78792_a(TailPart11);
		LeftWingBase.func_78792_a(LeftWingTip);
		LeftWingBase.func_78792_a(LeftWingBaseSkin);
		NeckPart4.func_78792_a(NeckPart5);
		TailPart8.func_78792_a(scale_7);
		HeadBase.func_78792_a(RightHorn);
		TailPart2.func_78792_a(scale_1);
		TailPart11.func_78792_a(scale_10);
		RightArmMid.func_78792_a(RightArmEnd);
		RightArmBase.func_78792_a(RightArmMid);
		body.func_78792_a(RightLegBase);
		TailPart10.func_78792_a(scale_9);
		NeckPart3.func_78792_a(scale_14);
		// body receives eleven direct links in this block: both arm bases, both leg bases, both
		// wing bases, NeckBase, TailBase and the three bodyScale parts.
		body.func_78792_a(NeckBase);
		TailPart3.func_78792_a(scale_2);
		NeckPart4.func_78792_a(scale_15);
		upperlip.func_78792_a(LeftNostril);
		RightWingBase.func_78792_a(RightWingBaseSkin);
		NeckPart3.func_78792_a(NeckPart4);
		body.func_78792_a(bodyScale1);
		body.func_78792_a(TailBase);
		// Each skin is linked under the bone of its own segment, so a tip skin follows the third
		// angle that func_78087_a writes to its wing tip.
		RightWingTip.func_78792_a(RightWingTipSkin);
		TailPart5.func_78792_a(scale_4);
		RightLegBase.func_78792_a(RightLegMid);
		NeckPart5.func_78792_a(HeadBase);
		TailPart9.func_78792_a(scale_8);
		RightLegMid.func_78792_a(RightLegEnd);
		LeftLegMid.func_78792_a(LeftLegEnd);
		body.func_78792_a(RightWingBase);
		TailPart11.func_78792_a(TailPart12);
		TailPart7.func_78792_a(scale_6);
		NeckPart2.func_78792_a(scale_13);
		TailPart5.func_78792_a(TailPart6);
		NeckPart5.func_78792_a(scale_16);
		HeadBase.func_78792_a(upperlip);
		TailPart12.func_78792_a(scale_11);
		TailBase.func_78792_a(TailPart2);
		TailPart4.func_78792_a(scale_3);
		TailPart4.func_78792_a(TailPart5);
		LeftWingTip.func_78792_a(LeftWingTipSkin);










    
  }

  /**
   * Only body is drawn directly. Every other part appears only because the constructor hangs it
   * under body, so a part left out of that tree is never rendered. scale goes straight through to
   * body.
   */
  public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    body.func_78785_a(scale);
  }
  
  /**
   * Writes all three angle fields at once. Any axis left out of a call is set to the value passed,
   * not kept, so callers must pass zero for axes they want flat.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
  
  /**
   * Each call rewrites the angles of the arm and leg Mid parts, the neck chain, HeadBase, the tail
   * chain, the wing bases and tips, jaw and body. Arm and leg base and end pieces, horns, scales
   * and skins keep their constructor angles. Values outside the swing block are assigned outright,
   * so no result depends on a previous call.
   */
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
  {
	// entityIn must be an EntityMorphDragon: any other type throws ClassCastException here, and
	// null throws NullPointerException at the isFlying read.
	EntityMorphDragon dragon = (EntityMorphDragon)entityIn;
	if(!dragon.isFlying)
	{
	    // The base angle equals the arm angle set in the constructor, so limbSwingAmount = 0 keeps
	    // the arms in their built pose. cos(limbSwing × 0.6662) repeats every 2π / 0.6662 ≈ 9.43
	    // units of limbSwing and swings ±0.4 × limbSwingAmount rad.
	    LeftArmMid.field_78795_f = -2.0071287F + MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.4F * limbSwingAmount;
	    // Left arm and right leg share cos(limbSwing × 0.6662), and right arm and left leg take
	    // the π-shifted term, which is its negative. With limbSwingAmount = 1 and limbSwing = 0
	    // this gives LeftArmMid -1.6071287 and RightArmMid -2.4071287.
	    RightArmMid.field_78795_f = -2.0071287F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.4F * limbSwingAmount;
	    LeftLegMid.field_78795_f = -2.3736477F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.4F * limbSwingAmount;
	    RightLegMid.field_78795_f = -2.3736477F +  MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.4F * limbSwingAmount;
	}else{
	    // In flight the base moves up by 1.8 from the walking base (-2.0071287 + 1.8 ≈
	    // -0.20712864), and both arms get the same value, so they move together. The sine repeats
	    // about every 93.8 units of ageInTicks and peaks at ±0.06.
	    LeftArmMid.field_78795_f = -0.20712864F + (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F;
	    RightArmMid.field_78795_f = -0.20712864F + (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F;
	    
	    // The legs' base is the walking base plus 2.0 (-2.3736477 + 2 ≈ -0.37364778), and the π/2
	    // shift turns their sine into a cosine. At ageInTicks = 0 the arms sit at their base and
	    // the legs sit 0.06 above theirs.
	    LeftLegMid.field_78795_f = -0.37364778F +   (MathHelper.func_76126_a((float)(ageInTicks*0.067F + Math.PI / 2)))*0.06F;
	    RightLegMid.field_78795_f = -0.37364778F +  (MathHelper.func_76126_a((float)(ageInTicks*0.067F + Math.PI / 2)))*0.06F;
	}
    // Yaw is spread evenly over the chain from NeckBase to HeadBase. Each part is a child of the
    // one before, so the turns compound: netHeadYaw = 30 gives each part about 0.1036 rad and the
    // head roughly 0.62 rad in all.
    NeckBase.field_78796_g = netHeadYaw * 0.003453292F;
    NeckPart2.field_78796_g = netHeadYaw * 0.003453292F;
    NeckPart3.field_78796_g = netHeadYaw * 0.003453292F;
    NeckPart4.field_78796_g = netHeadYaw * 0.003453292F;
    NeckPart5.field_78796_g = netHeadYaw * 0.003453292F;
    HeadBase.field_78796_g = netHeadYaw * 0.003454292F;
    
    if(!dragon.isFlying)
    {
	    // On the ground all twelve links take the same yaw, and since each is linked under the one
	    // before and their pitch is zeroed below, the turns add up. When the sine reaches 1, near
	    // ageInTicks ≈ 23.4, the tip ends 12 × 0.06 = 0.72 rad round from body.
	    TailBase.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart2.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart3.field_78796_g =( MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart4.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart5.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart6.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart7.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart8.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart9.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart10.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart11.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart12.field_78796_g = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    // Pitch is zeroed explicitly because the flying branch writes it, and the fields keep
	    // their last value; without this the last flight wave would stay frozen after landing.
	    TailBase.field_78795_f = 0; 
	    TailPart2.field_78795_f = 0; 
	    TailPart3.field_78795_f = 0; 
	    TailPart4.field_78795_f = 0; 
	    TailPart5.field_78795_f = 0; 
	    TailPart6.field_78795_f = 0; 
	    TailPart7.field_78795_f = 0; 
	    TailPart8.field_78795_f = 0; 
	    TailPart9.field_78795_f = 0; 
	    TailPart10.field_78795_f = 0; 
	    TailPart11.field_78795_f = 0; 
	    TailPart12.field_78795_f = 0; 
	}else{
	    // Likewise, yaw is zeroed in flight so the ground sway does not carry over once isFlying
	    // turns true.
	    TailBase.field_78796_g = 0; 
	    TailPart2.field_78796_g = 0; 
	    TailPart3.field_78796_g = 0; 
	    TailPart4.field_78796_g = 0; 
	    TailPart5.field_78796_g = 0; 
	    TailPart6.field_78796_g = 0; 
	    TailPart7.field_78796_g = 0; 
	    TailPart8.field_78796_g = 0; 
	    TailPart9.field_78796_g = 0; 
	    TailPart10.field_78796_g = 0; 
	    TailPart11.field_78796_g = 0; 
	    TailPart12.field_78796_g = 0; 
	    
	    // In flight each segment runs 0.4 rad further along the sine than the one above it, so a
	    // wave travels down the tail, and TailPart12 is 4.4 rad ahead of TailBase. sin(ageInTicks
	    // × 0.067) repeats every 2π / 0.067 ≈ 93.8 units of ageInTicks, peaking at ±0.06 rad per
	    // segment.
	    TailBase.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.06F; 
	    TailPart2.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 0.4F))*0.06F; 
	    TailPart3.field_78795_f =( MathHelper.func_76126_a(ageInTicks*0.067F + 0.8F))*0.06F; 
	    TailPart4.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 1.2F))*0.06F; 
	    TailPart5.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 1.6F))*0.06F; 
	    TailPart6.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 2.0F))*0.06F; 
	    TailPart7.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 2.4F))*0.06F; 
	    TailPart8.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 2.8F))*0.06F; 
	    TailPart9.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 3.2F))*0.06F; 
	    TailPart10.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 3.6F))*0.06F; 
	    TailPart11.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 4.0F))*0.06F; 
	    TailPart12.field_78795_f = (MathHelper.func_76126_a(ageInTicks*0.067F + 4.4F))*0.06F; 
	}
	
    
    
    // All five neck links share one cosine term of amplitude 0.03, in step with the yaw and tail
    // timing at rate 0.067. At ageInTicks = 0 each neck link gets 0.03.
    NeckBase.field_78795_f = (MathHelper.func_76134_b(ageInTicks*0.067F))*0.03F; 
    NeckPart2.field_78795_f = (MathHelper.func_76134_b(ageInTicks*0.067F))*0.03F; 
    NeckPart3.field_78795_f = (MathHelper.func_76134_b(ageInTicks*0.067F))*0.03F; 
    NeckPart4.field_78795_f = (MathHelper.func_76134_b(ageInTicks*0.067F))*0.03F; 
    NeckPart5.field_78795_f = (MathHelper.func_76134_b(ageInTicks*0.067F))*0.03F; 
    // HeadBase's factor, -0.12, runs opposite in sign to the 0.03 on each of the five neck links,
    // which total 0.15; at ageInTicks = 0 the head gets -0.12.
    HeadBase.field_78795_f = (MathHelper.func_76134_b(ageInTicks*0.067F))*-0.12F; 
    
    if(!dragon.isFlying)
    {
		// These writes replace the ±0.2617994 third angles the constructor gave the wing bases. On
		// the ground the two bases move with opposite signs, at amplitude 0.15 and the shared rate
		// 0.067.
		RightWingBase.field_78808_h = (MathHelper.func_76134_b(ageInTicks*0.067F))*0.15F; 
	    LeftWingBase.field_78808_h = (MathHelper.func_76134_b(ageInTicks*0.067F))*-0.15F; 
	    RightWingTip.field_78808_h = (MathHelper.func_76134_b(ageInTicks*0.067F))*0.15F; 
	    LeftWingTip.field_78808_h = (MathHelper.func_76134_b(ageInTicks*0.067F))*0.15F; 
    }else{
    	// In flight the rate rises from 0.067 to 0.3, one beat every 2π / 0.3 ≈ 20.9 units of
    	// ageInTicks, and the amplitude doubles to 0.3 rad.
    	RightWingBase.field_78808_h = (MathHelper.func_76134_b(ageInTicks*0.3F))*0.3F; 
	    LeftWingBase.field_78808_h = (MathHelper.func_76134_b(ageInTicks*0.3F))*-0.3F; 
	    RightWingTip.field_78808_h = (MathHelper.func_76134_b(ageInTicks*0.3F))*0.3F; 
	    LeftWingTip.field_78808_h = (MathHelper.func_76134_b(ageInTicks*0.3F))*0.3F; 
    }
    
    // Adding 1 before scaling keeps the jaw angle between 0 and 0.08, never below zero; at
    // ageInTicks = 0 it is (1 + 1) × 0.04 = 0.08.
    jaw.field_78795_f = (MathHelper.func_76134_b(ageInTicks*0.067F) + 1)*0.04F; 
    
    // During a swing, bend the neck and head down and open the jaw
    if (this.field_78095_p > 0.0F && this.field_78095_p < 1.0F)
    {
        // These += steps depend on the neck, head and jaw angles having been assigned afresh above
        // in this same call; without those assignments the offsets would pile up across calls.
        // sin(field_78095_p × π) peaks at 1 when field_78095_p is 0.5, adding 0.05 per neck link,
        // -0.15 to the head and 0.4 to the jaw.
        NeckBase.field_78795_f += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * 0.05F;
        NeckPart2.field_78795_f += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * 0.05F;
        NeckPart3.field_78795_f += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * 0.05F;
        NeckPart4.field_78795_f += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * 0.05F;
        NeckPart5.field_78795_f += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * 0.05F;
        HeadBase.field_78795_f += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.15F;
        jaw.field_78795_f += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * 0.4F;
    }
    // Set on every call, so body's first angle is zero whenever func_78088_a runs after this
    // method.
    body.field_78795_f =  0f;
 
  }

}
