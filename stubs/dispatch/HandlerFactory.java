// Stand-in for Play services' default API exception mapper, under the shrunk name the code uses;
// the kind tells the merged variants apart.
package dispatch;

public final class HandlerFactory {
    public final int kind;

    public HandlerFactory(int kind) {
        this.kind = kind;
    }
}
