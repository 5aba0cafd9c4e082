/*
 * Shared, stateless action that calls onShow on a ShowListener passed in as an untyped object.
 */
package app.ads3;

import app.client.ShowListener;

public final class ShowListenerNotifier implements ListenerAction {
  public static final ShowListenerNotifier INSTANCE = new ShowListenerNotifier();

  @Override
  public final void invoke(Object obj) {
    ((ShowListener) obj).onShow();
  }
}
