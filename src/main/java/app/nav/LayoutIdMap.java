/*
 * Builds one lookup table from layout tag strings to integer layout ids. The static initializer
 * fills it once, when the class is first initialized. Most entries go in four at a time through
 * putFour, and the last three go in with direct put calls, for 199 entries in all. After that,
 * callers only read the public map by tag, and nothing else in the class changes it. The class is
 * abstract and has no instance members, so it is used only through its static state.
 */
package app.nav;

import java.util.HashMap;

/** Maps data-binding layout tags to their layout resource ids. */
public abstract class LayoutIdMap {

    /**
     * Keys have the form "layout/<name>_0" and values are boxed ids. The initial capacity of 199
     * equals the number of entries the initializer adds: 49 putFour calls of four, plus three
     * single puts. For a tag that was never added, get returns null, so unboxing that result
     * straight into an int would throw NullPointerException.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(199);

    static {
        // Each putFour call takes the id first and the map second, then alternates tag and id. For
        // example, this call stores "layout/activity_contact_services_0" to 2131492892 and
        // "layout/activity_main_0" to 2131492893. Keep each id beside the tag that follows it,
        // because swapping two ints still compiles and would map tags to the wrong layouts.
        putFour(2131492892, layoutIds, "layout/activity_contact_services_0", 2131492893, "layout/activity_main_0", 2131492914, "layout/dialog_all_choose_app_0", 2131492915, "layout/dialog_all_image_captcha_0");
        putFour(2131492916, layoutIds, "layout/dialog_all_loading_0", 2131492917, "layout/dialog_all_new_release_0", 2131492918, "layout/dialog_assistance_result_0", 2131492919, "layout/dialog_choose_goods_spec_0");
        putFour(2131492920, layoutIds, "layout/dialog_data_picker_0", 2131492924, "layout/dialog_gbn_sign_in_0", 2131492925, "layout/dialog_goods_assist_ranking_0", 2131492926, "layout/dialog_goods_assist_share_0");
        putFour(2131492927, layoutIds, "layout/dialog_goods_exchange_confirm_0", 2131492928, "layout/dialog_group_0", 2131492933, "layout/dialog_home_ad_apps_0", 2131492934, "layout/dialog_home_notice_0");
        putFour(2131492935, layoutIds, "layout/dialog_lucky_wheel_0", 2131492936, "layout/dialog_order_del_0", 2131492937, "layout/dialog_privacy_0", 2131492938, "layout/dialog_qr_code_0");
        putFour(2131492939, layoutIds, "layout/dialog_reward_accept_0", 2131492940, "layout/dialog_stole_water_0", 2131492941, "layout/dialog_team_set_rate_0", 2131492942, "layout/dialog_theatre_ad_0");
        putFour(2131492943, layoutIds, "layout/dialog_theatre_return_previous_episode_0", 2131492944, "layout/dialog_user_share_qrcode_0", 2131492945, "layout/dialog_water_receive_record_0", 2131492946, "layout/dialog_withdraw_confirm_0");
        // Ids rise along with the tags but are not contiguous. Here 2131492948 jumps to
        // 2131493008, so an id cannot be worked out from its neighbour's.
        putFour(2131492947, layoutIds, "layout/dialog_withdraw_menu_0", 2131492948, "layout/dialog_withdraw_record_info_0", 2131493008, "layout/fragment_address_choose_region_0", 2131493009, "layout/fragment_address_edit_0");
        putFour(2131493010, layoutIds, "layout/fragment_address_list_0", 2131493011, "layout/fragment_alibaba_assist_detail_0", 2131493012, "layout/fragment_alibaba_goods_assistance_0", 2131493013, "layout/fragment_alibaba_goods_detail_0");
        putFour(2131493014, layoutIds, "layout/fragment_alibaba_goods_detail_comment_0", 2131493015, "layout/fragment_alibaba_goods_detail_picture_0", 2131493016, "layout/fragment_alibaba_goods_detail_similarity_0", 2131493017, "layout/fragment_alibaba_goods_detail_store_0");
        putFour(2131493018, layoutIds, "layout/fragment_alibaba_goods_order_0", 2131493019, "layout/fragment_alibaba_goods_order_success_0", 2131493020, "layout/fragment_alibaba_goods_ranking_0", 2131493021, "layout/fragment_alibaba_time_sale_0");
        putFour(2131493022, layoutIds, "layout/fragment_all_goods_0", 2131493023, "layout/fragment_all_privacy_0", 2131493024, "layout/fragment_all_stub_0", 2131493025, "layout/fragment_assist_record_0");
        putFour(2131493026, layoutIds, "layout/fragment_auth_bind_wechat_0", 2131493027, "layout/fragment_auth_forget_pwd_0", 2131493028, "layout/fragment_auth_login_0", 2131493029, "layout/fragment_auth_register_0");
        putFour(2131493030, layoutIds, "layout/fragment_cheap_goods_0", 2131493031, "layout/fragment_common_webview_0", 2131493032, "layout/fragment_friends_goldbean_0", 2131493033, "layout/fragment_game_plant_gold_bean_0");
        putFour(2131493034, layoutIds, "layout/fragment_gbn_friends_0", 2131493035, "layout/fragment_gold_bean_0", 2131493036, "layout/fragment_gold_bean_exchange_0", 2131493037, "layout/fragment_gold_bean_goods_0");
        putFour(2131493038, layoutIds, "layout/fragment_gold_bean_sign_in_0", 2131493039, "layout/fragment_goods_0", 2131493040, "layout/fragment_goods_comment_0", 2131493041, "layout/fragment_goods_page_0");
        putFour(2131493042, layoutIds, "layout/fragment_group_buying_0", 2131493043, "layout/fragment_group_buying_detail_0", 2131493044, "layout/fragment_group_buying_goods_0", 2131493045, "layout/fragment_home_live_0");
        putFour(2131493046, layoutIds, "layout/fragment_home_main_0", 2131493047, "layout/fragment_home_main_new_0", 2131493048, "layout/fragment_home_page_others_0", 2131493049, "layout/fragment_home_page_recommend_0");
        putFour(2131493050, layoutIds, "layout/fragment_home_theatre_0", 2131493051, "layout/fragment_home_user_0", 2131493052, "layout/fragment_home_video_0", 2131493053, "layout/fragment_investment_team_second_0");
        // Here tag3 "layout/fragment_nav_starting_0" gets id3 2131493056, the int just before it
        // in the argument list. The pairing is by position, one id per following tag.
        putFour(2131493054, layoutIds, "layout/fragment_nav_home_0", 2131493055, "layout/fragment_nav_settings_0", 2131493056, "layout/fragment_nav_starting_0", 2131493057, "layout/fragment_qrcode_scan_0");
        putFour(2131493058, layoutIds, "layout/fragment_search_theatre_list_0", 2131493059, "layout/fragment_settings_about_0", 2131493060, "layout/fragment_shop_0", 2131493061, "layout/fragment_team_apply_in_review_0");
        putFour(2131493062, layoutIds, "layout/fragment_team_apply_leader_0", 2131493063, "layout/fragment_team_apply_pass_0", 2131493064, "layout/fragment_team_apply_routing_0", 2131493065, "layout/fragment_team_leader_review_0");
        putFour(2131493066, layoutIds, "layout/fragment_team_pay_deposit_0", 2131493067, "layout/fragment_theatre_detail_0", 2131493068, "layout/fragment_theatre_search_0", 2131493069, "layout/fragment_tiktok_goods_hot_0");
        putFour(2131493070, layoutIds, "layout/fragment_tiktok_goods_yyg_0", 2131493071, "layout/fragment_tiktok_main_0", 2131493072, "layout/fragment_tiktok_order_list_0", 2131493073, "layout/fragment_tiktok_product_detail_0");
        putFour(2131493074, layoutIds, "layout/fragment_transfer_gbn_0", 2131493075, "layout/fragment_type_theatre_list_0", 2131493076, "layout/fragment_user_income_0", 2131493077, "layout/fragment_user_income_list_0");
        putFour(2131493078, layoutIds, "layout/fragment_user_order_0", 2131493079, "layout/fragment_user_order_list_0", 2131493080, "layout/fragment_user_personal_pager_0", 2131493081, "layout/fragment_user_point_mall_0");
        putFour(2131493082, layoutIds, "layout/fragment_user_reward_0", 2131493083, "layout/fragment_user_team_0", 2131493084, "layout/fragment_user_wallet_coupon_0", 2131493085, "layout/fragment_user_welfare_0");
        // The order of calls does not affect lookups, because each tag is its own HashMap key. If
        // the same tag were passed twice, the later call's id would replace the earlier one.
        putFour(2131493086, layoutIds, "layout/fragment_withdraw_0", 2131493087, "layout/fragment_withdraw_record_list_0", 2131493090, "layout/item_address_0", 2131493091, "layout/item_address_city_0");
        putFour(2131493092, layoutIds, "layout/item_address_city_letter_0", 2131493093, "layout/item_all_bottom_sheet_menu_0", 2131493094, "layout/item_all_choose_app_0", 2131493095, "layout/item_all_good_alibaba_0");
        putFour(2131493096, layoutIds, "layout/item_all_good_tiktok_0", 2131493097, "layout/item_all_loading_0", 2131493098, "layout/item_assist_goods_0", 2131493099, "layout/item_cheap_goods_0");
        putFour(2131493100, layoutIds, "layout/item_cheap_goods_essential_snacks_0", 2131493101, "layout/item_cheap_goods_hot_sale_0", 2131493102, "layout/item_cheap_goods_official_0", 2131493103, "layout/item_exchange_golo_bean_0");
        putFour(2131493104, layoutIds, "layout/item_exchange_golo_bean_input_0", 2131493105, "layout/item_function_0", 2131493106, "layout/item_game_friends_water_0", 2131493107, "layout/item_game_user_icon_0");
        putFour(2131493108, layoutIds, "layout/item_game_water_receive_0", 2131493109, "layout/item_gbn_sign_in_0", 2131493110, "layout/item_gbn_sign_in_small_0", 2131493111, "layout/item_give_gold_bean_friends_0");
        putFour(2131493112, layoutIds, "layout/item_gold_bean_goods_new_0", 2131493113, "layout/item_gold_bean_goods_normal_0", 2131493114, "layout/item_goods_assist_ranking_0", 2131493115, "layout/item_goods_assist_record_0");
        putFour(2131493116, layoutIds, "layout/item_goods_comment_0", 2131493117, "layout/item_goods_comment_picture_0", 2131493118, "layout/item_goods_detail_spec_0", 2131493119, "layout/item_group_buying_banner_0");
        putFour(2131493120, layoutIds, "layout/item_group_buying_goods_0", 2131493121, "layout/item_home_ad_app_0", 2131493122, "layout/item_img_banner_0", 2131493123, "layout/item_my_order_goods_0");
        putFour(2131493124, layoutIds, "layout/item_order_goods_0", 2131493125, "layout/item_order_goods_new_0", 2131493126, "layout/item_ranking_goods_0", 2131493127, "layout/item_recommend_0");
        putFour(2131493128, layoutIds, "layout/item_recommend_assist_goods_0", 2131493129, "layout/item_recommend_coin_exchange_0", 2131493130, "layout/item_recommend_coin_exchange_goods_0", 2131493131, "layout/item_recommend_goods_0");
        // Every key keeps the "layout/" prefix and the "_0" suffix, so a lookup with a bare name
        // such as "item_shop" would miss and return null.
        putFour(2131493132, layoutIds, "layout/item_settings_entry_0", 2131493133, "layout/item_shop_0", 2131493134, "layout/item_tab_0", 2131493135, "layout/item_team_apply_image_0");
        putFour(2131493136, layoutIds, "layout/item_team_upload_image_0", 2131493137, "layout/item_theatre_type_view_0", 2131493138, "layout/item_tiktok_live_0", 2131493139, "layout/item_tiktok_live_product_0");
        putFour(2131493140, layoutIds, "layout/item_tiktok_order_0", 2131493141, "layout/item_tiktok_product_image_0", 2131493142, "layout/item_time_sale_0", 2131493143, "layout/item_user_icon_0");
        putFour(2131493144, layoutIds, "layout/item_user_income_detail_0", 2131493145, "layout/item_user_order_0", 2131493146, "layout/item_user_team_user_0", 2131493147, "layout/item_user_welfare_0");
        putFour(2131493148, layoutIds, "layout/item_withdraw_info_end_0", 2131493149, "layout/item_withdraw_info_start_0", 2131493150, "layout/item_withdraw_record_0", 2131493151, "layout/item_withdraw_to_0");
        // Another jump, from 2131493152 to 2131493307, falls inside a single call. Entries stay
        // paired by their place in the argument list, not by any running sequence.
        putFour(2131493152, layoutIds, "layout/item_withdraw_type_0", 2131493307, "layout/layout_address_cities_0", 2131493309, "layout/layout_all_bg_header_new_0", 2131493310, "layout/layout_goods_show_0");
        putFour(2131493311, layoutIds, "layout/layout_home_banner_0", 2131493312, "layout/layout_home_card_icon_0", 2131493313, "layout/layout_home_card_icon_new_0", 2131493314, "layout/layout_home_cards_0");
        putFour(2131493315, layoutIds, "layout/layout_home_cards_new_0", 2131493316, "layout/layout_home_toolbar_0", 2131493317, "layout/layout_location_require_0", 2131493318, "layout/layout_ranking_header_0");
        putFour(2131493319, layoutIds, "layout/layout_recommend_assist_0", 2131493320, "layout/layout_recommend_card_icon_0", 2131493321, "layout/layout_team_profile_card_0", 2131493322, "layout/layout_tiktok_home_banner_0");
        putFour(2131493323, layoutIds, "layout/layout_tiktok_home_toolbar_0", 2131493324, "layout/layout_tt_product_detail_item_0", 2131493325, "layout/layout_tt_product_shop_score_0", 2131493326, "layout/layout_user_income_card_0");
        // putFour needs exactly four pairs. This 49th call brings the count to 196, so the three
        // entries left are added with plain put.
        putFour(2131493327, layoutIds, "layout/layout_user_income_details_card_0", 2131493328, "layout/layout_user_order_card_0", 2131493329, "layout/layout_user_personal_card_0", 2131493330, "layout/layout_user_profile_card_0");
        // These three single puts follow the same tag-to-id pairing as the putFour calls, just
        // written with the tag first.
        layoutIds.put("layout/layout_user_team_card_0", 2131493331);
        layoutIds.put("layout/layout_withdraw_alipay_form_0", 2131493332);
        // Once this last put runs, the static initializer finishes. The map then holds all 199
        // entries before any other code can reach layoutIds, because Java completes class
        // initialization before other threads can use the class.
        layoutIds.put("layout/view_all_loading_button_0", 2131493576);
    }

    /** Puts four tags with the id written before each, the first pair split by the map. */
    private static void putFour(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2, int id3, String tag3, int id4, String tag4) {
        // Each int id autoboxes to Integer on put. A null map fails with NullPointerException at
        // this first put, before any entry is stored. A null tag would be accepted, since HashMap
        // allows one null key.
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        // The puts run in argument order, so if two of the four tags were equal, the one stored
        // later (for example tag4 over tag1) would keep its id.
        map.put(tag4, id4);
    }
}
