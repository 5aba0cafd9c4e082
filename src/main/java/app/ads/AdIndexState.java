/*
 * Shared static ad indices start at -1 and ad unit ids at "0".
 */
package app.ads;

public abstract class  AdIndexState {

    public static int lastAdIndex = -1;
    public static int lastFbAdIndex =  -1;


    public static String fbAdUnitId = "0";
    public static String adUnitId = "0";
}
