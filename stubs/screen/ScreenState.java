// Stand-in for a library tracker of whether the user is at the unlocked screen, under the name the app uses.
package screen;

public class ScreenState {
    public boolean userPresent;
}
