// Stand-in for com.bytedance.sdk.djx.IDJXWidget of the short-drama content SDK (an outside content service that no registry serves):
// a drama page that the app shows as a child fragment.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    /** The fragment that shows the page. */
    Fragment getFragment();

    /** Moves the page to the given episode. */
    void setCurrentDramaIndex(int index);
}
