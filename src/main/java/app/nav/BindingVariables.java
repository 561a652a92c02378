/*
 * Holds one static lookup table from small integer ids to name strings. It is filled once when the
 * class is first initialised and read through the public bindingNames field. Ids run without gaps
 * from 0 to 121, and the names are in character-code order, so uppercase letters sort before
 * lowercase ones. Nothing here derives an id from a name, so any code holding one of these numbers
 * relies on the table staying exactly as listed.
 */
package app.nav;

import android.util.SparseArray;

/**
 * Has no instance members; only the static table below is ever used.
 */
public abstract class BindingVariables {
    /**
     * SparseArray keeps its int keys sorted and finds them by binary search, so get(id) costs
     * O(log n). A missing id such as 122 or -1 gives null rather than an exception. The initial
     * capacity of 122 equals the number of puts below, so filling the table never grows its
     * backing arrays.
     */
    public static final SparseArray<String> bindingNames = new SparseArray<>(122);
    static {
        // Runs once, before the field is first read. Keys are put in ascending order, so each put
        // lands at the end of the sorted key array and no earlier entry has to shift. "_all" is
        // first by character code because '_' comes before every lowercase letter.
        bindingNames.put(0, "_all");
        bindingNames.put(1, "account");
        bindingNames.put(2, "activity");
        bindingNames.put(3, "address");
        bindingNames.put(4, "addressVM");
        bindingNames.put(5, "alibabaOrder");
        bindingNames.put(6, "alibabaOrderGoods");
        bindingNames.put(7, "assist");
        bindingNames.put(8, "assistPkRank");
        bindingNames.put(9, "buddies");
        bindingNames.put(10, "city");
        bindingNames.put(11, "coins");
        bindingNames.put(12, "data");
        bindingNames.put(13, "dividerVisibility");
        bindingNames.put(14, "entry");
        bindingNames.put(15, "exchange");
        bindingNames.put(16, "forgetPwdVm");
        bindingNames.put(17, "function");
        bindingNames.put(18, "gameFriends");
        bindingNames.put(19, "goldBeanGoods");
        bindingNames.put(20, "good");
        bindingNames.put(21, "goods");
        bindingNames.put(22, "homeVm");
        bindingNames.put(23, "iconRes");
        // An example of character-code order: "imVm" (V is 86) comes before "imageCaptchaVM" (a is
        // 97). A sort that ignored case would swap ids 24 and 25.
        bindingNames.put(24, "imVm");
        bindingNames.put(25, "imageCaptchaVM");
        bindingNames.put(26, "imgUrl");
        bindingNames.put(27, "info");
        bindingNames.put(28, "item");
        bindingNames.put(29, "label");
        bindingNames.put(30, "letter");
        bindingNames.put(31, "live");
        bindingNames.put(32, "liveVm");
        bindingNames.put(33, "loginVm");
        bindingNames.put(34, "mainVm");
        bindingNames.put(35, "name");
        bindingNames.put(36, "noticeText");
        bindingNames.put(37, "number");
        bindingNames.put(38, "onAdAppsClickListener");
        bindingNames.put(39, "onAddClickListener");
        bindingNames.put(40, "onAgreeClickListener");
        bindingNames.put(41, "onAllClickListener");
        bindingNames.put(42, "onApplyTeamLeaderClickListener");
        bindingNames.put(43, "onBannerClickListener");
        bindingNames.put(44, "onCheckIn14ClickListener");
        bindingNames.put(45, "onClick");
        bindingNames.put(46, "onCloseClickListener");
        bindingNames.put(47, "onCloseListener");
        bindingNames.put(48, "onConfirmListener");
        bindingNames.put(49, "onDailyWelfareClickListener");
        bindingNames.put(50, "onExchangeClickListener");
        bindingNames.put(51, "onFinishClickListener");
        bindingNames.put(52, "onIncomeDetailClickListener");
        bindingNames.put(53, "onInviteClickListener");
        bindingNames.put(54, "onLotteryClickListener");
        bindingNames.put(55, "onMyTeamClickListener");
        bindingNames.put(56, "onNavigateToForgetListener");
        bindingNames.put(57, "onNewComerClickListener");
        bindingNames.put(58, "onOrderClickListener");
        bindingNames.put(59, "onPlayAdClickListener");
        bindingNames.put(60, "onPointsClickListener");
        bindingNames.put(61, "onRecordsClickListener");
        bindingNames.put(62, "onRefreshListener");
        bindingNames.put(63, "onRewardCardClickListener");
        bindingNames.put(64, "onRuleClickListener");
        bindingNames.put(65, "onSaveClickListener");
        bindingNames.put(66, "onSelectImageClickListener");
        bindingNames.put(67, "onSendSmsCodeListener");
        bindingNames.put(68, "onSettingsClickListener");
        bindingNames.put(69, "onShareClickListener");
        bindingNames.put(70, "onStubClickListener");
        bindingNames.put(71, "onSubmitClickListener");
        bindingNames.put(72, "onSubmitListener");
        bindingNames.put(73, "onSuccessListener");
        bindingNames.put(74, "onTTOrderClickListener");
        // For the same reason "onTTOrderClickListener" takes 74 and "onTeamClickListener" takes
        // 75.
        bindingNames.put(75, "onTeamClickListener");
        bindingNames.put(76, "onTikTokHotClickListener");
        bindingNames.put(77, "onTiktokSaleClickListener");
        bindingNames.put(78, "onTimeKillClickListener");
        bindingNames.put(79, "onTobeEvaluatedClickListener");
        bindingNames.put(80, "onTobePaidClickListener");
        bindingNames.put(81, "onTobeReceivedClickListener");
        bindingNames.put(82, "onTobeShippedClickListener");
        bindingNames.put(83, "onUploadClickListener");
        bindingNames.put(84, "onVideoRewardClickListener");
        bindingNames.put(85, "onWelfareClickListener");
        bindingNames.put(86, "onWithdrawClickListener");
        bindingNames.put(87, "order");
        bindingNames.put(88, "orderDetailVm");
        bindingNames.put(89, "orderSn");
        bindingNames.put(90, "product");
        bindingNames.put(91, "rank");
        bindingNames.put(92, "receiveLog");
        bindingNames.put(93, "record");
        bindingNames.put(94, "recordVm");
        bindingNames.put(95, "registerVm");
        bindingNames.put(96, "release");
        bindingNames.put(97, "sale");
        bindingNames.put(98, "score");
        bindingNames.put(99, "shop");
        bindingNames.put(100, "specItem");
        bindingNames.put(101, "state");
        bindingNames.put(102, "studioApplyDisable");
        bindingNames.put(103, "teamVm");
        bindingNames.put(104, "text");
        bindingNames.put(105, "theatreData");
        bindingNames.put(106, "theatreVm");
        bindingNames.put(107, "tiktokVm");
        bindingNames.put(108, "title");
        bindingNames.put(109, "titleRes");
        bindingNames.put(110, "uploadButtonEnabled");
        bindingNames.put(111, "url");
        // Inserting a new name in its sorted place renumbers every later entry by one. For
        // example, a name sorting between "vm" and "wechatShare" would take 120 and push those two
        // to 121 and 122, growing the table past its initial capacity.
        bindingNames.put(112, "user");
        bindingNames.put(113, "userBg");
        bindingNames.put(114, "userVm");
        bindingNames.put(115, "value");
        bindingNames.put(116, "version");
        bindingNames.put(117, "videoVm");
        bindingNames.put(118, "viewModel");
        bindingNames.put(119, "vm");
        bindingNames.put(120, "wechatShare");
        bindingNames.put(121, "withdrawVm");
    }
}
