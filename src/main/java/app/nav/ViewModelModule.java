/*
 * Acts as the activity-level component, built by ViewModelComponent with the shared parent and
 * retained component. getHiltInternalFactoryFactory gathers the class names of the view models
 * allowed in this scope into a set and pairs it with a ViewModelScopeBuilder holding the same
 * parent and retained component. fragmentComponentBuilder produces AppComponent objects that point
 * back here, so fragments get their factory by delegating to this module. No result is cached:
 * each call builds a fresh key set and a fresh fragment component.
 */
package app.nav;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewModelModule implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Gives the anonymous fragment builder a reference to this module, because this inside it
     * means the builder.
     */
    public final ViewModelModule self = this;
    public final NetworkComponent parent;
    public final ViewModelComponent viewModelComponent;

    public ViewModelModule(NetworkComponent parent, ViewModelComponent viewModelComponent) {
        this.parent = parent;
        this.viewModelComponent = viewModelComponent;
    }

    /**
     * Rebuilds the key list and set on every call, so callers that need one factory should keep
     * the returned object. The list is turned into a set before use, so the factory only sees
     * distinct names.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys of all view models that can be created in this scope
        ArrayList<String> builder = new ArrayList<>();
        // Each key is a fully qualified view model class name; the order of adds does not matter,
        // and a name added twice would collapse into one set entry.
        builder.add("com.galtario.ylb.ui.fragment.settings.AboutViewModel");
        builder.add("com.galtario.ylb.vm.home.AdAppsDialogViewModel");
        builder.add("com.galtario.ylb.vm.ad.AdViewModel");
        builder.add("com.galtario.ylb.vm.user.address.AddAddressViewModel");
        builder.add("com.galtario.ylb.vm.user.address.AddressViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaAssistDetailViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaAssistRecordViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaCheapGoodsViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsAssistanceViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsDetailViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsOrderDetailViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsRankingViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaGroupBuyingViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaTimeSaleViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.AlibabaUserRankingViewModel");
        builder.add("com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel");
        builder.add("com.galtario.ylb.ui.fragment.all.BrowserViewModel");
        builder.add("com.galtario.ylb.ui.fragment.all.ChooseAppViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.ChooseGoodsSpecViewModel");
        builder.add("com.galtario.ylb.vm.user.address.ChooseRegionViewModel");
        builder.add("com.galtario.ylb.vm.game.CollectGbnViewModel");
        builder.add("com.galtario.ylb.vm.login.ForgetPwdViewModel");
        builder.add("com.galtario.ylb.vm.game.GbnSignInViewModel");
        builder.add("com.galtario.ylb.vm.game.GiveGbnViewModel");
        builder.add("com.galtario.ylb.vm.user.withdraw.GoldBeanExchangeViewModel");
        builder.add("com.galtario.ylb.vm.user.withdraw.GoldBeanGoodsViewModel");
        builder.add("com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel");
        builder.add("com.galtario.ylb.vm.goods.GoodsPageViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.GroupBuyingDetailViewModel");
        builder.add("com.galtario.ylb.vm.goods.alibaba.GroupBuyingGoodsViewModel");
        builder.add("com.galtario.ylb.vm.home.HomeMainViewModel");
        builder.add("com.galtario.ylb.vm.home.HomeOthersViewModel");
        builder.add("com.galtario.ylb.vm.home.HomeRecommendViewModel");
        builder.add("com.galtario.ylb.vm.home.HomeViewModel");
        builder.add("com.galtario.ylb.vm.im.IMViewModel");
        builder.add("com.galtario.ylb.vm.login.ImageCaptchaViewModel");
        builder.add("com.galtario.ylb.vm.user.IncomeDetailsViewModel");
        builder.add("com.galtario.ylb.vm.user.reward.InviteRewardViewModel");
        builder.add("com.galtario.ylb.vm.live.LiveViewModel");
        builder.add("com.galtario.ylb.vm.login.LoginViewModel");
        builder.add("com.galtario.ylb.vm.user.welfare.LuckWheelViewModel");
        builder.add("com.galtario.ylb.ui.activity.MainViewModel");
        builder.add("com.galtario.ylb.ui.fragment.all.NavigationViewModel");
        builder.add("com.galtario.ylb.ui.fragment.all.NewReleaseViewModel");
        builder.add("com.galtario.ylb.vm.user.OrderDetailViewModel");
        builder.add("com.galtario.ylb.vm.goods.pdd.PDDViewModel");
        builder.add("com.galtario.ylb.vm.game.PlantGoldBeanViewModel");
        builder.add("com.galtario.ylb.vm.privacy.PrivacyViewModel");
        builder.add("com.galtario.ylb.vm.user.QrCodeViewModel");
        builder.add("com.galtario.ylb.vm.login.RegisterViewModel");
        builder.add("com.galtario.ylb.vm.home.SearchViewModel");
        builder.add("com.galtario.ylb.vm.settings.SettingsViewModel");
        builder.add("com.galtario.ylb.vm.user.reward.ShareViewModel");
        builder.add("com.galtario.ylb.vm.goods.ShopViewModel");
        builder.add("com.galtario.ylb.vm.StartingViewModel");
        builder.add("com.galtario.ylb.vm.game.StoleWaterRecordViewModel");
        builder.add("com.galtario.ylb.vm.game.StoleWaterViewModel");
        builder.add("com.galtario.ylb.ui.fragment.user.team.TeamUserDetailViewModel");
        builder.add("com.galtario.ylb.vm.user.TeamViewModel");
        builder.add("com.galtario.ylb.vm.video.TheatreCollectionViewModel");
        builder.add("com.galtario.ylb.vm.video.TheatreDetailViewModel");
        builder.add("com.galtario.ylb.vm.video.TheatreTypeListViewModel");
        builder.add("com.galtario.ylb.vm.video.TheatreViewModel");
        builder.add("com.galtario.ylb.vm.goods.tiktok.TikTokGoodsViewModel");
        builder.add("com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel");
        builder.add("com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailViewModel");
        builder.add("com.galtario.ylb.vm.goods.tiktok.TikTokViewModel");
        builder.add("com.galtario.ylb.vm.game.TransferGbnViewModel");
        builder.add("com.galtario.ylb.vm.user.UserCardViewModel");
        builder.add("com.galtario.ylb.vm.user.UserViewModel");
        builder.add("com.galtario.ylb.vm.video.VideoViewModel");
        builder.add("com.galtario.ylb.vm.login.WechatViewModel");
        builder.add("com.galtario.ylb.vm.user.welfare.WelfareViewModel");
        builder.add("com.galtario.ylb.vm.user.withdraw.WithdrawRecordViewModel");
        builder.add("com.galtario.ylb.vm.user.withdraw.WithdrawViewModel");
        List keys = builder;
        // Picks the smallest fitting set: empty gives the shared empty set, one key gives a
        // singleton, and more are copied into a HashSet wrapped as unmodifiable. With the 76 names
        // added above, the third branch is always taken.
        Set set = keys.isEmpty() ? Collections.emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0)) : Collections.unmodifiableSet(new HashSet<>(keys));
        // The scope builder receives the same parent and retained component that built this
        // module, so view model scopes created through it share them.
        ViewModelComponent retained = viewModelComponent;
        NetworkComponent component = this.parent;
        ViewModelScopeBuilder scopeBuilder = new ViewModelScopeBuilder(component, retained);
        // Joins the allowed key set with the scope builder into the factory used for view models
        // in this scope.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, scopeBuilder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each build makes a new AppComponent, so every fragment gets its own component that
        // shares this module and its parent.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not stored; returning this only lets the builder calls chain.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Passing self makes AppComponent.getHiltInternalFactoryFactory delegate back to
                // this module, so fragments use the same view model key set as the activity.
                return new AppComponent(parent, self);
            }
        };
    }
}
