/*
 * Reacts to tab selection on the assistance page. The chosen tab's position goes to the page's
 * view model as activityType through launchInScope, and the page's adapter is then refreshed.
 */
package app.goods.alibaba;

import app.vm.AssistanceTabSelectedLambda;

import com.google.android.material.tabs.TabLayout;
import com.galtario.ylb.ui.fragment.goods.alibaba.AlibabaGoodsAssistancePageFragment;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsAssistanceViewModel;

public final class AlibabaGoodsAssistanceTabListener implements TabLayout.OnTabSelectedListener {

    public final AlibabaGoodsAssistancePageFragment fragment;

    public AlibabaGoodsAssistanceTabListener(AlibabaGoodsAssistancePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored, so neither the view model nor the adapter is touched.
        if (tab == null) {
            return;
        }
        AlibabaGoodsAssistancePageFragment pageFragment = this.fragment;
        AlibabaGoodsAssistanceViewModel alibabaGoodsAssistanceViewModel = pageFragment.getViewModel();
        // TabLayout positions start at zero, so selecting the second tab gives activityType 1.
        int activityType = tab.getPosition();
        app.util.LaunchInScopeKt.launchInScope(alibabaGoodsAssistanceViewModel, new AssistanceTabSelectedLambda(alibabaGoodsAssistanceViewModel, activityType, null));
        // Called right after launchInScope returns; this method does not wait on the lambda
        // itself.
        pageFragment.getAdapter().refresh();
    }

    /**
     * Empty, as is onTabReselected below, so tapping the current tab again neither relaunches nor
     * refreshes.
     */
    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
