// Stand-in for a Google Mobile Ads holder of a remote service client, under the shrunk name the code
// uses.
package app.connection;

public final class ClientHolder {
    public Object client;
}
