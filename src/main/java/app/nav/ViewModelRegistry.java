/*
 * Builds and holds one ViewModelSupplier per view-model type, indexed 0 to 75, and exposes them
 * keyed by fully qualified class name through getHiltViewModelMap. The constructor stores the
 * SavedStateHandle first, then creates every supplier with the shared NetworkComponent and a
 * back-reference to this registry. A supplier does no work until its get() is called, and only the
 * one with index 42 reads savedStateHandle from here at that time. The index given to each field
 * must match the case in ViewModelSupplier.get that builds the class its map key names, or the map
 * hands out the wrong type.
 */
package app.nav;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * 持有 SavedStateHandle，并为每个 ViewModel 创建对应索引的提供者。
 */
public final class ViewModelRegistry extends AbstractViewModelFactory {
    /**
     * Set once per registry. Only the supplier at index 42 reads it, passing it to MainViewModel.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Index 0; needs the application and the app repository.
     */
    public ViewModelSupplier aboutProvider;

    /**
     * Index 1; app repository only.
     */
    public ViewModelSupplier adAppsDialogProvider;

    /**
     * Index 2; ad repository only.
     */
    public ViewModelSupplier adProvider;

    /**
     * Index 3; address repository only.
     */
    public ViewModelSupplier addAddressProvider;

    /**
     * Index 4; address repository only.
     */
    public ViewModelSupplier addressProvider;

    /**
     * Index 5; alibaba repository only, like every alibaba field through index 15.
     */
    public ViewModelSupplier alibabaAssistDetailProvider;

    /**
     * Index 6; alibaba repository.
     */
    public ViewModelSupplier alibabaAssistRecordProvider;

    /**
     * Index 7; alibaba repository.
     */
    public ViewModelSupplier alibabaCheapGoodsProvider;

    /**
     * Index 8; alibaba repository.
     */
    public ViewModelSupplier alibabaGoodsAssistanceProvider;

    /**
     * Index 9; alibaba repository.
     */
    public ViewModelSupplier alibabaGoodsDetailProvider;

    /**
     * Index 10; alibaba repository.
     */
    public ViewModelSupplier alibabaGoodsOrderDetailProvider;

    /**
     * Index 11; alibaba repository.
     */
    public ViewModelSupplier alibabaGoodsRankingProvider;

    /**
     * Index 12; alibaba repository.
     */
    public ViewModelSupplier alibabaGoodsProvider;

    /**
     * Index 13; alibaba repository.
     */
    public ViewModelSupplier alibabaGroupBuyingProvider;

    /**
     * Index 14; alibaba repository.
     */
    public ViewModelSupplier alibabaTimeSaleProvider;

    /**
     * Index 15; alibaba repository.
     */
    public ViewModelSupplier alibabaUserRankingProvider;

    /**
     * Index 16; user and team-leader repositories.
     */
    public ViewModelSupplier applyTeamLeaderProvider;

    /**
     * Index 17; application and app repository.
     */
    public ViewModelSupplier browserProvider;

    /**
     * Index 18; application and app repository.
     */
    public ViewModelSupplier chooseAppProvider;

    /**
     * Index 19; built with no arguments.
     */
    public ViewModelSupplier chooseGoodsSpecProvider;

    /**
     * Index 20; address repository.
     */
    public ViewModelSupplier chooseRegionProvider;

    /**
     * Index 21; game and user repositories.
     */
    public ViewModelSupplier collectGbnProvider;

    /**
     * Index 22; application, auth and captcha repositories.
     */
    public ViewModelSupplier forgetPwdProvider;

    /**
     * Index 23; game and user repositories.
     */
    public ViewModelSupplier gbnSignInProvider;

    /**
     * Index 24; game repository.
     */
    public ViewModelSupplier giveGbnProvider;

    /**
     * Index 25; withdraw repository.
     */
    public ViewModelSupplier goldBeanExchangeProvider;

    /**
     * Index 26; user and gold-bean repositories.
     */
    public ViewModelSupplier goldBeanGoodsProvider;

    /**
     * Index 27; user and gold-bean repositories.
     */
    public ViewModelSupplier goldBeanProvider;

    /**
     * Index 28; alibaba repository.
     */
    public ViewModelSupplier goodsPageProvider;

    /**
     * Index 29; alibaba repository.
     */
    public ViewModelSupplier groupBuyingDetailProvider;

    /**
     * Index 30; alibaba repository.
     */
    public ViewModelSupplier groupBuyingGoodsProvider;

    /**
     * Index 31; alibaba repository.
     */
    public ViewModelSupplier homeMainProvider;

    /**
     * Index 32; alibaba repository.
     */
    public ViewModelSupplier homeOthersProvider;

    /**
     * Index 33; alibaba repository.
     */
    public ViewModelSupplier homeRecommendProvider;

    /**
     * Index 34; alibaba, app and game repositories.
     */
    public ViewModelSupplier homeProvider;

    /**
     * Index 35; builds IMViewModel from the user repository.
     */
    public ViewModelSupplier imProvider;

    /**
     * Index 36; captcha repository.
     */
    public ViewModelSupplier imageCaptchaProvider;

    /**
     * Index 37; withdraw repository.
     */
    public ViewModelSupplier incomeDetailsProvider;

    /**
     * Index 38; user repository.
     */
    public ViewModelSupplier inviteRewardProvider;

    /**
     * Index 39; live repository.
     */
    public ViewModelSupplier liveProvider;

    /**
     * Index 40; auth and captcha repositories.
     */
    public ViewModelSupplier loginProvider;

    /**
     * Index 41; game repository.
     */
    public ViewModelSupplier luckWheelProvider;

    /**
     * Index 42; the only supplier that reads savedStateHandle, among seven constructor arguments.
     */
    public ViewModelSupplier mainProvider;

    /**
     * Index 43; application and app repository.
     */
    public ViewModelSupplier navigationProvider;

    /**
     * Index 44; application and app repository.
     */
    public ViewModelSupplier newReleaseProvider;

    /**
     * Index 45; order repository.
     */
    public ViewModelSupplier orderDetailProvider;

    /**
     * Index 46; builds PDDViewModel from the application and the pdd repository.
     */
    public ViewModelSupplier pddProvider;

    /**
     * Index 47; game and user repositories.
     */
    public ViewModelSupplier plantGoldBeanProvider;

    /**
     * Index 48; app repository.
     */
    public ViewModelSupplier privacyProvider;

    /**
     * Index 49; user repository.
     */
    public ViewModelSupplier qrCodeProvider;

    /**
     * Index 50; application, auth and captcha repositories.
     */
    public ViewModelSupplier registerProvider;

    /**
     * Index 51; built with no arguments.
     */
    public ViewModelSupplier searchProvider;

    /**
     * Index 52; application and app repository.
     */
    public ViewModelSupplier settingsProvider;

    /**
     * Index 53; user repository.
     */
    public ViewModelSupplier shareProvider;

    /**
     * Index 54; shop repository.
     */
    public ViewModelSupplier shopProvider;

    /**
     * Index 55; application, app and auth repositories.
     */
    public ViewModelSupplier startingProvider;

    /**
     * Index 56; game repository.
     */
    public ViewModelSupplier stoleWaterRecordProvider;

    /**
     * Index 57; game and captcha repositories.
     */
    public ViewModelSupplier stoleWaterProvider;

    /**
     * Index 58; application and user repository.
     */
    public ViewModelSupplier teamUserDetailProvider;

    /**
     * Index 59; user repository.
     */
    public ViewModelSupplier teamProvider;

    /**
     * Index 60; built with no arguments.
     */
    public ViewModelSupplier theatreCollectionProvider;

    /**
     * Index 61; theatre repository.
     */
    public ViewModelSupplier theatreDetailProvider;

    /**
     * Index 62; built with no arguments.
     */
    public ViewModelSupplier theatreTypeListProvider;

    /**
     * Index 63; theatre repository.
     */
    public ViewModelSupplier theatreProvider;

    /**
     * Index 64; TikTok goods repository.
     */
    public ViewModelSupplier tikTokGoodsProvider;

    /**
     * Index 65; TikTok goods repository.
     */
    public ViewModelSupplier tikTokMainProvider;

    /**
     * Index 66; built with no arguments.
     */
    public ViewModelSupplier tikTokProductDetailProvider;

    /**
     * Index 67; application and the separate TikTok repository.
     */
    public ViewModelSupplier tikTokProvider;

    /**
     * Index 68; game repository.
     */
    public ViewModelSupplier transferGbnProvider;

    /**
     * Index 69; user repository.
     */
    public ViewModelSupplier userCardProvider;

    /**
     * Index 70; user repository.
     */
    public ViewModelSupplier userProvider;

    /**
     * Index 71; built with no arguments.
     */
    public ViewModelSupplier videoProvider;

    /**
     * Index 72; auth and captcha repositories.
     */
    public ViewModelSupplier wechatProvider;

    /**
     * Index 73; welfare repository.
     */
    public ViewModelSupplier welfareProvider;

    /**
     * Index 74; withdraw repository.
     */
    public ViewModelSupplier withdrawRecordProvider;

    /**
     * Index 75; withdraw repository.
     */
    public ViewModelSupplier withdrawProvider;

    /**
     * Every supplier receives the same appComponent for repository lookups and this registry as
     * its owner. All suppliers of one registry therefore share one NetworkComponent and one
     * SavedStateHandle.
     */
    public ViewModelRegistry(NetworkComponent appComponent, ViewModelComponent retainedComponent, SavedStateHandle savedStateHandle) {
        // Assigned before any supplier exists, so the handle is already in place even if a
        // supplier's get() ran before this constructor returned.
        this.savedStateHandle = savedStateHandle;
        // Indices run consecutively from 0 in field order. Each must equal the
        // ViewModelSupplier.get case for the class this field is mapped to; for example, 0 selects
        // the AboutViewModel case, matching the About key in the map.
        aboutProvider = new ViewModelSupplier(appComponent, this, 0);
        adAppsDialogProvider = new ViewModelSupplier(appComponent, this, 1);
        adProvider = new ViewModelSupplier(appComponent, this, 2);
        addAddressProvider = new ViewModelSupplier(appComponent, this, 3);
        addressProvider = new ViewModelSupplier(appComponent, this, 4);
        alibabaAssistDetailProvider = new ViewModelSupplier(appComponent, this, 5);
        alibabaAssistRecordProvider = new ViewModelSupplier(appComponent, this, 6);
        alibabaCheapGoodsProvider = new ViewModelSupplier(appComponent, this, 7);
        alibabaGoodsAssistanceProvider = new ViewModelSupplier(appComponent, this, 8);
        alibabaGoodsDetailProvider = new ViewModelSupplier(appComponent, this, 9);
        alibabaGoodsOrderDetailProvider = new ViewModelSupplier(appComponent, this, 10);
        alibabaGoodsRankingProvider = new ViewModelSupplier(appComponent, this, 11);
        alibabaGoodsProvider = new ViewModelSupplier(appComponent, this, 12);
        alibabaGroupBuyingProvider = new ViewModelSupplier(appComponent, this, 13);
        alibabaTimeSaleProvider = new ViewModelSupplier(appComponent, this, 14);
        alibabaUserRankingProvider = new ViewModelSupplier(appComponent, this, 15);
        applyTeamLeaderProvider = new ViewModelSupplier(appComponent, this, 16);
        browserProvider = new ViewModelSupplier(appComponent, this, 17);
        chooseAppProvider = new ViewModelSupplier(appComponent, this, 18);
        chooseGoodsSpecProvider = new ViewModelSupplier(appComponent, this, 19);
        chooseRegionProvider = new ViewModelSupplier(appComponent, this, 20);
        collectGbnProvider = new ViewModelSupplier(appComponent, this, 21);
        forgetPwdProvider = new ViewModelSupplier(appComponent, this, 22);
        gbnSignInProvider = new ViewModelSupplier(appComponent, this, 23);
        giveGbnProvider = new ViewModelSupplier(appComponent, this, 24);
        goldBeanExchangeProvider = new ViewModelSupplier(appComponent, this, 25);
        goldBeanGoodsProvider = new ViewModelSupplier(appComponent, this, 26);
        goldBeanProvider = new ViewModelSupplier(appComponent, this, 27);
        goodsPageProvider = new ViewModelSupplier(appComponent, this, 28);
        groupBuyingDetailProvider = new ViewModelSupplier(appComponent, this, 29);
        groupBuyingGoodsProvider = new ViewModelSupplier(appComponent, this, 30);
        homeMainProvider = new ViewModelSupplier(appComponent, this, 31);
        homeOthersProvider = new ViewModelSupplier(appComponent, this, 32);
        homeRecommendProvider = new ViewModelSupplier(appComponent, this, 33);
        homeProvider = new ViewModelSupplier(appComponent, this, 34);
        imProvider = new ViewModelSupplier(appComponent, this, 35);
        imageCaptchaProvider = new ViewModelSupplier(appComponent, this, 36);
        incomeDetailsProvider = new ViewModelSupplier(appComponent, this, 37);
        inviteRewardProvider = new ViewModelSupplier(appComponent, this, 38);
        liveProvider = new ViewModelSupplier(appComponent, this, 39);
        loginProvider = new ViewModelSupplier(appComponent, this, 40);
        luckWheelProvider = new ViewModelSupplier(appComponent, this, 41);
        mainProvider = new ViewModelSupplier(appComponent, this, 42);
        navigationProvider = new ViewModelSupplier(appComponent, this, 43);
        newReleaseProvider = new ViewModelSupplier(appComponent, this, 44);
        orderDetailProvider = new ViewModelSupplier(appComponent, this, 45);
        pddProvider = new ViewModelSupplier(appComponent, this, 46);
        plantGoldBeanProvider = new ViewModelSupplier(appComponent, this, 47);
        privacyProvider = new ViewModelSupplier(appComponent, this, 48);
        qrCodeProvider = new ViewModelSupplier(appComponent, this, 49);
        registerProvider = new ViewModelSupplier(appComponent, this, 50);
        searchProvider = new ViewModelSupplier(appComponent, this, 51);
        settingsProvider = new ViewModelSupplier(appComponent, this, 52);
        shareProvider = new ViewModelSupplier(appComponent, this, 53);
        shopProvider = new ViewModelSupplier(appComponent, this, 54);
        startingProvider = new ViewModelSupplier(appComponent, this, 55);
        stoleWaterRecordProvider = new ViewModelSupplier(appComponent, this, 56);
        stoleWaterProvider = new ViewModelSupplier(appComponent, this, 57);
        teamUserDetailProvider = new ViewModelSupplier(appComponent, this, 58);
        teamProvider = new ViewModelSupplier(appComponent, this, 59);
        theatreCollectionProvider = new ViewModelSupplier(appComponent, this, 60);
        theatreDetailProvider = new ViewModelSupplier(appComponent, this, 61);
        theatreTypeListProvider = new ViewModelSupplier(appComponent, this, 62);
        theatreProvider = new ViewModelSupplier(appComponent, this, 63);
        tikTokGoodsProvider = new ViewModelSupplier(appComponent, this, 64);
        tikTokMainProvider = new ViewModelSupplier(appComponent, this, 65);
        tikTokProductDetailProvider = new ViewModelSupplier(appComponent, this, 66);
        tikTokProvider = new ViewModelSupplier(appComponent, this, 67);
        transferGbnProvider = new ViewModelSupplier(appComponent, this, 68);
        userCardProvider = new ViewModelSupplier(appComponent, this, 69);
        userProvider = new ViewModelSupplier(appComponent, this, 70);
        videoProvider = new ViewModelSupplier(appComponent, this, 71);
        wechatProvider = new ViewModelSupplier(appComponent, this, 72);
        welfareProvider = new ViewModelSupplier(appComponent, this, 73);
        withdrawRecordProvider = new ViewModelSupplier(appComponent, this, 74);
        // 75 is the highest case ViewModelSupplier.get handles. An index past it, such as 76,
        // would make get() throw AssertionError.
        withdrawProvider = new ViewModelSupplier(appComponent, this, 75);
    }

    /**
     * View-model class names to their suppliers, the same 76 names as the key set of
     * ViewModelModule.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map on every call but reuses the same 76 supplier objects, so no view model
        // exists until a caller invokes get() on a looked-up provider. The raw (Provider) casts
        // are needed because ViewModelSupplier implements the raw Provider type. A class name that
        // is not among these keys finds no entry.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(76)
                .put("com.galtario.ylb.ui.fragment.settings.AboutViewModel", (Provider) aboutProvider)
                .put("com.galtario.ylb.vm.home.AdAppsDialogViewModel", (Provider) adAppsDialogProvider)
                .put("com.galtario.ylb.vm.ad.AdViewModel", (Provider) adProvider)
                .put("com.galtario.ylb.vm.user.address.AddAddressViewModel", (Provider) addAddressProvider)
                .put("com.galtario.ylb.vm.user.address.AddressViewModel", (Provider) addressProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaAssistDetailViewModel", (Provider) alibabaAssistDetailProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaAssistRecordViewModel", (Provider) alibabaAssistRecordProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaCheapGoodsViewModel", (Provider) alibabaCheapGoodsProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsAssistanceViewModel", (Provider) alibabaGoodsAssistanceProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsDetailViewModel", (Provider) alibabaGoodsDetailProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsOrderDetailViewModel", (Provider) alibabaGoodsOrderDetailProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsRankingViewModel", (Provider) alibabaGoodsRankingProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsViewModel", (Provider) alibabaGoodsProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaGroupBuyingViewModel", (Provider) alibabaGroupBuyingProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaTimeSaleViewModel", (Provider) alibabaTimeSaleProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.AlibabaUserRankingViewModel", (Provider) alibabaUserRankingProvider)
                .put("com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel", (Provider) applyTeamLeaderProvider)
                .put("com.galtario.ylb.ui.fragment.all.BrowserViewModel", (Provider) browserProvider)
                .put("com.galtario.ylb.ui.fragment.all.ChooseAppViewModel", (Provider) chooseAppProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.ChooseGoodsSpecViewModel", (Provider) chooseGoodsSpecProvider)
                .put("com.galtario.ylb.vm.user.address.ChooseRegionViewModel", (Provider) chooseRegionProvider)
                .put("com.galtario.ylb.vm.game.CollectGbnViewModel", (Provider) collectGbnProvider)
                .put("com.galtario.ylb.vm.login.ForgetPwdViewModel", (Provider) forgetPwdProvider)
                .put("com.galtario.ylb.vm.game.GbnSignInViewModel", (Provider) gbnSignInProvider)
                .put("com.galtario.ylb.vm.game.GiveGbnViewModel", (Provider) giveGbnProvider)
                .put("com.galtario.ylb.vm.user.withdraw.GoldBeanExchangeViewModel", (Provider) goldBeanExchangeProvider)
                .put("com.galtario.ylb.vm.user.withdraw.GoldBeanGoodsViewModel", (Provider) goldBeanGoodsProvider)
                .put("com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel", (Provider) goldBeanProvider)
                .put("com.galtario.ylb.vm.goods.GoodsPageViewModel", (Provider) goodsPageProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.GroupBuyingDetailViewModel", (Provider) groupBuyingDetailProvider)
                .put("com.galtario.ylb.vm.goods.alibaba.GroupBuyingGoodsViewModel", (Provider) groupBuyingGoodsProvider)
                .put("com.galtario.ylb.vm.home.HomeMainViewModel", (Provider) homeMainProvider)
                .put("com.galtario.ylb.vm.home.HomeOthersViewModel", (Provider) homeOthersProvider)
                .put("com.galtario.ylb.vm.home.HomeRecommendViewModel", (Provider) homeRecommendProvider)
                .put("com.galtario.ylb.vm.home.HomeViewModel", (Provider) homeProvider)
                .put("com.galtario.ylb.vm.im.IMViewModel", (Provider) imProvider)
                .put("com.galtario.ylb.vm.login.ImageCaptchaViewModel", (Provider) imageCaptchaProvider)
                .put("com.galtario.ylb.vm.user.IncomeDetailsViewModel", (Provider) incomeDetailsProvider)
                .put("com.galtario.ylb.vm.user.reward.InviteRewardViewModel", (Provider) inviteRewardProvider)
                .put("com.galtario.ylb.vm.live.LiveViewModel", (Provider) liveProvider)
                .put("com.galtario.ylb.vm.login.LoginViewModel", (Provider) loginProvider)
                .put("com.galtario.ylb.vm.user.welfare.LuckWheelViewModel", (Provider) luckWheelProvider)
                .put("com.galtario.ylb.ui.activity.MainViewModel", (Provider) mainProvider)
                .put("com.galtario.ylb.ui.fragment.all.NavigationViewModel", (Provider) navigationProvider)
                .put("com.galtario.ylb.ui.fragment.all.NewReleaseViewModel", (Provider) newReleaseProvider)
                .put("com.galtario.ylb.vm.user.OrderDetailViewModel", (Provider) orderDetailProvider)
                .put("com.galtario.ylb.vm.goods.pdd.PDDViewModel", (Provider) pddProvider)
                .put("com.galtario.ylb.vm.game.PlantGoldBeanViewModel", (Provider) plantGoldBeanProvider)
                .put("com.galtario.ylb.vm.privacy.PrivacyViewModel", (Provider) privacyProvider)
                .put("com.galtario.ylb.vm.user.QrCodeViewModel", (Provider) qrCodeProvider)
                .put("com.galtario.ylb.vm.login.RegisterViewModel", (Provider) registerProvider)
                .put("com.galtario.ylb.vm.home.SearchViewModel", (Provider) searchProvider)
                .put("com.galtario.ylb.vm.settings.SettingsViewModel", (Provider) settingsProvider)
                .put("com.galtario.ylb.vm.user.reward.ShareViewModel", (Provider) shareProvider)
                .put("com.galtario.ylb.vm.goods.ShopViewModel", (Provider) shopProvider)
                .put("com.galtario.ylb.vm.StartingViewModel", (Provider) startingProvider)
                .put("com.galtario.ylb.vm.game.StoleWaterRecordViewModel", (Provider) stoleWaterRecordProvider)
                .put("com.galtario.ylb.vm.game.StoleWaterViewModel", (Provider) stoleWaterProvider)
                .put("com.galtario.ylb.ui.fragment.user.team.TeamUserDetailViewModel", (Provider) teamUserDetailProvider)
                .put("com.galtario.ylb.vm.user.TeamViewModel", (Provider) teamProvider)
                .put("com.galtario.ylb.vm.video.TheatreCollectionViewModel", (Provider) theatreCollectionProvider)
                .put("com.galtario.ylb.vm.video.TheatreDetailViewModel", (Provider) theatreDetailProvider)
                .put("com.galtario.ylb.vm.video.TheatreTypeListViewModel", (Provider) theatreTypeListProvider)
                .put("com.galtario.ylb.vm.video.TheatreViewModel", (Provider) theatreProvider)
                .put("com.galtario.ylb.vm.goods.tiktok.TikTokGoodsViewModel", (Provider) tikTokGoodsProvider)
                .put("com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel", (Provider) tikTokMainProvider)
                .put("com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailViewModel", (Provider) tikTokProductDetailProvider)
                .put("com.galtario.ylb.vm.goods.tiktok.TikTokViewModel", (Provider) tikTokProvider)
                .put("com.galtario.ylb.vm.game.TransferGbnViewModel", (Provider) transferGbnProvider)
                .put("com.galtario.ylb.vm.user.UserCardViewModel", (Provider) userCardProvider)
                .put("com.galtario.ylb.vm.user.UserViewModel", (Provider) userProvider)
                .put("com.galtario.ylb.vm.video.VideoViewModel", (Provider) videoProvider)
                .put("com.galtario.ylb.vm.login.WechatViewModel", (Provider) wechatProvider)
                .put("com.galtario.ylb.vm.user.welfare.WelfareViewModel", (Provider) welfareProvider)
                .put("com.galtario.ylb.vm.user.withdraw.WithdrawRecordViewModel", (Provider) withdrawRecordProvider)
                .put("com.galtario.ylb.vm.user.withdraw.WithdrawViewModel", (Provider) withdrawProvider)
                .build();
    }
}
