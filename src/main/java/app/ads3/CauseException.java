/*
 * Wraps a ChainedError as the cause of a checked exception.
 */
package app.ads3;

public final class CauseException extends Exception {
    public CauseException(ChainedError cause) {
        super(cause);
    }
}
