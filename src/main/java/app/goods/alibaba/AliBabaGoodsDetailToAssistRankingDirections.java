/*
 * Describes one navigation action from the goods detail screen to the assist ranking dialog. It
 * carries a single long pkId in its argument Bundle, and equality and hashing depend on pkId
 * alone.
 */
package app.goods.alibaba;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galtario.ylb.R;

public final class AliBabaGoodsDetailToAssistRankingDirections implements NavDirections {
    public final long pkId;

    public AliBabaGoodsDetailToAssistRankingDirections(long pkId) {
        this.pkId = pkId;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_aliBabaGoodsDetailFragment_to_goodsAssistRankingDialogFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination has to read its argument under this same "pkId" key, so renaming it on
        // one side only breaks the hand-over.
        bundle.putLong("pkId", this.pkId);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AliBabaGoodsDetailToAssistRankingDirections) && this.pkId == ((AliBabaGoodsDetailToAssistRankingDirections) obj).pkId;
    }

    public final int hashCode() {
        long j = this.pkId;
        // Folds the 64-bit id into an int. For pkId 0x100000002, the high half 1 XOR the low half
        // 2 gives 3.
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionAliBabaGoodsDetailFragmentToGoodsAssistRankingDialogFragment(pkId=");
        sb.append(this.pkId);
        sb.append(")");
        return sb.toString();
    }
}
