// Stand-in for Google Play services' telemetry client, under the shrunk name the app uses.
package g7;

public abstract class d_2 extends f7.e_2 {
}
