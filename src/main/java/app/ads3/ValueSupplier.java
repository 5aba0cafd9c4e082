/*
 * Callback that returns one untyped value each time it is called.
 */
package app.ads3;

public interface ValueSupplier {

  Object supply();
}
