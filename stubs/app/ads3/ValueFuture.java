// Stand-in for a settable future (Guava SettableFuture shape), under the shrunk name the app uses.
package app.ads3;

import java.util.concurrent.CompletableFuture;

public class ValueFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }
}
