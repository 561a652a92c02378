/*
 * Lookup table indexed by MonetaryUnit ordinal, in which Gbn maps to 1 and every other constant
 * maps to 0.
 */
package app.goods.alibaba;

import com.galtario.ylb.model.tiktok.MonetaryUnit;

public abstract class MonetaryUnitWhenMappings {
    public static final int[] $SwitchMap$com$kykj$ylb$model$tiktok$MonetaryUnit;

    static {
        int[] iArr = new int[MonetaryUnit.values().length];
        // If Gbn is absent from the MonetaryUnit loaded at run time, the error is swallowed and
        // the table stays all zeros, so class setup still succeeds.
        try {
            iArr[MonetaryUnit.Gbn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kykj$ylb$model$tiktok$MonetaryUnit = iArr;
    }
}
