/*
 * Empty base proxy that ClientProxy extends, named by Reference.COMMONPROXY.
 */
package jones.metamorphmax.proxy;

public class CommonProxy {
}
