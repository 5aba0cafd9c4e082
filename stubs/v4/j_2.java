// Stand-in for an androidx fragment, under the shrunk name the app uses.
package v4;

public class j_2 {
}
