/*
 * Describes one androidx Navigation action: a fixed action id plus a single boolean argument,
 * packed into a fresh Bundle on each getArguments call.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class OpenBindWechatFragment implements NavDirections {
    public final boolean goToHome;

    /**
     * This no-argument constructor is the only one, so goToHome is always false.
     */
    public OpenBindWechatFragment() {
        this.goToHome = false;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("goToHome", goToHome);
        return result;
    }

    @Override
    public final int getActionId() {
        return 2131298128;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenBindWechatFragment)) return false;
        OpenBindWechatFragment that = (OpenBindWechatFragment) o;
        if (goToHome != that.goToHome) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 1 or 0, which agrees with equals, since equals compares only goToHome.
        return goToHome ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "OpenBindWechatFragment(goToHome=" + goToHome + ")";
    }
}
