// Stand-in for Material's text-drawable helper state, under the shrunk name the code uses: a weak
// link to the owning drawable and whether its text width must be measured again.
package textdrawable;

import java.lang.ref.WeakReference;

public final class FontRequestState {
    public WeakReference ownerReference;
    public boolean textWidthDirty;
}
