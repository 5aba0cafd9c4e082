// Stand-in for a Guava serial task whose worker records its thread, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class SerialTask {
}
