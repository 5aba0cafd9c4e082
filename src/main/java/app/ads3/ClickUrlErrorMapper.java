/*
 * Turns a click-URL attestation failure into the fixed fallback string "failure_click_attok". When
 * the logAttestationErrors flag is on, it first reports the throwable under
 * "prepareClickUrl.attestation1".
 */
package app.ads3;

import app.internal.AdServiceRegistry;

public final class ClickUrlErrorMapper implements ResultMapper {
  public static final ClickUrlErrorMapper INSTANCE = new ClickUrlErrorMapper();

  @Override
  public final Object apply(Object obj) {
    Throwable th = (Throwable) obj;
    ClickSettings settings = ClickSettingsHolder.settings;
    if (((Boolean) ClickFlags.logAttestationErrors.get()).booleanValue()) {
      AdServiceRegistry.instance.errorReporter.report("prepareClickUrl.attestation1", th);
    }
    return "failure_click_attok";
  }
}
