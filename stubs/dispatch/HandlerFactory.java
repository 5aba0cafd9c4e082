// Stand-in for Play services' default API exception mapper, under the shrunk name the code uses.
package dispatch;

public final class HandlerFactory {
    public HandlerFactory(int kind) {
    }
}
