/*
 * Empty subclass of CommonProxy whose full class name Reference.CLIENTPROXY holds.
 */
package jones.metamorphmax.proxy;

public class ClientProxy extends CommonProxy {
}
