/*
 * Describes the navigation action from order detail to the user address screen. It carries one
 * boolean, needReturnResult, in its argument Bundle.
 */
package app.goods.alibaba;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galtario.ylb.R;

public final class OrderDetailToUserAddressDirections implements NavDirections {
    public final boolean needReturnResult;

    public OrderDetailToUserAddressDirections() {
        // The only constructor sets this final field to true, so every instance carries true,
        // compares equal to every other instance and hashes to 1.
        this.needReturnResult = true;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_orderDetailFragment_to_userAddressFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under the "needReturnResult" key, which the destination has to read under the
        // same name.
        bundle.putBoolean("needReturnResult", this.needReturnResult);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OrderDetailToUserAddressDirections) && this.needReturnResult == ((OrderDetailToUserAddressDirections) obj).needReturnResult;
    }

    public final int hashCode() {
        // Maps true to 1 and false to 0.
        boolean z = this.needReturnResult;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return "ActionOrderDetailFragmentToUserAddressFragment(needReturnResult=" + this.needReturnResult + ")";
    }
}
