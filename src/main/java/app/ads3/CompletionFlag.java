/*
 * Pairs a completion listener with an atomic flag that starts out false.
 */
package app.ads3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionFlag {
  public CompletionListener listener;
  public final AtomicBoolean initialized = new AtomicBoolean(false);
}
