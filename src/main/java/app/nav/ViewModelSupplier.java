/*
 * Builds one view model per get() call, choosing the class by the fixed index it was created with.
 * ViewModelRegistry creates 76 of these, indices 0 to 75, and hands them out by class name. get()
 * switches on the index, pulls each dependency from the matching provider on the NetworkComponent
 * or from NetworkModule.provideApplication, and passes them in order to that class's constructor.
 * The owner reference is read only for index 42, which passes the registry's SavedStateHandle into
 * MainViewModel.
 */
package app.nav;

import app.network.NetworkModule;
import com.galtario.ylb.ui.activity.MainViewModel;
import com.galtario.ylb.ui.fragment.all.BrowserViewModel;
import com.galtario.ylb.ui.fragment.all.ChooseAppViewModel;
import com.galtario.ylb.ui.fragment.all.NavigationViewModel;
import com.galtario.ylb.ui.fragment.all.NewReleaseViewModel;
import com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailViewModel;
import com.galtario.ylb.ui.fragment.settings.AboutViewModel;
import com.galtario.ylb.ui.fragment.user.team.TeamUserDetailViewModel;
import com.galtario.ylb.vm.StartingViewModel;
import com.galtario.ylb.vm.ad.AdViewModel;
import com.galtario.ylb.vm.game.CollectGbnViewModel;
import com.galtario.ylb.vm.game.GbnSignInViewModel;
import com.galtario.ylb.vm.game.GiveGbnViewModel;
import com.galtario.ylb.vm.game.PlantGoldBeanViewModel;
import com.galtario.ylb.vm.game.StoleWaterRecordViewModel;
import com.galtario.ylb.vm.game.StoleWaterViewModel;
import com.galtario.ylb.vm.game.TransferGbnViewModel;
import com.galtario.ylb.vm.goods.GoodsPageViewModel;
import com.galtario.ylb.vm.goods.ShopViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaAssistDetailViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaAssistRecordViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaCheapGoodsViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsAssistanceViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsDetailViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsOrderDetailViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsRankingViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaGroupBuyingViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaTimeSaleViewModel;
import com.galtario.ylb.vm.goods.alibaba.AlibabaUserRankingViewModel;
import com.galtario.ylb.vm.goods.alibaba.ChooseGoodsSpecViewModel;
import com.galtario.ylb.vm.goods.alibaba.GroupBuyingDetailViewModel;
import com.galtario.ylb.vm.goods.alibaba.GroupBuyingGoodsViewModel;
import com.galtario.ylb.vm.goods.pdd.PDDViewModel;
import com.galtario.ylb.vm.goods.tiktok.TikTokGoodsViewModel;
import com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel;
import com.galtario.ylb.vm.goods.tiktok.TikTokViewModel;
import com.galtario.ylb.vm.home.AdAppsDialogViewModel;
import com.galtario.ylb.vm.home.HomeMainViewModel;
import com.galtario.ylb.vm.home.HomeOthersViewModel;
import com.galtario.ylb.vm.home.HomeRecommendViewModel;
import com.galtario.ylb.vm.home.HomeViewModel;
import com.galtario.ylb.vm.home.SearchViewModel;
import com.galtario.ylb.vm.im.IMViewModel;
import com.galtario.ylb.vm.live.LiveViewModel;
import com.galtario.ylb.vm.login.ForgetPwdViewModel;
import com.galtario.ylb.vm.login.ImageCaptchaViewModel;
import com.galtario.ylb.vm.login.LoginViewModel;
import com.galtario.ylb.vm.login.RegisterViewModel;
import com.galtario.ylb.vm.login.WechatViewModel;
import com.galtario.ylb.vm.privacy.PrivacyViewModel;
import com.galtario.ylb.vm.settings.SettingsViewModel;
import com.galtario.ylb.vm.user.IncomeDetailsViewModel;
import com.galtario.ylb.vm.user.OrderDetailViewModel;
import com.galtario.ylb.vm.user.QrCodeViewModel;
import com.galtario.ylb.vm.user.TeamViewModel;
import com.galtario.ylb.vm.user.UserCardViewModel;
import com.galtario.ylb.vm.user.UserViewModel;
import com.galtario.ylb.vm.user.address.AddAddressViewModel;
import com.galtario.ylb.vm.user.address.AddressViewModel;
import com.galtario.ylb.vm.user.address.ChooseRegionViewModel;
import com.galtario.ylb.vm.user.reward.InviteRewardViewModel;
import com.galtario.ylb.vm.user.reward.ShareViewModel;
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel;
import com.galtario.ylb.vm.user.welfare.LuckWheelViewModel;
import com.galtario.ylb.vm.user.welfare.WelfareViewModel;
import com.galtario.ylb.vm.user.withdraw.GoldBeanExchangeViewModel;
import com.galtario.ylb.vm.user.withdraw.GoldBeanGoodsViewModel;
import com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel;
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordViewModel;
import com.galtario.ylb.vm.user.withdraw.WithdrawViewModel;
import com.galtario.ylb.vm.video.TheatreCollectionViewModel;
import com.galtario.ylb.vm.video.TheatreDetailViewModel;
import com.galtario.ylb.vm.video.TheatreTypeListViewModel;
import com.galtario.ylb.vm.video.TheatreViewModel;
import com.galtario.ylb.vm.video.VideoViewModel;

import javax.inject.Provider;

/**
 * 按 index 构造对应 ViewModel 的提供者。
 */
public final class ViewModelSupplier implements Provider {
    /**
     * Source of every repository and service provider used by get(). Each dependency is fetched
     * when get() runs, not when this supplier is constructed.
     */
    public final NetworkComponent appComponent;
    /**
     * Back-reference to the registry that created this supplier; read only in case 42, for its
     * savedStateHandle.
     */
    public final ViewModelRegistry owner;
    /**
     * Selects the branch in get(). Valid values are 0 to 75, and the value is not checked when
     * stored.
     */
    public final int index;

    /**
     * Declared as returning Object because the class implements the raw Provider type;
     * ViewModelRegistry casts each supplier to Provider<ViewModel> when building its map. Nothing
     * is cached here, so two calls with index 4 give two separate AddressViewModel objects. Each
     * is built with whatever addressRepositoryProvider.get() returns at that moment.
     */
    @Override
    public final Object get() {
        switch (index) {
            // The application argument always comes from the static
            // NetworkModule.provideApplication applied to the component's moduleConfig. That holds
            // in every case that takes one: 0, 17, 18, 22, 42, 43, 44, 46, 50, 52, 55, 58 and 67.
            case 0:
                return new AboutViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.appRepositoryProvider.get()
                );
            case 1:
                return new AdAppsDialogViewModel(appComponent.appRepositoryProvider.get());
            // adRepositoryProvider is read only here. The live (39), order (45), pdd (46), shop
            // (54) and welfare (73) repository providers each serve a single case as well, so
            // changing one of them affects just one view model.
            case 2:
                return new AdViewModel(appComponent.adRepositoryProvider.get());
            // addressRepositoryProvider feeds cases 3, 4 and 20.
            case 3:
                return new AddAddressViewModel(appComponent.addressRepositoryProvider.get());
            case 4:
                return new AddressViewModel(appComponent.addressRepositoryProvider.get());
            // Cases 5 to 15 differ only in the class built. Each takes just the alibaba
            // repository, as do cases 28 to 33.
            case 5:
                return new AlibabaAssistDetailViewModel(appComponent.alibabaRepositoryProvider.get());
            case 6:
                return new AlibabaAssistRecordViewModel(appComponent.alibabaRepositoryProvider.get());
            case 7:
                return new AlibabaCheapGoodsViewModel(appComponent.alibabaRepositoryProvider.get());
            case 8:
                return new AlibabaGoodsAssistanceViewModel(appComponent.alibabaRepositoryProvider.get());
            case 9:
                return new AlibabaGoodsDetailViewModel(appComponent.alibabaRepositoryProvider.get());
            case 10:
                return new AlibabaGoodsOrderDetailViewModel(appComponent.alibabaRepositoryProvider.get());
            case 11:
                return new AlibabaGoodsRankingViewModel(appComponent.alibabaRepositoryProvider.get());
            case 12:
                return new AlibabaGoodsViewModel(appComponent.alibabaRepositoryProvider.get());
            case 13:
                return new AlibabaGroupBuyingViewModel(appComponent.alibabaRepositoryProvider.get());
            case 14:
                return new AlibabaTimeSaleViewModel(appComponent.alibabaRepositoryProvider.get());
            case 15:
                return new AlibabaUserRankingViewModel(appComponent.alibabaRepositoryProvider.get());
            case 16:
                return new ApplyTeamLeaderViewModel(
                        appComponent.userRepositoryProvider.get(),
                        appComponent.teamLeaderRepositoryProvider.get()
                );
            case 17:
                return new BrowserViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.appRepositoryProvider.get()
                );
            case 18:
                return new ChooseAppViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.appRepositoryProvider.get()
                );
            // Cases 19, 51, 60, 62, 66 and 71 build their class with no arguments and touch
            // neither appComponent nor owner.
            case 19:
                return new ChooseGoodsSpecViewModel();
            case 20:
                return new ChooseRegionViewModel(appComponent.addressRepositoryProvider.get());
            case 21:
                return new CollectGbnViewModel(
                        appComponent.gameRepositoryProvider.get(),
                        appComponent.userRepositoryProvider.get()
                );
            // ForgetPwd here and Register at 50 share one argument shape: application, auth
            // repository, then captcha repository. Login (40) and Wechat (72) take the same two
            // repositories without the application.
            case 22:
                return new ForgetPwdViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.authRepositoryProvider.get(),
                        appComponent.captchaRepositoryProvider.get()
                );
            case 23:
                return new GbnSignInViewModel(
                        appComponent.gameRepositoryProvider.get(),
                        appComponent.userRepositoryProvider.get()
                );
            case 24:
                return new GiveGbnViewModel(appComponent.gameRepositoryProvider.get());
            case 25:
                // withdrawRepositoryProvider feeds cases 25, 37, 74 and 75.
                return new GoldBeanExchangeViewModel(appComponent.withdrawRepositoryProvider.get());
            case 26:
                // goldBeanRepositoryProvider appears only in cases 26 and 27, each time after the
                // user repository.
                return new GoldBeanGoodsViewModel(
                        appComponent.userRepositoryProvider.get(),
                        appComponent.goldBeanRepositoryProvider.get()
                );
            case 27:
                return new GoldBeanViewModel(
                        appComponent.userRepositoryProvider.get(),
                        appComponent.goldBeanRepositoryProvider.get()
                );
            case 28:
                return new GoodsPageViewModel(appComponent.alibabaRepositoryProvider.get());
            case 29:
                return new GroupBuyingDetailViewModel(appComponent.alibabaRepositoryProvider.get());
            case 30:
                return new GroupBuyingGoodsViewModel(appComponent.alibabaRepositoryProvider.get());
            case 31:
                return new HomeMainViewModel(appComponent.alibabaRepositoryProvider.get());
            case 32:
                return new HomeOthersViewModel(appComponent.alibabaRepositoryProvider.get());
            case 33:
                return new HomeRecommendViewModel(appComponent.alibabaRepositoryProvider.get());
            case 34:
                return new HomeViewModel(
                        appComponent.alibabaRepositoryProvider.get(),
                        appComponent.appRepositoryProvider.get(),
                        appComponent.gameRepositoryProvider.get()
                );
            case 35:
                return new IMViewModel(appComponent.userRepositoryProvider.get());
            case 36:
                // The captcha repository alone here. It also appears in cases 22, 40, 50, 57 and
                // 72 alongside other dependencies.
                return new ImageCaptchaViewModel(appComponent.captchaRepositoryProvider.get());
            case 37:
                return new IncomeDetailsViewModel(appComponent.withdrawRepositoryProvider.get());
            case 38:
                return new InviteRewardViewModel(appComponent.userRepositoryProvider.get());
            case 39:
                return new LiveViewModel(appComponent.liveRepositoryProvider.get());
            case 40:
                return new LoginViewModel(
                        appComponent.authRepositoryProvider.get(),
                        appComponent.captchaRepositoryProvider.get()
                );
            case 41:
                return new LuckWheelViewModel(appComponent.gameRepositoryProvider.get());
            case 42:
                // The largest constructor call, with seven arguments. owner.savedStateHandle comes
                // second, which ties every MainViewModel from this supplier to the handle of the
                // registry that created it. tokenManagerProvider and aesServiceProvider are used
                // by no other case.
                return new MainViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        owner.savedStateHandle,
                        appComponent.appRepositoryProvider.get(),
                        appComponent.authRepositoryProvider.get(),
                        appComponent.tokenManagerProvider.get(),
                        appComponent.aesServiceProvider.get(),
                        appComponent.userRepositoryProvider.get()
                );
            case 43:
                return new NavigationViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.appRepositoryProvider.get()
                );
            case 44:
                return new NewReleaseViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.appRepositoryProvider.get()
                );
            case 45:
                return new OrderDetailViewModel(appComponent.orderRepositoryProvider.get());
            case 46:
                return new PDDViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.pddRepositoryProvider.get()
                );
            case 47:
                return new PlantGoldBeanViewModel(
                        appComponent.gameRepositoryProvider.get(),
                        appComponent.userRepositoryProvider.get()
                );
            case 48:
                return new PrivacyViewModel(appComponent.appRepositoryProvider.get());
            case 49:
                return new QrCodeViewModel(appComponent.userRepositoryProvider.get());
            case 50:
                return new RegisterViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.authRepositoryProvider.get(),
                        appComponent.captchaRepositoryProvider.get()
                );
            case 51:
                return new SearchViewModel();
            case 52:
                return new SettingsViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.appRepositoryProvider.get()
                );
            case 53:
                return new ShareViewModel(appComponent.userRepositoryProvider.get());
            case 54:
                return new ShopViewModel(appComponent.shopRepositoryProvider.get());
            case 55:
                return new StartingViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.appRepositoryProvider.get(),
                        appComponent.authRepositoryProvider.get()
                );
            case 56:
                return new StoleWaterRecordViewModel(appComponent.gameRepositoryProvider.get());
            case 57:
                // The only game-repository case that also takes the captcha repository.
                return new StoleWaterViewModel(appComponent.gameRepositoryProvider.get(), appComponent.captchaRepositoryProvider.get());
            case 58:
                return new TeamUserDetailViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.userRepositoryProvider.get()
                );
            case 59:
                return new TeamViewModel(appComponent.userRepositoryProvider.get());
            case 60:
                return new TheatreCollectionViewModel();
            case 61:
                // theatreRepositoryProvider is used only by cases 61 and 63, while 60 and 62 need
                // nothing.
                return new TheatreDetailViewModel(appComponent.theatreRepositoryProvider.get());
            case 62:
                return new TheatreTypeListViewModel();
            case 63:
                return new TheatreViewModel(appComponent.theatreRepositoryProvider.get());
            case 64:
                // Cases 64 and 65 use tikTokGoodsRepositoryProvider, whereas case 67 uses the
                // separate tikTokRepositoryProvider.
                return new TikTokGoodsViewModel(appComponent.tikTokGoodsRepositoryProvider.get());
            case 65:
                return new TikTokMainViewModel(appComponent.tikTokGoodsRepositoryProvider.get());
            case 66:
                return new TikTokProductDetailViewModel();
            case 67:
                return new TikTokViewModel(
                        NetworkModule.provideApplication(appComponent.moduleConfig),
                        appComponent.tikTokRepositoryProvider.get()
                );
            case 68:
                return new TransferGbnViewModel(appComponent.gameRepositoryProvider.get());
            case 69:
                return new UserCardViewModel(appComponent.userRepositoryProvider.get());
            case 70:
                return new UserViewModel(appComponent.userRepositoryProvider.get());
            case 71:
                return new VideoViewModel();
            case 72:
                return new WechatViewModel(
                        appComponent.authRepositoryProvider.get(),
                        appComponent.captchaRepositoryProvider.get()
                );
            case 73:
                return new WelfareViewModel(appComponent.welfareRepositoryProvider.get());
            case 74:
                return new WithdrawRecordViewModel(appComponent.withdrawRepositoryProvider.get());
            case 75:
                return new WithdrawViewModel(appComponent.withdrawRepositoryProvider.get());
            // Reached only for an index outside 0 to 75, such as 76 or -1. The AssertionError
            // carries the index as its message, so the failure shows which supplier was given a
            // bad value. No case falls through, because every case returns.
            default:
                throw new AssertionError(index);
        }
    }

    /**
     * Only stores its three arguments. No dependency is resolved and the index is not validated
     * until get() runs.
     */
    public ViewModelSupplier(NetworkComponent appComponent, ViewModelRegistry owner, int index) {
        this.appComponent = appComponent;
        this.owner = owner;
        this.index = index;
    }
}
