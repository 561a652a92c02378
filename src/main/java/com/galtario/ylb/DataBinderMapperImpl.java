/*
 * Builds data binding objects for this app's layouts. A static SparseIntArray maps each R.layout
 * id to a local key from 1 to 199. getDataBinder divides that key into blocks of 50: keys 1 to 100
 * are switched inline, 101 to 150 go to createBindingGroupTwo and 151 to 199 go to
 * createBindingGroupThree. In each case the root view's tag must match the one expected string
 * before a binding class is constructed. getLayoutId and convertBrIdToString answer reverse
 * lookups through two lookups in app.nav, and collectDependencies returns two further mappers. The
 * static initializer fills the table before any static method or instance can read it.
 */
package com.galtario.ylb;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtario.ylb.databinding.ActivityContactServicesBindingImpl;
import com.galtario.ylb.databinding.ActivityMainBindingImpl;
import com.galtario.ylb.databinding.DialogAllChooseAppBindingImpl;
import com.galtario.ylb.databinding.DialogAllImageCaptchaBindingImpl;
import com.galtario.ylb.databinding.DialogAllLoadingBindingImpl;
import com.galtario.ylb.databinding.DialogAllNewReleaseBindingImpl;
import com.galtario.ylb.databinding.DialogAssistanceResultBindingImpl;
import com.galtario.ylb.databinding.DialogChooseGoodsSpecBindingImpl;
import com.galtario.ylb.databinding.DialogDataPickerBindingImpl;
import com.galtario.ylb.databinding.DialogGbnSignInBindingImpl;
import com.galtario.ylb.databinding.DialogGoodsAssistRankingBindingImpl;
import com.galtario.ylb.databinding.DialogGoodsAssistShareBindingImpl;
import com.galtario.ylb.databinding.DialogGoodsExchangeConfirmBindingImpl;
import com.galtario.ylb.databinding.DialogGroupBindingImpl;
import com.galtario.ylb.databinding.DialogHomeAdAppsBindingImpl;
import com.galtario.ylb.databinding.DialogHomeNoticeBindingImpl;
import com.galtario.ylb.databinding.DialogLuckyWheelBindingImpl;
import com.galtario.ylb.databinding.DialogOrderDelBindingImpl;
import com.galtario.ylb.databinding.DialogPrivacyBindingImpl;
import com.galtario.ylb.databinding.DialogQrCodeBindingImpl;
import com.galtario.ylb.databinding.DialogRewardAcceptBindingImpl;
import com.galtario.ylb.databinding.DialogStoleWaterBindingImpl;
import com.galtario.ylb.databinding.DialogTeamSetRateBindingImpl;
import com.galtario.ylb.databinding.DialogTheatreAdBindingImpl;
import com.galtario.ylb.databinding.DialogTheatreReturnPreviousEpisodeBindingImpl;
import com.galtario.ylb.databinding.DialogUserShareQrcodeBindingImpl;
import com.galtario.ylb.databinding.DialogWaterReceiveRecordBindingImpl;
import com.galtario.ylb.databinding.DialogWithdrawConfirmBindingImpl;
import com.galtario.ylb.databinding.DialogWithdrawMenuBindingImpl;
import com.galtario.ylb.databinding.DialogWithdrawRecordInfoBindingImpl;
import com.galtario.ylb.databinding.FragmentAddressChooseRegionBindingImpl;
import com.galtario.ylb.databinding.FragmentAddressEditBindingImpl;
import com.galtario.ylb.databinding.FragmentAddressListBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaAssistDetailBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaGoodsAssistanceBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailCommentBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailPictureBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailSimilarityBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailStoreBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaGoodsOrderBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaGoodsOrderSuccessBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaGoodsRankingBindingImpl;
import com.galtario.ylb.databinding.FragmentAlibabaTimeSaleBindingImpl;
import com.galtario.ylb.databinding.FragmentAllGoodsBindingImpl;
import com.galtario.ylb.databinding.FragmentAllPrivacyBindingImpl;
import com.galtario.ylb.databinding.FragmentAllStubBindingImpl;
import com.galtario.ylb.databinding.FragmentAssistRecordBindingImpl;
import com.galtario.ylb.databinding.FragmentAuthBindWechatBindingImpl;
import com.galtario.ylb.databinding.FragmentAuthForgetPwdBindingImpl;
import com.galtario.ylb.databinding.FragmentAuthLoginBindingImpl;
import com.galtario.ylb.databinding.FragmentAuthRegisterBindingImpl;
import com.galtario.ylb.databinding.FragmentCheapGoodsBindingImpl;
import com.galtario.ylb.databinding.FragmentCommonWebviewBindingImpl;
import com.galtario.ylb.databinding.FragmentFriendsGoldbeanBindingImpl;
import com.galtario.ylb.databinding.FragmentGamePlantGoldBeanBindingImpl;
import com.galtario.ylb.databinding.FragmentGbnFriendsBindingImpl;
import com.galtario.ylb.databinding.FragmentGoldBeanBindingImpl;
import com.galtario.ylb.databinding.FragmentGoldBeanExchangeBindingImpl;
import com.galtario.ylb.databinding.FragmentGoldBeanGoodsBindingImpl;
import com.galtario.ylb.databinding.FragmentGoldBeanSignInBindingImpl;
import com.galtario.ylb.databinding.FragmentGoodsBindingImpl;
import com.galtario.ylb.databinding.FragmentGoodsCommentBindingImpl;
import com.galtario.ylb.databinding.FragmentGoodsPageBindingImpl;
import com.galtario.ylb.databinding.FragmentGroupBuyingBindingImpl;
import com.galtario.ylb.databinding.FragmentGroupBuyingDetailBindingImpl;
import com.galtario.ylb.databinding.FragmentGroupBuyingGoodsBindingImpl;
import com.galtario.ylb.databinding.FragmentHomeLiveBindingImpl;
import com.galtario.ylb.databinding.FragmentHomeMainBindingImpl;
import com.galtario.ylb.databinding.FragmentHomeMainNewBindingImpl;
import com.galtario.ylb.databinding.FragmentHomePageOthersBindingImpl;
import com.galtario.ylb.databinding.FragmentHomePageRecommendBindingImpl;
import com.galtario.ylb.databinding.FragmentHomeTheatreBindingImpl;
import com.galtario.ylb.databinding.FragmentHomeUserBindingImpl;
import com.galtario.ylb.databinding.FragmentHomeVideoBindingImpl;
import com.galtario.ylb.databinding.FragmentInvestmentTeamSecondBindingImpl;
import com.galtario.ylb.databinding.FragmentNavHomeBindingImpl;
import com.galtario.ylb.databinding.FragmentNavSettingsBindingImpl;
import com.galtario.ylb.databinding.FragmentNavStartingBindingImpl;
import com.galtario.ylb.databinding.FragmentQrcodeScanBindingImpl;
import com.galtario.ylb.databinding.FragmentSearchTheatreListBindingImpl;
import com.galtario.ylb.databinding.FragmentSettingsAboutBindingImpl;
import com.galtario.ylb.databinding.FragmentShopBindingImpl;
import com.galtario.ylb.databinding.FragmentTeamApplyInReviewBindingImpl;
import com.galtario.ylb.databinding.FragmentTeamApplyLeaderBindingImpl;
import com.galtario.ylb.databinding.FragmentTeamApplyPassBindingImpl;
import com.galtario.ylb.databinding.FragmentTeamApplyRoutingBindingImpl;
import com.galtario.ylb.databinding.FragmentTeamLeaderReviewBindingImpl;
import com.galtario.ylb.databinding.FragmentTeamPayDepositBindingImpl;
import com.galtario.ylb.databinding.FragmentTheatreDetailBindingImpl;
import com.galtario.ylb.databinding.FragmentTheatreSearchBindingImpl;
import com.galtario.ylb.databinding.FragmentTiktokGoodsHotBindingImpl;
import com.galtario.ylb.databinding.FragmentTiktokGoodsYygBindingImpl;
import com.galtario.ylb.databinding.FragmentTiktokMainBindingImpl;
import com.galtario.ylb.databinding.FragmentTiktokOrderListBindingImpl;
import com.galtario.ylb.databinding.FragmentTiktokProductDetailBindingImpl;
import com.galtario.ylb.databinding.FragmentTransferGbnBindingImpl;
import com.galtario.ylb.databinding.FragmentTypeTheatreListBindingImpl;
import com.galtario.ylb.databinding.FragmentUserIncomeBindingImpl;
import com.galtario.ylb.databinding.FragmentUserIncomeListBindingImpl;
import com.galtario.ylb.databinding.FragmentUserOrderBindingImpl;
import com.galtario.ylb.databinding.FragmentUserOrderListBindingImpl;
import com.galtario.ylb.databinding.FragmentUserPersonalPagerBindingImpl;
import com.galtario.ylb.databinding.FragmentUserPointMallBindingImpl;
import com.galtario.ylb.databinding.FragmentUserRewardBindingImpl;
import com.galtario.ylb.databinding.FragmentUserTeamBindingImpl;
import com.galtario.ylb.databinding.FragmentUserWalletCouponBindingImpl;
import com.galtario.ylb.databinding.FragmentUserWelfareBindingImpl;
import com.galtario.ylb.databinding.FragmentWithdrawBindingImpl;
import com.galtario.ylb.databinding.FragmentWithdrawRecordListBindingImpl;
import com.galtario.ylb.databinding.ItemAddressBindingImpl;
import com.galtario.ylb.databinding.ItemAddressCityBindingImpl;
import com.galtario.ylb.databinding.ItemAddressCityLetterBindingImpl;
import com.galtario.ylb.databinding.ItemAllBottomSheetMenuBindingImpl;
import com.galtario.ylb.databinding.ItemAllChooseAppBindingImpl;
import com.galtario.ylb.databinding.ItemAllGoodAlibabaBindingImpl;
import com.galtario.ylb.databinding.ItemAllGoodTiktokBindingImpl;
import com.galtario.ylb.databinding.ItemAllLoadingBindingImpl;
import com.galtario.ylb.databinding.ItemAssistGoodsBindingImpl;
import com.galtario.ylb.databinding.ItemCheapGoodsBindingImpl;
import com.galtario.ylb.databinding.ItemCheapGoodsEssentialSnacksBindingImpl;
import com.galtario.ylb.databinding.ItemCheapGoodsHotSaleBindingImpl;
import com.galtario.ylb.databinding.ItemCheapGoodsOfficialBindingImpl;
import com.galtario.ylb.databinding.ItemExchangeGoloBeanBindingImpl;
import com.galtario.ylb.databinding.ItemExchangeGoloBeanInputBindingImpl;
import com.galtario.ylb.databinding.ItemFunctionBindingImpl;
import com.galtario.ylb.databinding.ItemGameFriendsWaterBindingImpl;
import com.galtario.ylb.databinding.ItemGameUserIconBindingImpl;
import com.galtario.ylb.databinding.ItemGameWaterReceiveBindingImpl;
import com.galtario.ylb.databinding.ItemGbnSignInBindingImpl;
import com.galtario.ylb.databinding.ItemGbnSignInSmallBindingImpl;
import com.galtario.ylb.databinding.ItemGiveGoldBeanFriendsBindingImpl;
import com.galtario.ylb.databinding.ItemGoldBeanGoodsNewBindingImpl;
import com.galtario.ylb.databinding.ItemGoldBeanGoodsNormalBindingImpl;
import com.galtario.ylb.databinding.ItemGoodsAssistRankingBindingImpl;
import com.galtario.ylb.databinding.ItemGoodsAssistRecordBindingImpl;
import com.galtario.ylb.databinding.ItemGoodsCommentBindingImpl;
import com.galtario.ylb.databinding.ItemGoodsCommentPictureBindingImpl;
import com.galtario.ylb.databinding.ItemGoodsDetailSpecBindingImpl;
import com.galtario.ylb.databinding.ItemGroupBuyingBannerBindingImpl;
import com.galtario.ylb.databinding.ItemGroupBuyingGoodsBindingImpl;
import com.galtario.ylb.databinding.ItemHomeAdAppBindingImpl;
import com.galtario.ylb.databinding.ItemImgBannerBindingImpl;
import com.galtario.ylb.databinding.ItemMyOrderGoodsBindingImpl;
import com.galtario.ylb.databinding.ItemOrderGoodsBindingImpl;
import com.galtario.ylb.databinding.ItemOrderGoodsNewBindingImpl;
import com.galtario.ylb.databinding.ItemRankingGoodsBindingImpl;
import com.galtario.ylb.databinding.ItemRecommendAssistGoodsBindingImpl;
import com.galtario.ylb.databinding.ItemRecommendBindingImpl;
import com.galtario.ylb.databinding.ItemRecommendCoinExchangeBindingImpl;
import com.galtario.ylb.databinding.ItemRecommendCoinExchangeGoodsBindingImpl;
import com.galtario.ylb.databinding.ItemRecommendGoodsBindingImpl;
import com.galtario.ylb.databinding.ItemSettingsEntryBindingImpl;
import com.galtario.ylb.databinding.ItemShopBindingImpl;
import com.galtario.ylb.databinding.ItemTabBindingImpl;
import com.galtario.ylb.databinding.ItemTeamApplyImageBindingImpl;
import com.galtario.ylb.databinding.ItemTeamUploadImageBindingImpl;
import com.galtario.ylb.databinding.ItemTheatreTypeViewBindingImpl;
import com.galtario.ylb.databinding.ItemTiktokLiveBindingImpl;
import com.galtario.ylb.databinding.ItemTiktokLiveProductBindingImpl;
import com.galtario.ylb.databinding.ItemTiktokOrderBindingImpl;
import com.galtario.ylb.databinding.ItemTiktokProductImageBindingImpl;
import com.galtario.ylb.databinding.ItemTimeSaleBindingImpl;
import com.galtario.ylb.databinding.ItemUserIconBindingImpl;
import com.galtario.ylb.databinding.ItemUserIncomeDetailBindingImpl;
import com.galtario.ylb.databinding.ItemUserOrderBindingImpl;
import com.galtario.ylb.databinding.ItemUserTeamUserBindingImpl;
import com.galtario.ylb.databinding.ItemUserWelfareBindingImpl;
import com.galtario.ylb.databinding.ItemWithdrawInfoEndBindingImpl;
import com.galtario.ylb.databinding.ItemWithdrawInfoStartBindingImpl;
import com.galtario.ylb.databinding.ItemWithdrawRecordBindingImpl;
import com.galtario.ylb.databinding.ItemWithdrawToBindingImpl;
import com.galtario.ylb.databinding.ItemWithdrawTypeBindingImpl;
import com.galtario.ylb.databinding.LayoutAddressCitiesBindingImpl;
import com.galtario.ylb.databinding.LayoutAllBgHeaderNewBindingImpl;
import com.galtario.ylb.databinding.LayoutGoodsShowBindingImpl;
import com.galtario.ylb.databinding.LayoutHomeBannerBindingImpl;
import com.galtario.ylb.databinding.LayoutHomeCardIconBindingImpl;
import com.galtario.ylb.databinding.LayoutHomeCardIconNewBindingImpl;
import com.galtario.ylb.databinding.LayoutHomeCardsBindingImpl;
import com.galtario.ylb.databinding.LayoutHomeCardsNewBindingImpl;
import com.galtario.ylb.databinding.LayoutHomeToolbarBindingImpl;
import com.galtario.ylb.databinding.LayoutLocationRequireBindingImpl;
import com.galtario.ylb.databinding.LayoutRankingHeaderBindingImpl;
import com.galtario.ylb.databinding.LayoutRecommendAssistBindingImpl;
import com.galtario.ylb.databinding.LayoutRecommendCardIconBindingImpl;
import com.galtario.ylb.databinding.LayoutTeamProfileCardBindingImpl;
import com.galtario.ylb.databinding.LayoutTiktokHomeBannerBindingImpl;
import com.galtario.ylb.databinding.LayoutTiktokHomeToolbarBindingImpl;
import com.galtario.ylb.databinding.LayoutTtProductDetailItemBindingImpl;
import com.galtario.ylb.databinding.LayoutTtProductShopScoreBindingImpl;
import com.galtario.ylb.databinding.LayoutUserIncomeCardBindingImpl;
import com.galtario.ylb.databinding.LayoutUserIncomeDetailsCardBindingImpl;
import com.galtario.ylb.databinding.LayoutUserOrderCardBindingImpl;
import com.galtario.ylb.databinding.LayoutUserPersonalCardBindingImpl;
import com.galtario.ylb.databinding.LayoutUserProfileCardBindingImpl;
import com.galtario.ylb.databinding.LayoutUserTeamCardBindingImpl;
import com.galtario.ylb.databinding.LayoutWithdrawAlipayFormBindingImpl;
import com.galtario.ylb.databinding.ViewAllLoadingButtonBindingImpl;

import app.nav.BindingVariables;
import app.nav.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. Both getDataBinder overrides and getLayoutId
 * return null or 0 for input they do not recognise. Both getDataBinder overrides throw a
 * RuntimeException when the view for a known layout has no tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Smallest key. Starting at 1 keeps every key apart from the 0 that SparseIntArray.get returns
   * for an unmapped layout id. (1 - 1) / 50 = 0 routes it to the first switch in getDataBinder,
   * where only the tag layout/activity_contact_services_0 yields a binding.
   */
  private static final int LAYOUT_ACTIVITYCONTACTSERVICES = 1;

  /**
   * (2 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/activity_main_0 yields a binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * (3 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_all_choose_app_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGALLCHOOSEAPP = 3;

  /**
   * (4 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_all_image_captcha_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGALLIMAGECAPTCHA = 4;

  /**
   * (5 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_all_loading_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGALLLOADING = 5;

  /**
   * (6 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_all_new_release_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGALLNEWRELEASE = 6;

  /**
   * (7 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_assistance_result_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGASSISTANCERESULT = 7;

  /**
   * (8 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_choose_goods_spec_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGCHOOSEGOODSSPEC = 8;

  /**
   * (9 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_data_picker_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGDATAPICKER = 9;

  /**
   * (10 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_gbn_sign_in_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGGBNSIGNIN = 10;

  /**
   * (11 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_goods_assist_ranking_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGGOODSASSISTRANKING = 11;

  /**
   * (12 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_goods_assist_share_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGGOODSASSISTSHARE = 12;

  /**
   * (13 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_goods_exchange_confirm_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGGOODSEXCHANGECONFIRM = 13;

  /**
   * (14 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_group_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGGROUP = 14;

  /**
   * (15 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_home_ad_apps_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGHOMEADAPPS = 15;

  /**
   * (16 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_home_notice_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGHOMENOTICE = 16;

  /**
   * (17 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_lucky_wheel_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGLUCKYWHEEL = 17;

  /**
   * (18 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_order_del_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGORDERDEL = 18;

  /**
   * (19 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_privacy_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGPRIVACY = 19;

  /**
   * (20 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_qr_code_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGQRCODE = 20;

  /**
   * (21 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_reward_accept_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGREWARDACCEPT = 21;

  /**
   * (22 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_stole_water_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGSTOLEWATER = 22;

  /**
   * (23 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_team_set_rate_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGTEAMSETRATE = 23;

  /**
   * (24 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_theatre_ad_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGTHEATREAD = 24;

  /**
   * (25 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_theatre_return_previous_episode_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGTHEATRERETURNPREVIOUSEPISODE = 25;

  /**
   * (26 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_user_share_qrcode_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGUSERSHAREQRCODE = 26;

  /**
   * (27 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_water_receive_record_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGWATERRECEIVERECORD = 27;

  /**
   * (28 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_withdraw_confirm_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGWITHDRAWCONFIRM = 28;

  /**
   * (29 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_withdraw_menu_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGWITHDRAWMENU = 29;

  /**
   * (30 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/dialog_withdraw_record_info_0 yields a binding.
   */
  private static final int LAYOUT_DIALOGWITHDRAWRECORDINFO = 30;

  /**
   * (31 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/fragment_address_choose_region_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTADDRESSCHOOSEREGION = 31;

  /**
   * (32 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/fragment_address_edit_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 32;

  /**
   * (33 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/fragment_address_list_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTADDRESSLIST = 33;

  /**
   * (34 - 1) / 50 = 0 routes it to the first switch in getDataBinder; any tag other than the one
   * its case compares against throws IllegalArgumentException there.
   */
  private static final int LAYOUT_FRAGMENTALIBABAASSISTDETAIL = 34;

  /**
   * (35 - 1) / 50 = 0 routes it to the first switch in getDataBinder; any tag other than the one
   * its case expects throws there.
   */
  private static final int LAYOUT_FRAGMENTALIBABAGOODSASSISTANCE = 35;

  /**
   * (36 - 1) / 50 = 0 routes it to the first switch in getDataBinder; a mismatched tag throws
   * IllegalArgumentException naming the received tag.
   */
  private static final int LAYOUT_FRAGMENTALIBABAGOODSDETAIL = 36;

  /**
   * (37 - 1) / 50 = 0 routes it to the first switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTALIBABAGOODSDETAILCOMMENT = 37;

  /**
   * (38 - 1) / 50 = 0 routes it to the first switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTALIBABAGOODSDETAILPICTURE = 38;

  /**
   * (39 - 1) / 50 = 0 routes it to the first switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTALIBABAGOODSDETAILSIMILARITY = 39;

  /**
   * (40 - 1) / 50 = 0 routes it to the first switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTALIBABAGOODSDETAILSTORE = 40;

  /**
   * (41 - 1) / 50 = 0 routes it to the first switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTALIBABAGOODSORDER = 41;

  /**
   * (42 - 1) / 50 = 0 routes it to the first switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTALIBABAGOODSORDERSUCCESS = 42;

  /**
   * (43 - 1) / 50 = 0 routes it to the first switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTALIBABAGOODSRANKING = 43;

  /**
   * (44 - 1) / 50 = 0 routes it to the first switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTALIBABATIMESALE = 44;

  /**
   * (45 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/fragment_all_goods_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTALLGOODS = 45;

  /**
   * (46 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/fragment_all_privacy_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTALLPRIVACY = 46;

  /**
   * (47 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/fragment_all_stub_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTALLSTUB = 47;

  /**
   * (48 - 1) / 50 = 0 routes it to the first switch in getDataBinder, where only the tag
   * layout/fragment_assist_record_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTASSISTRECORD = 48;

  /**
   * (49 - 1) / 50 = 0 routes it to the first switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTAUTHBINDWECHAT = 49;

  /**
   * Last key of group 0: (50 - 1) / 50 = 49 / 50 = 0, so it still goes to the first switch in
   * getDataBinder. Its case accepts only layout/fragment_auth_forget_pwd_0.
   */
  private static final int LAYOUT_FRAGMENTAUTHFORGETPWD = 50;

  /**
   * First key of group 1: (51 - 1) / 50 = 1, so it goes to the second switch in getDataBinder. Its
   * case accepts only layout/fragment_auth_login_0.
   */
  private static final int LAYOUT_FRAGMENTAUTHLOGIN = 51;

  /**
   * (52 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_auth_register_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTAUTHREGISTER = 52;

  /**
   * (53 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_cheap_goods_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTCHEAPGOODS = 53;

  /**
   * (54 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_common_webview_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 54;

  /**
   * (55 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_friends_goldbean_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTFRIENDSGOLDBEAN = 55;

  /**
   * (56 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_game_plant_gold_bean_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGAMEPLANTGOLDBEAN = 56;

  /**
   * (57 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_gbn_friends_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGBNFRIENDS = 57;

  /**
   * (58 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_gold_bean_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGOLDBEAN = 58;

  /**
   * (59 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_gold_bean_exchange_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGOLDBEANEXCHANGE = 59;

  /**
   * (60 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_gold_bean_goods_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGOLDBEANGOODS = 60;

  /**
   * (61 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_gold_bean_sign_in_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGOLDBEANSIGNIN = 61;

  /**
   * (62 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_goods_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGOODS = 62;

  /**
   * (63 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_goods_comment_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGOODSCOMMENT = 63;

  /**
   * (64 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_goods_page_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGOODSPAGE = 64;

  /**
   * (65 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_group_buying_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGROUPBUYING = 65;

  /**
   * (66 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_group_buying_detail_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGROUPBUYINGDETAIL = 66;

  /**
   * (67 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_group_buying_goods_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTGROUPBUYINGGOODS = 67;

  /**
   * (68 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_home_live_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTHOMELIVE = 68;

  /**
   * (69 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_home_main_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTHOMEMAIN = 69;

  /**
   * (70 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_home_main_new_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTHOMEMAINNEW = 70;

  /**
   * (71 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_home_page_others_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTHOMEPAGEOTHERS = 71;

  /**
   * (72 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_home_page_recommend_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTHOMEPAGERECOMMEND = 72;

  /**
   * (73 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_home_theatre_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTHOMETHEATRE = 73;

  /**
   * (74 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_home_user_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTHOMEUSER = 74;

  /**
   * (75 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_home_video_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 75;

  /**
   * (76 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_investment_team_second_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTINVESTMENTTEAMSECOND = 76;

  /**
   * (77 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_nav_home_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTNAVHOME = 77;

  /**
   * (78 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_nav_settings_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTNAVSETTINGS = 78;

  /**
   * (79 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_nav_starting_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTNAVSTARTING = 79;

  /**
   * (80 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_qrcode_scan_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTQRCODESCAN = 80;

  /**
   * (81 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_search_theatre_list_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTSEARCHTHEATRELIST = 81;

  /**
   * (82 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_settings_about_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSABOUT = 82;

  /**
   * (83 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_shop_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTSHOP = 83;

  /**
   * (84 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_team_apply_in_review_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTEAMAPPLYINREVIEW = 84;

  /**
   * (85 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_team_apply_leader_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTEAMAPPLYLEADER = 85;

  /**
   * (86 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_team_apply_pass_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTEAMAPPLYPASS = 86;

  /**
   * (87 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_team_apply_routing_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTEAMAPPLYROUTING = 87;

  /**
   * (88 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_team_leader_review_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTEAMLEADERREVIEW = 88;

  /**
   * (89 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_team_pay_deposit_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTEAMPAYDEPOSIT = 89;

  /**
   * (90 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_theatre_detail_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTHEATREDETAIL = 90;

  /**
   * (91 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_theatre_search_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTHEATRESEARCH = 91;

  /**
   * (92 - 1) / 50 = 1 routes it to the second switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTTIKTOKGOODSHOT = 92;

  /**
   * (93 - 1) / 50 = 1 routes it to the second switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTTIKTOKGOODSYYG = 93;

  /**
   * (94 - 1) / 50 = 1 routes it to the second switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTTIKTOKMAIN = 94;

  /**
   * (95 - 1) / 50 = 1 routes it to the second switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTTIKTOKORDERLIST = 95;

  /**
   * (96 - 1) / 50 = 1 routes it to the second switch in getDataBinder; its case builds a binding
   * only for its exact expected tag string.
   */
  private static final int LAYOUT_FRAGMENTTIKTOKPRODUCTDETAIL = 96;

  /**
   * (97 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_transfer_gbn_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTRANSFERGBN = 97;

  /**
   * (98 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_type_theatre_list_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTTYPETHEATRELIST = 98;

  /**
   * (99 - 1) / 50 = 1 routes it to the second switch in getDataBinder, where only the tag
   * layout/fragment_user_income_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTUSERINCOME = 99;

  /**
   * Last key of group 1: (100 - 1) / 50 = 99 / 50 = 1, so it is the final case of the second
   * inline switch. Its case accepts only layout/fragment_user_income_list_0.
   */
  private static final int LAYOUT_FRAGMENTUSERINCOMELIST = 100;

  /**
   * First key of group 2: (101 - 1) / 50 = 2, so getDataBinder hands it to createBindingGroupTwo
   * instead of an inline switch. Its case accepts only layout/fragment_user_order_0.
   */
  private static final int LAYOUT_FRAGMENTUSERORDER = 101;

  /**
   * (102 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/fragment_user_order_list_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTUSERORDERLIST = 102;

  /**
   * (103 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/fragment_user_personal_pager_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTUSERPERSONALPAGER = 103;

  /**
   * (104 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/fragment_user_point_mall_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTUSERPOINTMALL = 104;

  /**
   * (105 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/fragment_user_reward_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTUSERREWARD = 105;

  /**
   * (106 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/fragment_user_team_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTUSERTEAM = 106;

  /**
   * (107 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/fragment_user_wallet_coupon_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTUSERWALLETCOUPON = 107;

  /**
   * (108 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/fragment_user_welfare_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTUSERWELFARE = 108;

  /**
   * (109 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/fragment_withdraw_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAW = 109;

  /**
   * (110 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/fragment_withdraw_record_list_0 yields a binding.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWRECORDLIST = 110;

  /**
   * (111 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_address_0 yields a binding.
   */
  private static final int LAYOUT_ITEMADDRESS = 111;

  /**
   * (112 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_address_city_0 yields a binding.
   */
  private static final int LAYOUT_ITEMADDRESSCITY = 112;

  /**
   * (113 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_address_city_letter_0 yields a binding.
   */
  private static final int LAYOUT_ITEMADDRESSCITYLETTER = 113;

  /**
   * (114 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_all_bottom_sheet_menu_0 yields a binding.
   */
  private static final int LAYOUT_ITEMALLBOTTOMSHEETMENU = 114;

  /**
   * (115 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_all_choose_app_0 yields a binding.
   */
  private static final int LAYOUT_ITEMALLCHOOSEAPP = 115;

  /**
   * (116 - 1) / 50 = 2 routes it to createBindingGroupTwo; its case builds a binding only for its
   * exact expected tag string.
   */
  private static final int LAYOUT_ITEMALLGOODALIBABA = 116;

  /**
   * (117 - 1) / 50 = 2 routes it to createBindingGroupTwo; its case builds a binding only for its
   * exact expected tag string.
   */
  private static final int LAYOUT_ITEMALLGOODTIKTOK = 117;

  /**
   * (118 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_all_loading_0 yields a binding.
   */
  private static final int LAYOUT_ITEMALLLOADING = 118;

  /**
   * (119 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_assist_goods_0 yields a binding.
   */
  private static final int LAYOUT_ITEMASSISTGOODS = 119;

  /**
   * (120 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_cheap_goods_0 yields a binding.
   */
  private static final int LAYOUT_ITEMCHEAPGOODS = 120;

  /**
   * (121 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_cheap_goods_essential_snacks_0 yields a binding.
   */
  private static final int LAYOUT_ITEMCHEAPGOODSESSENTIALSNACKS = 121;

  /**
   * (122 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_cheap_goods_hot_sale_0 yields a binding.
   */
  private static final int LAYOUT_ITEMCHEAPGOODSHOTSALE = 122;

  /**
   * (123 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_cheap_goods_official_0 yields a binding.
   */
  private static final int LAYOUT_ITEMCHEAPGOODSOFFICIAL = 123;

  /**
   * (124 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_exchange_golo_bean_0 yields a binding.
   */
  private static final int LAYOUT_ITEMEXCHANGEGOLOBEAN = 124;

  /**
   * (125 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_exchange_golo_bean_input_0 yields a binding.
   */
  private static final int LAYOUT_ITEMEXCHANGEGOLOBEANINPUT = 125;

  /**
   * (126 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_function_0 yields a binding.
   */
  private static final int LAYOUT_ITEMFUNCTION = 126;

  /**
   * (127 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_game_friends_water_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGAMEFRIENDSWATER = 127;

  /**
   * (128 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_game_user_icon_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGAMEUSERICON = 128;

  /**
   * (129 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_game_water_receive_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGAMEWATERRECEIVE = 129;

  /**
   * (130 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_gbn_sign_in_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGBNSIGNIN = 130;

  /**
   * (131 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_gbn_sign_in_small_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGBNSIGNINSMALL = 131;

  /**
   * (132 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_give_gold_bean_friends_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGIVEGOLDBEANFRIENDS = 132;

  /**
   * (133 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_gold_bean_goods_new_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGOLDBEANGOODSNEW = 133;

  /**
   * (134 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_gold_bean_goods_normal_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGOLDBEANGOODSNORMAL = 134;

  /**
   * (135 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_goods_assist_ranking_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGOODSASSISTRANKING = 135;

  /**
   * (136 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_goods_assist_record_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGOODSASSISTRECORD = 136;

  /**
   * (137 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_goods_comment_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGOODSCOMMENT = 137;

  /**
   * (138 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_goods_comment_picture_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGOODSCOMMENTPICTURE = 138;

  /**
   * (139 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_goods_detail_spec_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGOODSDETAILSPEC = 139;

  /**
   * (140 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_group_buying_banner_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGROUPBUYINGBANNER = 140;

  /**
   * (141 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_group_buying_goods_0 yields a binding.
   */
  private static final int LAYOUT_ITEMGROUPBUYINGGOODS = 141;

  /**
   * (142 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_home_ad_app_0 yields a binding.
   */
  private static final int LAYOUT_ITEMHOMEADAPP = 142;

  /**
   * (143 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_img_banner_0 yields a binding.
   */
  private static final int LAYOUT_ITEMIMGBANNER = 143;

  /**
   * (144 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_my_order_goods_0 yields a binding.
   */
  private static final int LAYOUT_ITEMMYORDERGOODS = 144;

  /**
   * (145 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_order_goods_0 yields a binding.
   */
  private static final int LAYOUT_ITEMORDERGOODS = 145;

  /**
   * (146 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_order_goods_new_0 yields a binding.
   */
  private static final int LAYOUT_ITEMORDERGOODSNEW = 146;

  /**
   * (147 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_ranking_goods_0 yields a binding.
   */
  private static final int LAYOUT_ITEMRANKINGGOODS = 147;

  /**
   * (148 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_recommend_0 yields a binding.
   */
  private static final int LAYOUT_ITEMRECOMMEND = 148;

  /**
   * (149 - 1) / 50 = 2 routes it to createBindingGroupTwo, where only the tag
   * layout/item_recommend_assist_goods_0 yields a binding.
   */
  private static final int LAYOUT_ITEMRECOMMENDASSISTGOODS = 149;

  /**
   * Last key of group 2: (150 - 1) / 50 = 149 / 50 = 2, so it is the final case in
   * createBindingGroupTwo. Its case accepts only layout/item_recommend_coin_exchange_0.
   */
  private static final int LAYOUT_ITEMRECOMMENDCOINEXCHANGE = 150;

  /**
   * First key of group 3: (151 - 1) / 50 = 3, so getDataBinder hands it to
   * createBindingGroupThree. Its case accepts only layout/item_recommend_coin_exchange_goods_0.
   */
  private static final int LAYOUT_ITEMRECOMMENDCOINEXCHANGEGOODS = 151;

  /**
   * (152 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_recommend_goods_0 yields a binding.
   */
  private static final int LAYOUT_ITEMRECOMMENDGOODS = 152;

  /**
   * (153 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_settings_entry_0 yields a binding.
   */
  private static final int LAYOUT_ITEMSETTINGSENTRY = 153;

  /**
   * (154 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag layout/item_shop_0
   * yields a binding.
   */
  private static final int LAYOUT_ITEMSHOP = 154;

  /**
   * (155 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag layout/item_tab_0
   * yields a binding.
   */
  private static final int LAYOUT_ITEMTAB = 155;

  /**
   * (156 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_team_apply_image_0 yields a binding.
   */
  private static final int LAYOUT_ITEMTEAMAPPLYIMAGE = 156;

  /**
   * (157 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_team_upload_image_0 yields a binding.
   */
  private static final int LAYOUT_ITEMTEAMUPLOADIMAGE = 157;

  /**
   * (158 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_theatre_type_view_0 yields a binding.
   */
  private static final int LAYOUT_ITEMTHEATRETYPEVIEW = 158;

  /**
   * (159 - 1) / 50 = 3 routes it to createBindingGroupThree; its case builds a binding only for
   * its exact expected tag string.
   */
  private static final int LAYOUT_ITEMTIKTOKLIVE = 159;

  /**
   * (160 - 1) / 50 = 3 routes it to createBindingGroupThree; its case builds a binding only for
   * its exact expected tag string.
   */
  private static final int LAYOUT_ITEMTIKTOKLIVEPRODUCT = 160;

  /**
   * (161 - 1) / 50 = 3 routes it to createBindingGroupThree; its case builds a binding only for
   * its exact expected tag string.
   */
  private static final int LAYOUT_ITEMTIKTOKORDER = 161;

  /**
   * (162 - 1) / 50 = 3 routes it to createBindingGroupThree; its case builds a binding only for
   * its exact expected tag string.
   */
  private static final int LAYOUT_ITEMTIKTOKPRODUCTIMAGE = 162;

  /**
   * (163 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_time_sale_0 yields a binding.
   */
  private static final int LAYOUT_ITEMTIMESALE = 163;

  /**
   * (164 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_user_icon_0 yields a binding.
   */
  private static final int LAYOUT_ITEMUSERICON = 164;

  /**
   * (165 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_user_income_detail_0 yields a binding.
   */
  private static final int LAYOUT_ITEMUSERINCOMEDETAIL = 165;

  /**
   * (166 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_user_order_0 yields a binding.
   */
  private static final int LAYOUT_ITEMUSERORDER = 166;

  /**
   * (167 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_user_team_user_0 yields a binding.
   */
  private static final int LAYOUT_ITEMUSERTEAMUSER = 167;

  /**
   * (168 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_user_welfare_0 yields a binding.
   */
  private static final int LAYOUT_ITEMUSERWELFARE = 168;

  /**
   * (169 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_withdraw_info_end_0 yields a binding.
   */
  private static final int LAYOUT_ITEMWITHDRAWINFOEND = 169;

  /**
   * (170 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_withdraw_info_start_0 yields a binding.
   */
  private static final int LAYOUT_ITEMWITHDRAWINFOSTART = 170;

  /**
   * (171 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_withdraw_record_0 yields a binding.
   */
  private static final int LAYOUT_ITEMWITHDRAWRECORD = 171;

  /**
   * (172 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_withdraw_to_0 yields a binding.
   */
  private static final int LAYOUT_ITEMWITHDRAWTO = 172;

  /**
   * (173 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/item_withdraw_type_0 yields a binding.
   */
  private static final int LAYOUT_ITEMWITHDRAWTYPE = 173;

  /**
   * (174 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_address_cities_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTADDRESSCITIES = 174;

  /**
   * (175 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_all_bg_header_new_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTALLBGHEADERNEW = 175;

  /**
   * (176 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_goods_show_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTGOODSSHOW = 176;

  /**
   * (177 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_home_banner_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTHOMEBANNER = 177;

  /**
   * (178 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_home_card_icon_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTHOMECARDICON = 178;

  /**
   * (179 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_home_card_icon_new_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTHOMECARDICONNEW = 179;

  /**
   * (180 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_home_cards_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTHOMECARDS = 180;

  /**
   * (181 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_home_cards_new_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTHOMECARDSNEW = 181;

  /**
   * (182 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_home_toolbar_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTHOMETOOLBAR = 182;

  /**
   * (183 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_location_require_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTLOCATIONREQUIRE = 183;

  /**
   * (184 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_ranking_header_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTRANKINGHEADER = 184;

  /**
   * (185 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_recommend_assist_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTRECOMMENDASSIST = 185;

  /**
   * (186 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_recommend_card_icon_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTRECOMMENDCARDICON = 186;

  /**
   * (187 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_team_profile_card_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTTEAMPROFILECARD = 187;

  /**
   * (188 - 1) / 50 = 3 routes it to createBindingGroupThree; its case builds a binding only for
   * its exact expected tag string.
   */
  private static final int LAYOUT_LAYOUTTIKTOKHOMEBANNER = 188;

  /**
   * (189 - 1) / 50 = 3 routes it to createBindingGroupThree; its case builds a binding only for
   * its exact expected tag string.
   */
  private static final int LAYOUT_LAYOUTTIKTOKHOMETOOLBAR = 189;

  /**
   * (190 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_tt_product_detail_item_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTTTPRODUCTDETAILITEM = 190;

  /**
   * (191 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_tt_product_shop_score_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTTTPRODUCTSHOPSCORE = 191;

  /**
   * (192 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_user_income_card_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTUSERINCOMECARD = 192;

  /**
   * (193 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_user_income_details_card_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTUSERINCOMEDETAILSCARD = 193;

  /**
   * (194 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_user_order_card_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTUSERORDERCARD = 194;

  /**
   * (195 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_user_personal_card_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTUSERPERSONALCARD = 195;

  /**
   * (196 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_user_profile_card_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTUSERPROFILECARD = 196;

  /**
   * (197 - 1) / 50 = 3 routes it to createBindingGroupThree, where only the tag
   * layout/layout_user_team_card_0 yields a binding.
   */
  private static final int LAYOUT_LAYOUTUSERTEAMCARD = 197;

  /**
   * (198 - 1) / 50 = 3 routes it to createBindingGroupThree; its case builds a binding only for
   * its exact expected tag string.
   */
  private static final int LAYOUT_LAYOUTWITHDRAWALIPAYFORM = 198;

  /**
   * Largest key: (199 - 1) / 50 = 3, the last group with a branch in getDataBinder. A new key of
   * 201 would give (201 - 1) / 50 = 4, which has no branch and would fall through to null. Group 3
   * holds 49 keys, so it can take one more (200) before that happens.
   */
  private static final int LAYOUT_VIEWALLLOADINGBUTTON = 199;

  /**
   * Keys are R.layout resource ids and values are the local keys above. The initial capacity of
   * 199 equals the number of entries the static block adds, so the array does not grow while it is
   * filled. get on a key that was never put returns 0, and no local key is 0, so a 0 result means
   * the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(199);

  static {
    // Insertion order does not affect lookups, because SparseIntArray keeps its keys sorted and
    // searches them, so these puts can be reordered freely.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_services, LAYOUT_ACTIVITYCONTACTSERVICES);
    // Each put pairs one layout resource with the one local key whose switch case checks that
    // layout's tag; pairing a layout with another key would make that case reject its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_choose_app, LAYOUT_DIALOGALLCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_image_captcha, LAYOUT_DIALOGALLIMAGECAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_loading, LAYOUT_DIALOGALLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_new_release, LAYOUT_DIALOGALLNEWRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_assistance_result, LAYOUT_DIALOGASSISTANCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_goods_spec, LAYOUT_DIALOGCHOOSEGOODSSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_picker, LAYOUT_DIALOGDATAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gbn_sign_in, LAYOUT_DIALOGGBNSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_assist_ranking, LAYOUT_DIALOGGOODSASSISTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_assist_share, LAYOUT_DIALOGGOODSASSISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_exchange_confirm, LAYOUT_DIALOGGOODSEXCHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group, LAYOUT_DIALOGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_ad_apps, LAYOUT_DIALOGHOMEADAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notice, LAYOUT_DIALOGHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_wheel, LAYOUT_DIALOGLUCKYWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_del, LAYOUT_DIALOGORDERDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_accept, LAYOUT_DIALOGREWARDACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stole_water, LAYOUT_DIALOGSTOLEWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_set_rate, LAYOUT_DIALOGTEAMSETRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theatre_ad, LAYOUT_DIALOGTHEATREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theatre_return_previous_episode, LAYOUT_DIALOGTHEATRERETURNPREVIOUSEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_share_qrcode, LAYOUT_DIALOGUSERSHAREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water_receive_record, LAYOUT_DIALOGWATERRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_confirm, LAYOUT_DIALOGWITHDRAWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_menu, LAYOUT_DIALOGWITHDRAWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_record_info, LAYOUT_DIALOGWITHDRAWRECORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_choose_region, LAYOUT_FRAGMENTADDRESSCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_assist_detail, LAYOUT_FRAGMENTALIBABAASSISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_goods_assistance, LAYOUT_FRAGMENTALIBABAGOODSASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_goods_detail, LAYOUT_FRAGMENTALIBABAGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_goods_detail_comment, LAYOUT_FRAGMENTALIBABAGOODSDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_goods_detail_picture, LAYOUT_FRAGMENTALIBABAGOODSDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_goods_detail_similarity, LAYOUT_FRAGMENTALIBABAGOODSDETAILSIMILARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_goods_detail_store, LAYOUT_FRAGMENTALIBABAGOODSDETAILSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_goods_order, LAYOUT_FRAGMENTALIBABAGOODSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_goods_order_success, LAYOUT_FRAGMENTALIBABAGOODSORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_goods_ranking, LAYOUT_FRAGMENTALIBABAGOODSRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alibaba_time_sale, LAYOUT_FRAGMENTALIBABATIMESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_goods, LAYOUT_FRAGMENTALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_privacy, LAYOUT_FRAGMENTALLPRIVACY);
    // This and the neighbouring puts must keep the local key consistent with the case that
    // constructs the same layout's binding class, or getDataBinder throws IllegalArgumentException
    // for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_stub, LAYOUT_FRAGMENTALLSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assist_record, LAYOUT_FRAGMENTASSISTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_bind_wechat, LAYOUT_FRAGMENTAUTHBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_forget_pwd, LAYOUT_FRAGMENTAUTHFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_login, LAYOUT_FRAGMENTAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_register, LAYOUT_FRAGMENTAUTHREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheap_goods, LAYOUT_FRAGMENTCHEAPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_webview, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_goldbean, LAYOUT_FRAGMENTFRIENDSGOLDBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_plant_gold_bean, LAYOUT_FRAGMENTGAMEPLANTGOLDBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gbn_friends, LAYOUT_FRAGMENTGBNFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_bean, LAYOUT_FRAGMENTGOLDBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_bean_exchange, LAYOUT_FRAGMENTGOLDBEANEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_bean_goods, LAYOUT_FRAGMENTGOLDBEANGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_bean_sign_in, LAYOUT_FRAGMENTGOLDBEANSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_comment, LAYOUT_FRAGMENTGOODSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_page, LAYOUT_FRAGMENTGOODSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buying, LAYOUT_FRAGMENTGROUPBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buying_detail, LAYOUT_FRAGMENTGROUPBUYINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buying_goods, LAYOUT_FRAGMENTGROUPBUYINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_live, LAYOUT_FRAGMENTHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main_new, LAYOUT_FRAGMENTHOMEMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_others, LAYOUT_FRAGMENTHOMEPAGEOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_recommend, LAYOUT_FRAGMENTHOMEPAGERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_theatre, LAYOUT_FRAGMENTHOMETHEATRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_user, LAYOUT_FRAGMENTHOMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video, LAYOUT_FRAGMENTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_investment_team_second, LAYOUT_FRAGMENTINVESTMENTTEAMSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_home, LAYOUT_FRAGMENTNAVHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_settings, LAYOUT_FRAGMENTNAVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_starting, LAYOUT_FRAGMENTNAVSTARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrcode_scan, LAYOUT_FRAGMENTQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_theatre_list, LAYOUT_FRAGMENTSEARCHTHEATRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_about, LAYOUT_FRAGMENTSETTINGSABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_apply_in_review, LAYOUT_FRAGMENTTEAMAPPLYINREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_apply_leader, LAYOUT_FRAGMENTTEAMAPPLYLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_apply_pass, LAYOUT_FRAGMENTTEAMAPPLYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_apply_routing, LAYOUT_FRAGMENTTEAMAPPLYROUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_leader_review, LAYOUT_FRAGMENTTEAMLEADERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_pay_deposit, LAYOUT_FRAGMENTTEAMPAYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theatre_detail, LAYOUT_FRAGMENTTHEATREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theatre_search, LAYOUT_FRAGMENTTHEATRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok_goods_hot, LAYOUT_FRAGMENTTIKTOKGOODSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok_goods_yyg, LAYOUT_FRAGMENTTIKTOKGOODSYYG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok_main, LAYOUT_FRAGMENTTIKTOKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok_order_list, LAYOUT_FRAGMENTTIKTOKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok_product_detail, LAYOUT_FRAGMENTTIKTOKPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_gbn, LAYOUT_FRAGMENTTRANSFERGBN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_theatre_list, LAYOUT_FRAGMENTTYPETHEATRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_income, LAYOUT_FRAGMENTUSERINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_income_list, LAYOUT_FRAGMENTUSERINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_order, LAYOUT_FRAGMENTUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_order_list, LAYOUT_FRAGMENTUSERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_personal_pager, LAYOUT_FRAGMENTUSERPERSONALPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_point_mall, LAYOUT_FRAGMENTUSERPOINTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_reward, LAYOUT_FRAGMENTUSERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_team, LAYOUT_FRAGMENTUSERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_wallet_coupon, LAYOUT_FRAGMENTUSERWALLETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_welfare, LAYOUT_FRAGMENTUSERWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record_list, LAYOUT_FRAGMENTWITHDRAWRECORDLIST);
    // Entries from here on have local keys above 100, so they are resolved by the two static
    // helper methods rather than by getDataBinder's inline switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_city, LAYOUT_ITEMADDRESSCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_city_letter, LAYOUT_ITEMADDRESSCITYLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_bottom_sheet_menu, LAYOUT_ITEMALLBOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_choose_app, LAYOUT_ITEMALLCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_good_alibaba, LAYOUT_ITEMALLGOODALIBABA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_good_tiktok, LAYOUT_ITEMALLGOODTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_loading, LAYOUT_ITEMALLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assist_goods, LAYOUT_ITEMASSISTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheap_goods, LAYOUT_ITEMCHEAPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheap_goods_essential_snacks, LAYOUT_ITEMCHEAPGOODSESSENTIALSNACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheap_goods_hot_sale, LAYOUT_ITEMCHEAPGOODSHOTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheap_goods_official, LAYOUT_ITEMCHEAPGOODSOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_golo_bean, LAYOUT_ITEMEXCHANGEGOLOBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_golo_bean_input, LAYOUT_ITEMEXCHANGEGOLOBEANINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_friends_water, LAYOUT_ITEMGAMEFRIENDSWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_user_icon, LAYOUT_ITEMGAMEUSERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_water_receive, LAYOUT_ITEMGAMEWATERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gbn_sign_in, LAYOUT_ITEMGBNSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gbn_sign_in_small, LAYOUT_ITEMGBNSIGNINSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_give_gold_bean_friends, LAYOUT_ITEMGIVEGOLDBEANFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_bean_goods_new, LAYOUT_ITEMGOLDBEANGOODSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_bean_goods_normal, LAYOUT_ITEMGOLDBEANGOODSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_assist_ranking, LAYOUT_ITEMGOODSASSISTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_assist_record, LAYOUT_ITEMGOODSASSISTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_comment, LAYOUT_ITEMGOODSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_comment_picture, LAYOUT_ITEMGOODSCOMMENTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_detail_spec, LAYOUT_ITEMGOODSDETAILSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buying_banner, LAYOUT_ITEMGROUPBUYINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buying_goods, LAYOUT_ITEMGROUPBUYINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ad_app, LAYOUT_ITEMHOMEADAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_banner, LAYOUT_ITEMIMGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_goods, LAYOUT_ITEMMYORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods, LAYOUT_ITEMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods_new, LAYOUT_ITEMORDERGOODSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_goods, LAYOUT_ITEMRANKINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_assist_goods, LAYOUT_ITEMRECOMMENDASSISTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_coin_exchange, LAYOUT_ITEMRECOMMENDCOINEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_coin_exchange_goods, LAYOUT_ITEMRECOMMENDCOINEXCHANGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_goods, LAYOUT_ITEMRECOMMENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_entry, LAYOUT_ITEMSETTINGSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_apply_image, LAYOUT_ITEMTEAMAPPLYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_upload_image, LAYOUT_ITEMTEAMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theatre_type_view, LAYOUT_ITEMTHEATRETYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tiktok_live, LAYOUT_ITEMTIKTOKLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tiktok_live_product, LAYOUT_ITEMTIKTOKLIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tiktok_order, LAYOUT_ITEMTIKTOKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tiktok_product_image, LAYOUT_ITEMTIKTOKPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_sale, LAYOUT_ITEMTIMESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_icon, LAYOUT_ITEMUSERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_income_detail, LAYOUT_ITEMUSERINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_order, LAYOUT_ITEMUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_team_user, LAYOUT_ITEMUSERTEAMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_welfare, LAYOUT_ITEMUSERWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_info_end, LAYOUT_ITEMWITHDRAWINFOEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_info_start, LAYOUT_ITEMWITHDRAWINFOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_to, LAYOUT_ITEMWITHDRAWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_type, LAYOUT_ITEMWITHDRAWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_cities, LAYOUT_LAYOUTADDRESSCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_bg_header_new, LAYOUT_LAYOUTALLBGHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goods_show, LAYOUT_LAYOUTGOODSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_banner, LAYOUT_LAYOUTHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_card_icon, LAYOUT_LAYOUTHOMECARDICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_card_icon_new, LAYOUT_LAYOUTHOMECARDICONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_cards, LAYOUT_LAYOUTHOMECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_cards_new, LAYOUT_LAYOUTHOMECARDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_toolbar, LAYOUT_LAYOUTHOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_require, LAYOUT_LAYOUTLOCATIONREQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ranking_header, LAYOUT_LAYOUTRANKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_assist, LAYOUT_LAYOUTRECOMMENDASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_card_icon, LAYOUT_LAYOUTRECOMMENDCARDICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_profile_card, LAYOUT_LAYOUTTEAMPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tiktok_home_banner, LAYOUT_LAYOUTTIKTOKHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tiktok_home_toolbar, LAYOUT_LAYOUTTIKTOKHOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tt_product_detail_item, LAYOUT_LAYOUTTTPRODUCTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tt_product_shop_score, LAYOUT_LAYOUTTTPRODUCTSHOPSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_income_card, LAYOUT_LAYOUTUSERINCOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_income_details_card, LAYOUT_LAYOUTUSERINCOMEDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_order_card, LAYOUT_LAYOUTUSERORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_personal_card, LAYOUT_LAYOUTUSERPERSONALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_profile_card, LAYOUT_LAYOUTUSERPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_team_card, LAYOUT_LAYOUTUSERTEAMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdraw_alipay_form, LAYOUT_LAYOUTWITHDRAWALIPAYFORM);
    // Final entry, the 199th. The put calls in this block use each local key from 1 to 199 exactly
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_loading_button, LAYOUT_VIEWALLLOADINGBUTTON);
  }

  /**
   * Resolves the layout id to its local key, rejects a missing tag for any known layout, then
   * picks one of four key ranges to construct the binding. An unknown layout returns null. A known
   * layout whose tag differs from the expected string throws IllegalArgumentException from inside
   * the chosen switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id this class never registered, for example one belonging to a dependency's
    // mapper, SparseIntArray.get yields 0 and the method skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag check, so an unknown layout on an untagged view still
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once here and shared by every case below and by both helper methods, so it
      // is read from the view only once.
      final Object tag = view.getTag();
      // Because this check runs before any switch, every case and both helpers receive a non-null
      // tag when called through this method.
      if(tag == null) {
        // Thrown for every registered layout whose root view has no tag, before the key's group is
        // even computed.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids each
      int group = (localizedLayoutId - 1) / 50;
      // Keys 1 to 50 give (key - 1) / 50 = 0, for example key 50 gives 49 / 50 = 0.
      if(group == 0) {
      // Every case in this switch either returns a new binding or throws, so control never falls
      // through from one case into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTSERVICES: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // a different suffix such as _1, fails the test without a ClassCastException.
          if ("layout/activity_contact_services_0".equals(tag)) {
            // The binding is constructed from the tagged root view and the component passed in;
            // the component argument is forwarded unchanged.
            return new ActivityContactServicesBindingImpl(view, component);
          }
          // String concatenation calls toString on the received tag, so the message shows exactly
          // what the view carried.
          throw new IllegalArgumentException("The tag for activity_contact_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALLCHOOSEAPP: {
          if ("layout/dialog_all_choose_app_0".equals(tag)) {
            return new DialogAllChooseAppBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_all_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALLIMAGECAPTCHA: {
          if ("layout/dialog_all_image_captcha_0".equals(tag)) {
            return new DialogAllImageCaptchaBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_all_image_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALLLOADING: {
          if ("layout/dialog_all_loading_0".equals(tag)) {
            return new DialogAllLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_all_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALLNEWRELEASE: {
          if ("layout/dialog_all_new_release_0".equals(tag)) {
            return new DialogAllNewReleaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_all_new_release is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASSISTANCERESULT: {
          if ("layout/dialog_assistance_result_0".equals(tag)) {
            return new DialogAssistanceResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_assistance_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEGOODSSPEC: {
          if ("layout/dialog_choose_goods_spec_0".equals(tag)) {
            return new DialogChooseGoodsSpecBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_goods_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATAPICKER: {
          if ("layout/dialog_data_picker_0".equals(tag)) {
            return new DialogDataPickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_data_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGBNSIGNIN: {
          if ("layout/dialog_gbn_sign_in_0".equals(tag)) {
            return new DialogGbnSignInBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_gbn_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSASSISTRANKING: {
          if ("layout/dialog_goods_assist_ranking_0".equals(tag)) {
            return new DialogGoodsAssistRankingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_assist_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSASSISTSHARE: {
          if ("layout/dialog_goods_assist_share_0".equals(tag)) {
            return new DialogGoodsAssistShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_assist_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSEXCHANGECONFIRM: {
          if ("layout/dialog_goods_exchange_confirm_0".equals(tag)) {
            return new DialogGoodsExchangeConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_exchange_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUP: {
          if ("layout/dialog_group_0".equals(tag)) {
            return new DialogGroupBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEADAPPS: {
          if ("layout/dialog_home_ad_apps_0".equals(tag)) {
            return new DialogHomeAdAppsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_home_ad_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMENOTICE: {
          if ("layout/dialog_home_notice_0".equals(tag)) {
            return new DialogHomeNoticeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_home_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKYWHEEL: {
          if ("layout/dialog_lucky_wheel_0".equals(tag)) {
            return new DialogLuckyWheelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERDEL: {
          if ("layout/dialog_order_del_0".equals(tag)) {
            return new DialogOrderDelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_order_del is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQRCODE: {
          if ("layout/dialog_qr_code_0".equals(tag)) {
            return new DialogQrCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDACCEPT: {
          if ("layout/dialog_reward_accept_0".equals(tag)) {
            return new DialogRewardAcceptBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOLEWATER: {
          if ("layout/dialog_stole_water_0".equals(tag)) {
            return new DialogStoleWaterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_stole_water is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEAMSETRATE: {
          if ("layout/dialog_team_set_rate_0".equals(tag)) {
            return new DialogTeamSetRateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_team_set_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEATREAD: {
          if ("layout/dialog_theatre_ad_0".equals(tag)) {
            return new DialogTheatreAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_theatre_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEATRERETURNPREVIOUSEPISODE: {
          if ("layout/dialog_theatre_return_previous_episode_0".equals(tag)) {
            return new DialogTheatreReturnPreviousEpisodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_theatre_return_previous_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERSHAREQRCODE: {
          if ("layout/dialog_user_share_qrcode_0".equals(tag)) {
            return new DialogUserShareQrcodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_user_share_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATERRECEIVERECORD: {
          if ("layout/dialog_water_receive_record_0".equals(tag)) {
            return new DialogWaterReceiveRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_water_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWCONFIRM: {
          if ("layout/dialog_withdraw_confirm_0".equals(tag)) {
            return new DialogWithdrawConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWMENU: {
          if ("layout/dialog_withdraw_menu_0".equals(tag)) {
            return new DialogWithdrawMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWRECORDINFO: {
          if ("layout/dialog_withdraw_record_info_0".equals(tag)) {
            return new DialogWithdrawRecordInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_record_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSCHOOSEREGION: {
          if ("layout/fragment_address_choose_region_0".equals(tag)) {
            return new FragmentAddressChooseRegionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_choose_region is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSEDIT: {
          if ("layout/fragment_address_edit_0".equals(tag)) {
            return new FragmentAddressEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAASSISTDETAIL: {
          if ("layout/fragment_alibaba_assist_detail_0".equals(tag)) {
            return new FragmentAlibabaAssistDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_assist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAGOODSASSISTANCE: {
          if ("layout/fragment_alibaba_goods_assistance_0".equals(tag)) {
            return new FragmentAlibabaGoodsAssistanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_goods_assistance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAGOODSDETAIL: {
          if ("layout/fragment_alibaba_goods_detail_0".equals(tag)) {
            return new FragmentAlibabaGoodsDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAGOODSDETAILCOMMENT: {
          if ("layout/fragment_alibaba_goods_detail_comment_0".equals(tag)) {
            return new FragmentAlibabaGoodsDetailCommentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_goods_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAGOODSDETAILPICTURE: {
          if ("layout/fragment_alibaba_goods_detail_picture_0".equals(tag)) {
            return new FragmentAlibabaGoodsDetailPictureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_goods_detail_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAGOODSDETAILSIMILARITY: {
          if ("layout/fragment_alibaba_goods_detail_similarity_0".equals(tag)) {
            return new FragmentAlibabaGoodsDetailSimilarityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_goods_detail_similarity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAGOODSDETAILSTORE: {
          if ("layout/fragment_alibaba_goods_detail_store_0".equals(tag)) {
            return new FragmentAlibabaGoodsDetailStoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_goods_detail_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAGOODSORDER: {
          if ("layout/fragment_alibaba_goods_order_0".equals(tag)) {
            return new FragmentAlibabaGoodsOrderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_goods_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAGOODSORDERSUCCESS: {
          if ("layout/fragment_alibaba_goods_order_success_0".equals(tag)) {
            return new FragmentAlibabaGoodsOrderSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_goods_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABAGOODSRANKING: {
          if ("layout/fragment_alibaba_goods_ranking_0".equals(tag)) {
            return new FragmentAlibabaGoodsRankingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_goods_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIBABATIMESALE: {
          if ("layout/fragment_alibaba_time_sale_0".equals(tag)) {
            return new FragmentAlibabaTimeSaleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alibaba_time_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLGOODS: {
          if ("layout/fragment_all_goods_0".equals(tag)) {
            return new FragmentAllGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_all_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLPRIVACY: {
          if ("layout/fragment_all_privacy_0".equals(tag)) {
            return new FragmentAllPrivacyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_all_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSTUB: {
          if ("layout/fragment_all_stub_0".equals(tag)) {
            return new FragmentAllStubBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_all_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTRECORD: {
          if ("layout/fragment_assist_record_0".equals(tag)) {
            return new FragmentAssistRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_assist_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHBINDWECHAT: {
          if ("layout/fragment_auth_bind_wechat_0".equals(tag)) {
            return new FragmentAuthBindWechatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHFORGETPWD: {
          if ("layout/fragment_auth_forget_pwd_0".equals(tag)) {
            return new FragmentAuthForgetPwdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_forget_pwd is invalid. Received: " + tag);
        }
      }
      // Every key from 1 to 50 has a case above that returns or throws. A layout given a key in
      // this range without a matching case would yield null here instead of a binding.
      return null;
      }
      // Keys 51 to 100 give (key - 1) / 50 = 1, for example key 51 gives 50 / 50 = 1 and key 100
      // gives 99 / 50 = 1.
      if(group == 1) {
      // As in group 0, each case returns or throws, so no case falls through.
      switch(localizedLayoutId) {
        // First case of group 1: its key, 51, is the smallest value that reaches this switch.
        case  LAYOUT_FRAGMENTAUTHLOGIN: {
          if ("layout/fragment_auth_login_0".equals(tag)) {
            return new FragmentAuthLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHREGISTER: {
          if ("layout/fragment_auth_register_0".equals(tag)) {
            return new FragmentAuthRegisterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHEAPGOODS: {
          if ("layout/fragment_cheap_goods_0".equals(tag)) {
            return new FragmentCheapGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_cheap_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
          if ("layout/fragment_common_webview_0".equals(tag)) {
            return new FragmentCommonWebviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDSGOLDBEAN: {
          if ("layout/fragment_friends_goldbean_0".equals(tag)) {
            return new FragmentFriendsGoldbeanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_friends_goldbean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEPLANTGOLDBEAN: {
          if ("layout/fragment_game_plant_gold_bean_0".equals(tag)) {
            return new FragmentGamePlantGoldBeanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_game_plant_gold_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGBNFRIENDS: {
          if ("layout/fragment_gbn_friends_0".equals(tag)) {
            return new FragmentGbnFriendsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_gbn_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDBEAN: {
          if ("layout/fragment_gold_bean_0".equals(tag)) {
            return new FragmentGoldBeanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDBEANEXCHANGE: {
          if ("layout/fragment_gold_bean_exchange_0".equals(tag)) {
            return new FragmentGoldBeanExchangeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_bean_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDBEANGOODS: {
          if ("layout/fragment_gold_bean_goods_0".equals(tag)) {
            return new FragmentGoldBeanGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_bean_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDBEANSIGNIN: {
          if ("layout/fragment_gold_bean_sign_in_0".equals(tag)) {
            return new FragmentGoldBeanSignInBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_bean_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODS: {
          if ("layout/fragment_goods_0".equals(tag)) {
            return new FragmentGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSCOMMENT: {
          if ("layout/fragment_goods_comment_0".equals(tag)) {
            return new FragmentGoodsCommentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSPAGE: {
          if ("layout/fragment_goods_page_0".equals(tag)) {
            return new FragmentGoodsPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPBUYING: {
          if ("layout/fragment_group_buying_0".equals(tag)) {
            return new FragmentGroupBuyingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_group_buying is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPBUYINGDETAIL: {
          if ("layout/fragment_group_buying_detail_0".equals(tag)) {
            return new FragmentGroupBuyingDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_group_buying_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPBUYINGGOODS: {
          if ("layout/fragment_group_buying_goods_0".equals(tag)) {
            return new FragmentGroupBuyingGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_group_buying_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIVE: {
          if ("layout/fragment_home_live_0".equals(tag)) {
            return new FragmentHomeLiveBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAINNEW: {
          if ("layout/fragment_home_main_new_0".equals(tag)) {
            return new FragmentHomeMainNewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEOTHERS: {
          if ("layout/fragment_home_page_others_0".equals(tag)) {
            return new FragmentHomePageOthersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_others is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGERECOMMEND: {
          if ("layout/fragment_home_page_recommend_0".equals(tag)) {
            return new FragmentHomePageRecommendBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETHEATRE: {
          if ("layout/fragment_home_theatre_0".equals(tag)) {
            return new FragmentHomeTheatreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_theatre is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEUSER: {
          if ("layout/fragment_home_user_0".equals(tag)) {
            return new FragmentHomeUserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEO: {
          if ("layout/fragment_home_video_0".equals(tag)) {
            return new FragmentHomeVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTTEAMSECOND: {
          if ("layout/fragment_investment_team_second_0".equals(tag)) {
            return new FragmentInvestmentTeamSecondBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_team_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVHOME: {
          if ("layout/fragment_nav_home_0".equals(tag)) {
            return new FragmentNavHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_nav_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVSETTINGS: {
          if ("layout/fragment_nav_settings_0".equals(tag)) {
            return new FragmentNavSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_nav_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVSTARTING: {
          if ("layout/fragment_nav_starting_0".equals(tag)) {
            return new FragmentNavStartingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_nav_starting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODESCAN: {
          if ("layout/fragment_qrcode_scan_0".equals(tag)) {
            return new FragmentQrcodeScanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTHEATRELIST: {
          if ("layout/fragment_search_theatre_list_0".equals(tag)) {
            return new FragmentSearchTheatreListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_search_theatre_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSABOUT: {
          if ("layout/fragment_settings_about_0".equals(tag)) {
            return new FragmentSettingsAboutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMAPPLYINREVIEW: {
          if ("layout/fragment_team_apply_in_review_0".equals(tag)) {
            return new FragmentTeamApplyInReviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_team_apply_in_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMAPPLYLEADER: {
          if ("layout/fragment_team_apply_leader_0".equals(tag)) {
            return new FragmentTeamApplyLeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_team_apply_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMAPPLYPASS: {
          if ("layout/fragment_team_apply_pass_0".equals(tag)) {
            return new FragmentTeamApplyPassBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_team_apply_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMAPPLYROUTING: {
          if ("layout/fragment_team_apply_routing_0".equals(tag)) {
            return new FragmentTeamApplyRoutingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_team_apply_routing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMLEADERREVIEW: {
          if ("layout/fragment_team_leader_review_0".equals(tag)) {
            return new FragmentTeamLeaderReviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_team_leader_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMPAYDEPOSIT: {
          if ("layout/fragment_team_pay_deposit_0".equals(tag)) {
            return new FragmentTeamPayDepositBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_team_pay_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATREDETAIL: {
          if ("layout/fragment_theatre_detail_0".equals(tag)) {
            return new FragmentTheatreDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_theatre_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATRESEARCH: {
          if ("layout/fragment_theatre_search_0".equals(tag)) {
            return new FragmentTheatreSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_theatre_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOKGOODSHOT: {
          if ("layout/fragment_tiktok_goods_hot_0".equals(tag)) {
            return new FragmentTiktokGoodsHotBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok_goods_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOKGOODSYYG: {
          if ("layout/fragment_tiktok_goods_yyg_0".equals(tag)) {
            return new FragmentTiktokGoodsYygBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok_goods_yyg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOKMAIN: {
          if ("layout/fragment_tiktok_main_0".equals(tag)) {
            return new FragmentTiktokMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOKORDERLIST: {
          if ("layout/fragment_tiktok_order_list_0".equals(tag)) {
            return new FragmentTiktokOrderListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOKPRODUCTDETAIL: {
          if ("layout/fragment_tiktok_product_detail_0".equals(tag)) {
            return new FragmentTiktokProductDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERGBN: {
          if ("layout/fragment_transfer_gbn_0".equals(tag)) {
            return new FragmentTransferGbnBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_gbn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPETHEATRELIST: {
          if ("layout/fragment_type_theatre_list_0".equals(tag)) {
            return new FragmentTypeTheatreListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_type_theatre_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINCOME: {
          if ("layout/fragment_user_income_0".equals(tag)) {
            return new FragmentUserIncomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_user_income is invalid. Received: " + tag);
        }
        // Last case of group 1, key 100; key 101 would give (101 - 1) / 50 = 2 and go to the
        // helper instead.
        case  LAYOUT_FRAGMENTUSERINCOMELIST: {
          if ("layout/fragment_user_income_list_0".equals(tag)) {
            return new FragmentUserIncomeListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_user_income_list is invalid. Received: " + tag);
        }
      }
      // Reached only for a key from 51 to 100 that lacks a case above, which would produce null
      // instead of a binding.
      return null;
      }
      // Keys 101 to 150 give (key - 1) / 50 = 2, for example key 120 gives 119 / 50 = 2.
      if(group == 2) {
        // The tag passed here has already passed the null check, so the helper's equals tests
        // compare against a real value.
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
      // Keys 151 to 199 give (key - 1) / 50 = 3, for example key 199 gives 198 / 50 = 3.
      if(group == 3) {
        return createBindingGroupThree(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is unregistered (key 0) or when a key's group has no branch
    // above, such as a key of 201 giving group 4.
    return null;
  }

  /**
   * Builds the binding for local keys 101 to 150. It does not check the tag for null itself.
   * Called directly with a null tag and a key in range, equals returns false and it throws
   * IllegalArgumentException whose message ends with "Received: null". A key outside 101 to 150
   * matches no case and returns null.
   */
  public static ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case either returns a binding or throws IllegalArgumentException, so a matched case
    // never reaches the return null at the end.
    switch(localizedLayoutId) {
      // First case of this helper, key 101, the smallest key that getDataBinder routes here.
      case  LAYOUT_FRAGMENTUSERORDER: {
        if ("layout/fragment_user_order_0".equals(tag)) {
          return new FragmentUserOrderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_user_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERORDERLIST: {
        if ("layout/fragment_user_order_list_0".equals(tag)) {
          return new FragmentUserOrderListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_user_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPERSONALPAGER: {
        if ("layout/fragment_user_personal_pager_0".equals(tag)) {
          return new FragmentUserPersonalPagerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_user_personal_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPOINTMALL: {
        if ("layout/fragment_user_point_mall_0".equals(tag)) {
          return new FragmentUserPointMallBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_user_point_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREWARD: {
        if ("layout/fragment_user_reward_0".equals(tag)) {
          return new FragmentUserRewardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_user_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERTEAM: {
        if ("layout/fragment_user_team_0".equals(tag)) {
          return new FragmentUserTeamBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_user_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERWALLETCOUPON: {
        if ("layout/fragment_user_wallet_coupon_0".equals(tag)) {
          return new FragmentUserWalletCouponBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_user_wallet_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERWELFARE: {
        if ("layout/fragment_user_welfare_0".equals(tag)) {
          return new FragmentUserWelfareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_user_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWRECORDLIST: {
        if ("layout/fragment_withdraw_record_list_0".equals(tag)) {
          return new FragmentWithdrawRecordListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_record_list is invalid. Received: " + tag);
      }
      // Keys from 111 on in this helper correspond to entries in the lookup table's item section,
      // but are dispatched exactly like the others here.
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSCITY: {
        if ("layout/item_address_city_0".equals(tag)) {
          return new ItemAddressCityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_address_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSCITYLETTER: {
        if ("layout/item_address_city_letter_0".equals(tag)) {
          return new ItemAddressCityLetterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_address_city_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLBOTTOMSHEETMENU: {
        if ("layout/item_all_bottom_sheet_menu_0".equals(tag)) {
          return new ItemAllBottomSheetMenuBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_all_bottom_sheet_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLCHOOSEAPP: {
        if ("layout/item_all_choose_app_0".equals(tag)) {
          return new ItemAllChooseAppBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_all_choose_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLGOODALIBABA: {
        if ("layout/item_all_good_alibaba_0".equals(tag)) {
          return new ItemAllGoodAlibabaBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_all_good_alibaba is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLGOODTIKTOK: {
        if ("layout/item_all_good_tiktok_0".equals(tag)) {
          return new ItemAllGoodTiktokBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_all_good_tiktok is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLLOADING: {
        if ("layout/item_all_loading_0".equals(tag)) {
          return new ItemAllLoadingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_all_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTGOODS: {
        if ("layout/item_assist_goods_0".equals(tag)) {
          return new ItemAssistGoodsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_assist_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHEAPGOODS: {
        if ("layout/item_cheap_goods_0".equals(tag)) {
          return new ItemCheapGoodsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_cheap_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHEAPGOODSESSENTIALSNACKS: {
        if ("layout/item_cheap_goods_essential_snacks_0".equals(tag)) {
          return new ItemCheapGoodsEssentialSnacksBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_cheap_goods_essential_snacks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHEAPGOODSHOTSALE: {
        if ("layout/item_cheap_goods_hot_sale_0".equals(tag)) {
          return new ItemCheapGoodsHotSaleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_cheap_goods_hot_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHEAPGOODSOFFICIAL: {
        if ("layout/item_cheap_goods_official_0".equals(tag)) {
          return new ItemCheapGoodsOfficialBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_cheap_goods_official is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEGOLOBEAN: {
        if ("layout/item_exchange_golo_bean_0".equals(tag)) {
          return new ItemExchangeGoloBeanBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_exchange_golo_bean is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEGOLOBEANINPUT: {
        if ("layout/item_exchange_golo_bean_input_0".equals(tag)) {
          return new ItemExchangeGoloBeanInputBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_exchange_golo_bean_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTION: {
        if ("layout/item_function_0".equals(tag)) {
          return new ItemFunctionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEFRIENDSWATER: {
        if ("layout/item_game_friends_water_0".equals(tag)) {
          return new ItemGameFriendsWaterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_game_friends_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEUSERICON: {
        if ("layout/item_game_user_icon_0".equals(tag)) {
          return new ItemGameUserIconBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_game_user_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEWATERRECEIVE: {
        if ("layout/item_game_water_receive_0".equals(tag)) {
          return new ItemGameWaterReceiveBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_game_water_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGBNSIGNIN: {
        if ("layout/item_gbn_sign_in_0".equals(tag)) {
          return new ItemGbnSignInBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_gbn_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGBNSIGNINSMALL: {
        if ("layout/item_gbn_sign_in_small_0".equals(tag)) {
          return new ItemGbnSignInSmallBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_gbn_sign_in_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIVEGOLDBEANFRIENDS: {
        if ("layout/item_give_gold_bean_friends_0".equals(tag)) {
          return new ItemGiveGoldBeanFriendsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_give_gold_bean_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOLDBEANGOODSNEW: {
        if ("layout/item_gold_bean_goods_new_0".equals(tag)) {
          return new ItemGoldBeanGoodsNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_gold_bean_goods_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOLDBEANGOODSNORMAL: {
        if ("layout/item_gold_bean_goods_normal_0".equals(tag)) {
          return new ItemGoldBeanGoodsNormalBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_gold_bean_goods_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSASSISTRANKING: {
        if ("layout/item_goods_assist_ranking_0".equals(tag)) {
          return new ItemGoodsAssistRankingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_goods_assist_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSASSISTRECORD: {
        if ("layout/item_goods_assist_record_0".equals(tag)) {
          return new ItemGoodsAssistRecordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_goods_assist_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSCOMMENT: {
        if ("layout/item_goods_comment_0".equals(tag)) {
          return new ItemGoodsCommentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSCOMMENTPICTURE: {
        if ("layout/item_goods_comment_picture_0".equals(tag)) {
          return new ItemGoodsCommentPictureBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSDETAILSPEC: {
        if ("layout/item_goods_detail_spec_0".equals(tag)) {
          return new ItemGoodsDetailSpecBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYINGBANNER: {
        if ("layout/item_group_buying_banner_0".equals(tag)) {
          return new ItemGroupBuyingBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_group_buying_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYINGGOODS: {
        if ("layout/item_group_buying_goods_0".equals(tag)) {
          return new ItemGroupBuyingGoodsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_group_buying_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEADAPP: {
        if ("layout/item_home_ad_app_0".equals(tag)) {
          return new ItemHomeAdAppBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_home_ad_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMGBANNER: {
        if ("layout/item_img_banner_0".equals(tag)) {
          return new ItemImgBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_img_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERGOODS: {
        if ("layout/item_my_order_goods_0".equals(tag)) {
          return new ItemMyOrderGoodsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_my_order_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERGOODS: {
        if ("layout/item_order_goods_0".equals(tag)) {
          return new ItemOrderGoodsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_order_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERGOODSNEW: {
        if ("layout/item_order_goods_new_0".equals(tag)) {
          return new ItemOrderGoodsNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_order_goods_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGGOODS: {
        if ("layout/item_ranking_goods_0".equals(tag)) {
          return new ItemRankingGoodsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_ranking_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMEND: {
        if ("layout/item_recommend_0".equals(tag)) {
          return new ItemRecommendBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDASSISTGOODS: {
        if ("layout/item_recommend_assist_goods_0".equals(tag)) {
          return new ItemRecommendAssistGoodsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recommend_assist_goods is invalid. Received: " + tag);
      }
      // Last case of this helper, key 150; key 151 belongs to createBindingGroupThree.
      case  LAYOUT_ITEMRECOMMENDCOINEXCHANGE: {
        if ("layout/item_recommend_coin_exchange_0".equals(tag)) {
          return new ItemRecommendCoinExchangeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recommend_coin_exchange is invalid. Received: " + tag);
      }
    }
    // Returned for any key this switch has no case for, including keys that belong to other groups
    // when the method is called directly.
    return null;
  }

  /**
   * Builds the binding for local keys 151 to 199. Like createBindingGroupTwo it relies on the
   * caller for the null-tag check: a null tag with a key in range throws IllegalArgumentException,
   * and a key outside the range returns null.
   */
  public static ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case returns or throws, so matched keys never fall through to the final return.
    switch(localizedLayoutId) {
      // First case of this helper, key 151.
      case  LAYOUT_ITEMRECOMMENDCOINEXCHANGEGOODS: {
        if ("layout/item_recommend_coin_exchange_goods_0".equals(tag)) {
          return new ItemRecommendCoinExchangeGoodsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recommend_coin_exchange_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDGOODS: {
        if ("layout/item_recommend_goods_0".equals(tag)) {
          return new ItemRecommendGoodsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recommend_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSENTRY: {
        if ("layout/item_settings_entry_0".equals(tag)) {
          return new ItemSettingsEntryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_settings_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAB: {
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMAPPLYIMAGE: {
        if ("layout/item_team_apply_image_0".equals(tag)) {
          return new ItemTeamApplyImageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_team_apply_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMUPLOADIMAGE: {
        if ("layout/item_team_upload_image_0".equals(tag)) {
          return new ItemTeamUploadImageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_team_upload_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATRETYPEVIEW: {
        if ("layout/item_theatre_type_view_0".equals(tag)) {
          return new ItemTheatreTypeViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_theatre_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIKTOKLIVE: {
        if ("layout/item_tiktok_live_0".equals(tag)) {
          return new ItemTiktokLiveBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tiktok_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIKTOKLIVEPRODUCT: {
        if ("layout/item_tiktok_live_product_0".equals(tag)) {
          return new ItemTiktokLiveProductBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tiktok_live_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIKTOKORDER: {
        if ("layout/item_tiktok_order_0".equals(tag)) {
          return new ItemTiktokOrderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tiktok_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIKTOKPRODUCTIMAGE: {
        if ("layout/item_tiktok_product_image_0".equals(tag)) {
          return new ItemTiktokProductImageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tiktok_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMESALE: {
        if ("layout/item_time_sale_0".equals(tag)) {
          return new ItemTimeSaleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_time_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERICON: {
        if ("layout/item_user_icon_0".equals(tag)) {
          return new ItemUserIconBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINCOMEDETAIL: {
        if ("layout/item_user_income_detail_0".equals(tag)) {
          return new ItemUserIncomeDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_income_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERORDER: {
        if ("layout/item_user_order_0".equals(tag)) {
          return new ItemUserOrderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTEAMUSER: {
        if ("layout/item_user_team_user_0".equals(tag)) {
          return new ItemUserTeamUserBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_team_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERWELFARE: {
        if ("layout/item_user_welfare_0".equals(tag)) {
          return new ItemUserWelfareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWINFOEND: {
        if ("layout/item_withdraw_info_end_0".equals(tag)) {
          return new ItemWithdrawInfoEndBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_info_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWINFOSTART: {
        if ("layout/item_withdraw_info_start_0".equals(tag)) {
          return new ItemWithdrawInfoStartBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_info_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWRECORD: {
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWTO: {
        if ("layout/item_withdraw_to_0".equals(tag)) {
          return new ItemWithdrawToBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_to is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWTYPE: {
        if ("layout/item_withdraw_type_0".equals(tag)) {
          return new ItemWithdrawTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDRESSCITIES: {
        if ("layout/layout_address_cities_0".equals(tag)) {
          return new LayoutAddressCitiesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_address_cities is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALLBGHEADERNEW: {
        if ("layout/layout_all_bg_header_new_0".equals(tag)) {
          return new LayoutAllBgHeaderNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_all_bg_header_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSSHOW: {
        if ("layout/layout_goods_show_0".equals(tag)) {
          return new LayoutGoodsShowBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_goods_show is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBANNER: {
        if ("layout/layout_home_banner_0".equals(tag)) {
          return new LayoutHomeBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECARDICON: {
        if ("layout/layout_home_card_icon_0".equals(tag)) {
          return new LayoutHomeCardIconBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_card_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECARDICONNEW: {
        if ("layout/layout_home_card_icon_new_0".equals(tag)) {
          return new LayoutHomeCardIconNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_card_icon_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECARDS: {
        if ("layout/layout_home_cards_0".equals(tag)) {
          return new LayoutHomeCardsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECARDSNEW: {
        if ("layout/layout_home_cards_new_0".equals(tag)) {
          return new LayoutHomeCardsNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_cards_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOOLBAR: {
        if ("layout/layout_home_toolbar_0".equals(tag)) {
          return new LayoutHomeToolbarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONREQUIRE: {
        if ("layout/layout_location_require_0".equals(tag)) {
          return new LayoutLocationRequireBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_location_require is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANKINGHEADER: {
        if ("layout/layout_ranking_header_0".equals(tag)) {
          return new LayoutRankingHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_ranking_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDASSIST: {
        if ("layout/layout_recommend_assist_0".equals(tag)) {
          return new LayoutRecommendAssistBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_assist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDCARDICON: {
        if ("layout/layout_recommend_card_icon_0".equals(tag)) {
          return new LayoutRecommendCardIconBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_card_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEAMPROFILECARD: {
        if ("layout/layout_team_profile_card_0".equals(tag)) {
          return new LayoutTeamProfileCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_team_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIKTOKHOMEBANNER: {
        if ("layout/layout_tiktok_home_banner_0".equals(tag)) {
          return new LayoutTiktokHomeBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_tiktok_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIKTOKHOMETOOLBAR: {
        if ("layout/layout_tiktok_home_toolbar_0".equals(tag)) {
          return new LayoutTiktokHomeToolbarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_tiktok_home_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTTPRODUCTDETAILITEM: {
        if ("layout/layout_tt_product_detail_item_0".equals(tag)) {
          return new LayoutTtProductDetailItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_tt_product_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTTPRODUCTSHOPSCORE: {
        if ("layout/layout_tt_product_shop_score_0".equals(tag)) {
          return new LayoutTtProductShopScoreBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_tt_product_shop_score is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERINCOMECARD: {
        if ("layout/layout_user_income_card_0".equals(tag)) {
          return new LayoutUserIncomeCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_user_income_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERINCOMEDETAILSCARD: {
        if ("layout/layout_user_income_details_card_0".equals(tag)) {
          return new LayoutUserIncomeDetailsCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_user_income_details_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERORDERCARD: {
        if ("layout/layout_user_order_card_0".equals(tag)) {
          return new LayoutUserOrderCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_user_order_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPERSONALCARD: {
        if ("layout/layout_user_personal_card_0".equals(tag)) {
          return new LayoutUserPersonalCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_user_personal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPROFILECARD: {
        if ("layout/layout_user_profile_card_0".equals(tag)) {
          return new LayoutUserProfileCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERTEAMCARD: {
        if ("layout/layout_user_team_card_0".equals(tag)) {
          return new LayoutUserTeamCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_user_team_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWALIPAYFORM: {
        if ("layout/layout_withdraw_alipay_form_0".equals(tag)) {
          return new LayoutWithdrawAlipayFormBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_alipay_form is invalid. Received: " + tag);
      }
      // Last case, key 199, the largest key in the lookup table.
      case  LAYOUT_VIEWALLLOADINGBUTTON: {
        if ("layout/view_all_loading_button_0".equals(tag)) {
          return new ViewAllLoadingButtonBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_all_loading_button is invalid. Received: " + tag);
      }
    }
    // Returned for any key this switch does not cover, for example 150 or 0 when the method is
    // called directly.
    return null;
  }

  /**
   * Handles binding to an array of root views. A null or empty array returns null at once. For a
   * registered layout it requires a tag on the first view and throws if absent. No layout here is
   * constructed from several views, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unregistered layout id yields 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the tags of later views are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for both unregistered layouts and registered ones whose first view has a tag, since
    // nothing in this method constructs a binding.
    return null;
  }

  /**
   * Converts a tag string back to a layout resource id, returning 0 when the tag is null or
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutIdMap is consulted, so a null key is never looked up
    // there.
    if (tag == null) {
      return 0;
    }
    // LayoutIdMap.layoutIds is keyed by the full tag string, including its "layout/" prefix and "_0"
    // suffix. A tag not in it gives null here.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null check comes before unboxing, which would throw NullPointerException on a missing
    // entry. Returning 0 uses the same "not found" value that the SparseIntArray lookup gives for
    // unknown layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a binding variable id into its name through BindingVariables.bindingNames. No default is
    // substituted, so an id the lookup does not hold produces whatever that lookup returns for a
    // missing key.
    String tmpVal = BindingVariables.bindingNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding two new mapper instances on every call. Its capacity of 2 matches
   * the two entries added. The list order follows the order of the add calls: the androidx base
   * adapters mapper first, then the one from com.chad.library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper bundled with the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency, placed after the base adapters mapper in the returned list.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
