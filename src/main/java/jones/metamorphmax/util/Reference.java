/*
 * Constants shared across the mod: its id, display name, version text, proxy class names and an
 * entity id.
 */
package jones.metamorphmax.util;

public class Reference {
	/**
	 * Also names the network channel opened in PacketHandler.
	 */
	public static final String MODID = "metamorphmax";
	public static final String NAME = "Metamorph Max";
	public static final String VERSION = "0.1 - MC 1.12.2";
	public static final String CLIENTPROXY = "jones.metamorphmax.proxy.ClientProxy";
	public static final String COMMONPROXY = "jones.metamorphmax.proxy.CommonProxy";
	
	public static final int ENTITY_MORPHDRAGON = 847;
}
