/*
 * Generates RTB signals for an ad request. It first fills the shared RequestBuilder with the
 * request, the bundle and a RequestContext built from the format info, unit info and signal
 * provider. It then builds a new component from the ad configuration's root, giving it a new
 * RequestBuilder constructed from the shared one. Finally it returns the PendingResult from that
 * component's SignalGenerator.
 */
package app.ads3;

import android.os.Bundle;

import app.client.FlagRegistry;

public final class RtbSignalLoader extends SignalLoaderBase {
  public final AdComponent adConfig;
  public final AdEventModule adListener;
  public final RequestBuilder requestBuilder;
  public final SignalProvider signalProvider;
  public final RtbExtras extras;

  public RtbSignalLoader(
          AdComponent adConfig,
          RequestBuilder requestBuilder,
          AdEventModule adListener,
          SignalProvider signalProvider,
          RtbExtras extras) {
    this.adConfig = adConfig;
    this.requestBuilder = requestBuilder;
    this.adListener = adListener;
    this.signalProvider = signalProvider;
    this.extras = extras;
  }

  @Override
  public final PendingResult generateSignals(AdRequestInfo request, Bundle bundle, AdUnitInfo unitInfo, AdFormatInfo formatInfo) {
    requestBuilder.adRequest = request;
    requestBuilder.bundle = bundle;
    requestBuilder.requestContext = new RequestContext(formatInfo, unitInfo, signalProvider, 11, null);
    Flag flag = Flags.rtbExtrasFlag;
    // Extras are set only when the flag reads true; otherwise the builder keeps whatever extras it
    // already held, possibly from an earlier call.
    if ((Boolean) FlagRegistry.instance.flagReader.read(flag)) {
      requestBuilder.rtbExtras = extras;
    }

    // The configuration must be an AdComponentImpl; any other AdComponent throws
    // ClassCastException here.
    final AdComponentImpl adConfig1 = (AdComponentImpl) adConfig;
    final ComponentBuilder builder = new ComponentBuilder(adConfig1.root, 0);
    builder.requestBuilder = new RequestBuilder(this.requestBuilder);
    builder.eventModule = adListener;
    // A new component is built on each call, so each request gets its own generator.
    SignalGenerator generator = builder.build().signalGenerator();

    return generator.generate(generator.createInput());
  }
}
