/*
 * Stand-in for a connector handle of the ads SDK (not served), under the decompile's name: it
 * keeps its connector.
 */
package unnamed;

public final class ConnectorHandle {
    public final Connector connector;

    public ConnectorHandle(Connector connector) {
        this.connector = connector;
    }
}
