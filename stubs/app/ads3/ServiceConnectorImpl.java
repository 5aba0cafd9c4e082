// Stand-in for the Google Mobile Ads service connector implementation, under the shrunk name the app uses.
package app.ads3;

public final class ServiceConnectorImpl implements ServiceConnector {
    public Connection connection;

    public static final class Connection {
        /** An app.tasks.TaskQueue. */
        public Object taskQueue;
    }
}
