// Stand-in for a Google Mobile Ads (dependency-injection) component, under the shrunk name the app uses.
package app.ads3;

public interface AdComponent {
    SignalGenerator signalGenerator();
}
