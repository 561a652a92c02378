// Stand-in for com.bytedance.sdk.djx.IDJXWidgetFactory of the short-drama content SDK (an outside content service that no registry serves):
// builds the drama pages.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

public interface IDJXWidgetFactory {
    /** A drama detail (player) page for the drama in the params. */
    IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params);
}
