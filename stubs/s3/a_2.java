// Stand-in for a Google Play services availability source, under the shrunk name the app uses.
package s3;

public class a_2 {
}
