/*
 * Describes a navigation action with a fixed action id and one boolean, isForce. getArguments
 * writes that boolean into a new Bundle under the key "isForce" on every call.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class OpenNewReleaseDialogFragment implements NavDirections {
    public final boolean isForce;

    public OpenNewReleaseDialogFragment(boolean isForce) {
        this.isForce = isForce;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isForce", isForce);
        return result;
    }

    @Override
    public final int getActionId() {
        return 2131298132;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any other type, and null too, fails this instanceof test and yields false.
        if (!(o instanceof OpenNewReleaseDialogFragment)) return false;
        OpenNewReleaseDialogFragment that = (OpenNewReleaseDialogFragment) o;
        if (isForce != that.isForce) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal instances share the same isForce, so both hash to the same value, 1 or 0.
        return isForce ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "OpenNewReleaseDialogFragment(isForce=" + isForce + ")";
    }
}
