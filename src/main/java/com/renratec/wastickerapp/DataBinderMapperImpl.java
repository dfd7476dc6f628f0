/*
 * Turns an Android layout resource id plus an inflated root view into the matching binding object,
 * for the 155 layouts listed in layoutCodes. A static SparseIntArray maps each R.layout id to a
 * dense code from 1 to 155. getDataBinder uses that code to pick one of four group methods, each a
 * switch over up to 50 codes. The chosen case compares the root view's tag with one exact
 * "layout/<name>_0" literal. On a match it constructs the binding class; otherwise it throws.
 * collectDependencies lists two further mappers, and both getDataBinder overloads return null for
 * layout ids absent from the table.
 */
package com.renratec.wastickerapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAddToWappBinding;
import unnamed.ActivityAllDeviceStickerBinding;
import unnamed.ActivityBgremoveBinding;
import unnamed.ActivityFreeHandCropBinding;
import unnamed.ActivityGameListBinding;
import unnamed.ActivityGameZopBinding;
import unnamed.ActivityGameZopSeeAllactivityBinding;
import unnamed.ActivityGetPremiumBinding;
import unnamed.ActivityHomeBinding;
import unnamed.ActivityHowtoUsedBinding;
import unnamed.ActivityImageStickerBinding;
import unnamed.ActivityMyStickerBinding;
import unnamed.ActivityMyStickerByPackBinding;
import unnamed.ActivityPhoneStatusBinding;
import unnamed.ActivityPhoneStatusFullScreeenBinding;
import unnamed.ActivityPickFromMyStickerBinding;
import unnamed.ActivityPlayBinding;
import unnamed.ActivitySearchUserStickerBinding;
import unnamed.ActivitySettingBinding;
import unnamed.ActivitySplashBinding;
import unnamed.ActivityStartBinding;
import unnamed.ActivityStatusViewBinding;
import unnamed.ActivityStickerShapeBlurBinding;
import unnamed.ActivityStylishTextBinding;
import unnamed.ActivityTagandDownloadBinding;
import unnamed.ActivityTextStatusCategoryBinding;
import unnamed.ActivityTextStickerBinding;
import unnamed.ActivityUserSerachResultBinding;
import unnamed.ActivityWStickerListBinding;
import unnamed.ActivityWStickerListEditBinding;
import unnamed.ActivityWStickerPackListBinding;
import unnamed.ActivityWebStickerBrowseBinding;
import unnamed.ActivityWhatDirectChatActivtiyBinding;
import unnamed.AdsNativeFacebookBinding;
import unnamed.AlertLaguageItemBinding;
import unnamed.AppBarTagandDownloadBinding;
import unnamed.BackExitBinding;
import unnamed.BgRemoveTopItemBinding;
import unnamed.BottomScreenProgressBinding;
import unnamed.ClipartBinding;
import unnamed.ClipartTextBinding;
import unnamed.ContentAddToWappBinding;
import unnamed.ContentAllDeviceStickerBinding;
import unnamed.ContentBgremoveBinding;
import unnamed.ContentFreeHandCropBinding;
import unnamed.ContentGameListBinding;
import unnamed.ContentGameZopBinding;
import unnamed.ContentGameZopSeeAllactivityBinding;
import unnamed.ContentGetPremiumBinding;
import unnamed.StickerEditorBinding;
import unnamed.ContentHowtoUsedBinding;
import unnamed.ContentImageStickerBinding;
import unnamed.ContentMyStickerBinding;
import unnamed.ContentMyStickerByPackBinding;
import unnamed.ContentPhoneStatusBinding;
import unnamed.ToolbarActivityBinding;
import unnamed.ContentPickFromMyStickerBinding;
import unnamed.ContentPlayBinding;
import unnamed.ShimmerStickerScreenBinding;
import unnamed.SettingsNotificationBinding;
import unnamed.HomeBinding;
import unnamed.ContentStatusViewBinding;
import unnamed.ContentStickerShapeBlurBinding;
import unnamed.ContentStylishTextBinding;
import unnamed.ContentTagandDownloadBinding;
import unnamed.ContentTextStatusCategoryBinding;
import unnamed.ContentTextStickerBinding;
import unnamed.ContentUserSerachResultBinding;
import unnamed.ContentWStickerListBinding;
import unnamed.ContentWStickerListEditBinding;
import unnamed.ContentWStickerPackListBinding;
import unnamed.ContentWebStickerBrowseBinding;
import unnamed.ContentWhatDirectChatActivtiyBinding;
import unnamed.DialogCloaseAppBinding;
import unnamed.DialogNoInternertBinding;
import unnamed.DialogPrivacyPolicyBinding;
import unnamed.DialogProfileNameRenameBinding;
import unnamed.DialogRatingBinding;
import unnamed.DialogReportStickerBinding;
import unnamed.DialogStickerBackWarningBinding;
import unnamed.DialogStickerMakingModeSelectionBinding;
import unnamed.DialogTextInsertEditBinding;
import unnamed.DialogVideoAdsBinding;
import unnamed.DialogWebDownloadImgPreviewBinding;
import unnamed.DilaogFreeHandBinding;
import unnamed.DilaogFreeHandImagBinding;
import unnamed.DilaogFreeHandImagAddBinding;
import unnamed.ExitLayBinding;
import unnamed.FragmentClipartBinding;
import unnamed.FragmentLimitedFilePikerBinding;
import unnamed.FragmentPhoneFullScreenBinding;
import unnamed.IcBackRecylerItemBinding;
import unnamed.IcEmojiRecylerItemBinding;
import unnamed.ImageSliderLayoutItemBinding;
import unnamed.ItemAligmentBinding;
import unnamed.ItemBottomSheetBinding;
import unnamed.AdItemBinding;
import unnamed.ItemFeedFileViewAdsBinding;
import unnamed.ItemFilterBinding;
import unnamed.ItemFreehandcropResultBinding;
import unnamed.ItemGameFooterBinding;
import unnamed.ItemGameHeaderBinding;
import unnamed.ItemGamesBinding;
import unnamed.ItemGamesRecentBinding;
import unnamed.ItemHomeImageOptionBinding;
import unnamed.ItemHomeRecycleviewBinding;
import unnamed.ItemImageViewBinding;
import unnamed.ItemMainPageBinding;
import unnamed.ItemMystickerBinding;
import unnamed.ItemNativeAdBinding;
import unnamed.ItemNoAnyRecordBinding;
import unnamed.ItemNoAnyStatusBinding;
import unnamed.ItemPermissionSetBinding;
import unnamed.ItemPhoneStatusBinding;
import unnamed.ItemPhoneStatusHomeBinding;
import unnamed.ItemPhoneStickerBinding;
import unnamed.ItemReportStickersBinding;
import unnamed.ItemSearchSuggestionBinding;
import unnamed.ItemSearchSuggestionImageBinding;
import unnamed.ItemStatusCategoryBinding;
import unnamed.ItemStatusListBinding;
import unnamed.ItemStickerBinding;
import unnamed.ItemStickerPackBottomSheetBinding;
import unnamed.ItemTagTitleBinding;
import unnamed.ItemTagsBinding;
import unnamed.ItemTextColourViewBinding;
import unnamed.ItemTextFontViewBinding;
import unnamed.ItemWStickerListBinding;
import unnamed.ItemWStickerListEditBinding;
import unnamed.ItemWStickerPackListBinding;
import unnamed.LayoutMultilayerViewBinding;
import unnamed.LayoutSelectAppBinding;
import unnamed.LayoutStickerBottomsheetBinding;
import unnamed.LayoutTextStickerRowBinding;
import unnamed.LoginAddedStickersBinding;
import unnamed.LoginWithGoogleScreenBinding;
import unnamed.NativeHomePaceholderBinding;
import unnamed.NativeHomePageBinding;
import unnamed.NavFooterMainBinding;
import unnamed.NavHeaderTagandDownloadBinding;
import unnamed.NoInternetBinding;
import unnamed.RateTestBinding;
import unnamed.ShapeBlurShapeItemBinding;
import unnamed.ShimmerPlaceholderBigPhoneStickerBinding;
import unnamed.ShimmerPlaceholderBigStatusStickerBinding;
import unnamed.ShimmerPlaceholderBigStickerBinding;
import unnamed.ShimmerPlaceholderCatStatusBinding;
import unnamed.ShimmerPlaceholderSmallStickerBinding;
import unnamed.ShimmerPlaceholderSmallStickerHeaderBinding;
import unnamed.ShimmerPlaceholderStatusBinding;
import unnamed.ShimmerPlaceholderStickerBinding;
import unnamed.ShimmerPlaceholderTextCategoryBinding;
import unnamed.SpicalScreenCenterLoderBinding;
import unnamed.TempBinding;
import unnamed.TextartBinding;
import unnamed.DataBindingComponent;
import unnamed.DataBinderMapper;

/**
 * Extends DataBinderMapper from the unnamed package and overrides its lookup and dependency
 * methods. The only state is the static layoutCodes table, so instances carry no per-object data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are codes 1 to 155. The initial capacity of 155
     * equals the number of entries put below. No entry uses 0, so getDataBinder can read
     * SparseIntArray.get's default of 0 as "layout not mapped here". The field is public and
     * mutable, and any change to it changes which case getDataBinder reaches.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(155);

    static {
        // Codes rise by one per entry with no gaps, starting at 1. A layout's code fixes its group
        // through (code - 1) / 50, so activity_add_to_wapp at code 1 is handled by group 0.
        layoutCodes.put(R.layout.activity_add_to_wapp, 1);
        layoutCodes.put(R.layout.activity_all_device_sticker, 2);
        layoutCodes.put(R.layout.activity_bgremove, 3);
        layoutCodes.put(R.layout.activity_free_hand_crop, 4);
        layoutCodes.put(R.layout.activity_game_list, 5);
        layoutCodes.put(R.layout.activity_game_zop, 6);
        layoutCodes.put(R.layout.activity_game_zop_see_allactivity, 7);
        layoutCodes.put(R.layout.activity_get_premium, 8);
        layoutCodes.put(R.layout.activity_home, 9);
        layoutCodes.put(R.layout.activity_howto_used, 10);
        layoutCodes.put(R.layout.activity_image_sticker, 11);
        layoutCodes.put(R.layout.activity_my_sticker, 12);
        layoutCodes.put(R.layout.activity_my_sticker_by_pack, 13);
        layoutCodes.put(R.layout.activity_phone_status, 14);
        layoutCodes.put(R.layout.activity_phone_status_full_screeen, 15);
        layoutCodes.put(R.layout.activity_pick_from_my_sticker, 16);
        layoutCodes.put(R.layout.activity_play, 17);
        layoutCodes.put(R.layout.activity_search_user_sticker, 18);
        layoutCodes.put(R.layout.activity_setting, 19);
        layoutCodes.put(R.layout.activity_splash, 20);
        layoutCodes.put(R.layout.activity_start, 21);
        layoutCodes.put(R.layout.activity_status_view, 22);
        layoutCodes.put(R.layout.activity_sticker_shape_blur, 23);
        layoutCodes.put(R.layout.activity_stylish_text, 24);
        layoutCodes.put(R.layout.activity_tagand_download, 25);
        layoutCodes.put(R.layout.activity_text_status_category, 26);
        layoutCodes.put(R.layout.activity_text_sticker, 27);
        layoutCodes.put(R.layout.activity_user_serach_result, 28);
        layoutCodes.put(R.layout.activity_w_sticker_list, 29);
        layoutCodes.put(R.layout.activity_w_sticker_list_edit, 30);
        layoutCodes.put(R.layout.activity_w_sticker_pack_list, 31);
        layoutCodes.put(R.layout.activity_web_sticker_browse, 32);
        layoutCodes.put(R.layout.activity_what_direct_chat_activtiy, 33);
        layoutCodes.put(R.layout.ads_native_facebook, 34);
        layoutCodes.put(R.layout.alert_launage_item, 35);
        layoutCodes.put(R.layout.app_bar_tagand_download, 36);
        layoutCodes.put(R.layout.back_exit, 37);
        layoutCodes.put(R.layout.bg_remove_top_item, 38);
        layoutCodes.put(R.layout.bottom_screen_progress, 39);
        layoutCodes.put(R.layout.clipart, 40);
        layoutCodes.put(R.layout.clipart_text, 41);
        layoutCodes.put(R.layout.content_add_to_wapp, 42);
        layoutCodes.put(R.layout.content_all_device_sticker, 43);
        layoutCodes.put(R.layout.content_bgremove, 44);
        layoutCodes.put(R.layout.content_free_hand_crop, 45);
        layoutCodes.put(R.layout.content_game_list, 46);
        layoutCodes.put(R.layout.content_game_zop, 47);
        layoutCodes.put(R.layout.content_game_zop_see_allactivity, 48);
        layoutCodes.put(R.layout.content_get_premium, 49);
        // Code 50 is the last code of group 0, since (50 - 1) / 50 = 0. A new layout needs an
        // unused code here and a case in the group method that this formula selects.
        layoutCodes.put(R.layout.content_home, 50);
        // Code 51 opens group 1, because (51 - 1) / 50 = 1.
        layoutCodes.put(R.layout.content_howto_used, 51);
        layoutCodes.put(R.layout.content_image_sticker, 52);
        layoutCodes.put(R.layout.content_my_sticker, 53);
        layoutCodes.put(R.layout.content_my_sticker_by_pack, 54);
        layoutCodes.put(R.layout.content_phone_status, 55);
        layoutCodes.put(R.layout.content_phone_status_full_screeen, 56);
        layoutCodes.put(R.layout.content_pick_from_my_sticker, 57);
        layoutCodes.put(R.layout.content_play, 58);
        layoutCodes.put(R.layout.content_search_user_sticker, 59);
        layoutCodes.put(R.layout.content_setting, 60);
        layoutCodes.put(R.layout.content_start, 61);
        layoutCodes.put(R.layout.content_status_view, 62);
        layoutCodes.put(R.layout.content_sticker_shape_blur, 63);
        layoutCodes.put(R.layout.content_stylish_text, 64);
        layoutCodes.put(R.layout.content_tagand_download, 65);
        layoutCodes.put(R.layout.content_text_status_category, 66);
        layoutCodes.put(R.layout.content_text_sticker, 67);
        layoutCodes.put(R.layout.content_user_serach_result, 68);
        layoutCodes.put(R.layout.content_w_sticker_list, 69);
        layoutCodes.put(R.layout.content_w_sticker_list_edit, 70);
        layoutCodes.put(R.layout.content_w_sticker_pack_list, 71);
        layoutCodes.put(R.layout.content_web_sticker_browse, 72);
        layoutCodes.put(R.layout.content_what_direct_chat_activtiy, 73);
        layoutCodes.put(R.layout.dialog_cloase_app, 74);
        layoutCodes.put(R.layout.dialog_no_internert, 75);
        layoutCodes.put(R.layout.dialog_privacy_policy, 76);
        layoutCodes.put(R.layout.dialog_profile_name_rename, 77);
        layoutCodes.put(R.layout.dialog_rating, 78);
        layoutCodes.put(R.layout.dialog_report_sticker, 79);
        layoutCodes.put(R.layout.dialog_sticker_back_warning, 80);
        layoutCodes.put(R.layout.dialog_sticker_making_mode_selection, 81);
        layoutCodes.put(R.layout.dialog_text_insert_edit, 82);
        layoutCodes.put(R.layout.dialog_video_ads, 83);
        layoutCodes.put(R.layout.dialog_web_download_img_preview, 84);
        layoutCodes.put(R.layout.dilaog_free_hand, 85);
        layoutCodes.put(R.layout.dilaog_free_hand_imag, 86);
        layoutCodes.put(R.layout.dilaog_free_hand_imag_add, 87);
        layoutCodes.put(R.layout.exit_lay, 88);
        layoutCodes.put(R.layout.fragment_clipart, 89);
        layoutCodes.put(R.layout.fragment_limited_file_piker, 90);
        layoutCodes.put(R.layout.fragment_phone_full_screen, 91);
        layoutCodes.put(R.layout.ic_back_recyler_item, 92);
        layoutCodes.put(R.layout.ic_emoji_recyler_item, 93);
        layoutCodes.put(R.layout.image_slider_layout_item, 94);
        layoutCodes.put(R.layout.item_aligment, 95);
        layoutCodes.put(R.layout.item_bottom_sheet, 96);
        layoutCodes.put(R.layout.item_custome_ads, 97);
        layoutCodes.put(R.layout.item_feed_file_view_ads, 98);
        layoutCodes.put(R.layout.item_filter, 99);
        // Code 100 closes group 1: (100 - 1) / 50 = 1.
        layoutCodes.put(R.layout.item_freehandcrop_result, 100);
        // Code 101 opens group 2: (101 - 1) / 50 = 2.
        layoutCodes.put(R.layout.item_game_footer, 101);
        layoutCodes.put(R.layout.item_game_header, 102);
        layoutCodes.put(R.layout.item_games, 103);
        layoutCodes.put(R.layout.item_games_recent, 104);
        layoutCodes.put(R.layout.item_home_image_option, 105);
        layoutCodes.put(R.layout.item_home_recycleview, 106);
        layoutCodes.put(R.layout.item_image_view, 107);
        layoutCodes.put(R.layout.item_main_page, 108);
        layoutCodes.put(R.layout.item_mysticker, 109);
        layoutCodes.put(R.layout.item_native_ad, 110);
        layoutCodes.put(R.layout.item_no_any_record, 111);
        layoutCodes.put(R.layout.item_no_any_status, 112);
        layoutCodes.put(R.layout.item_permission_set, 113);
        layoutCodes.put(R.layout.item_phone_status, 114);
        layoutCodes.put(R.layout.item_phone_status_home, 115);
        layoutCodes.put(R.layout.item_phone_sticker, 116);
        layoutCodes.put(R.layout.item_report_stickers, 117);
        layoutCodes.put(R.layout.item_search_suggestion, 118);
        layoutCodes.put(R.layout.item_search_suggestion_image, 119);
        layoutCodes.put(R.layout.item_status_category, 120);
        layoutCodes.put(R.layout.item_status_list, 121);
        layoutCodes.put(R.layout.item_sticker, 122);
        layoutCodes.put(R.layout.item_sticker_pack_bottom_sheet, 123);
        layoutCodes.put(R.layout.item_tag_title, 124);
        layoutCodes.put(R.layout.item_tags, 125);
        layoutCodes.put(R.layout.item_text_colour_view, 126);
        layoutCodes.put(R.layout.item_text_font_view, 127);
        layoutCodes.put(R.layout.item_w_sticker_list, 128);
        layoutCodes.put(R.layout.item_w_sticker_list_edit, 129);
        layoutCodes.put(R.layout.item_w_sticker_pack_list, 130);
        layoutCodes.put(R.layout.layout_multilayer_view, 131);
        layoutCodes.put(R.layout.layout_select_app, 132);
        layoutCodes.put(R.layout.layout_sticker_bottomsheet, 133);
        layoutCodes.put(R.layout.layout_text_sticker_row, 134);
        layoutCodes.put(R.layout.login_added_stickers, 135);
        layoutCodes.put(R.layout.login_with_google_screen, 136);
        layoutCodes.put(R.layout.native_home_paceholder, 137);
        layoutCodes.put(R.layout.native_home_page, 138);
        layoutCodes.put(R.layout.nav_footer_main, 139);
        layoutCodes.put(R.layout.nav_header_tagand_download, 140);
        layoutCodes.put(R.layout.no_internet, 141);
        layoutCodes.put(R.layout.rate_test, 142);
        layoutCodes.put(R.layout.shape_blur_shape_item, 143);
        layoutCodes.put(R.layout.shimmer_placeholder_big_phone_sticker, 144);
        layoutCodes.put(R.layout.shimmer_placeholder_big_status_sticker, 145);
        layoutCodes.put(R.layout.shimmer_placeholder_big_sticker, 146);
        layoutCodes.put(R.layout.shimmer_placeholder_cat_status, 147);
        layoutCodes.put(R.layout.shimmer_placeholder_small_sticker, 148);
        layoutCodes.put(R.layout.shimmer_placeholder_small_sticker_header, 149);
        // Code 150 is still in group 2, because 149 / 50 = 2 in integer division.
        layoutCodes.put(R.layout.shimmer_placeholder_status, 150);
        // Code 151 moves to group 3, because 150 / 50 = 3.
        layoutCodes.put(R.layout.shimmer_placeholder_sticker, 151);
        layoutCodes.put(R.layout.shimmer_placeholder_text_category, 152);
        layoutCodes.put(R.layout.spical_screen_center_loder, 153);
        layoutCodes.put(R.layout.temp, 154);
        // 155 is the highest code, and (155 - 1) / 50 = 3, so cases 0 to 3 in getDataBinder's
        // switch reach every stored code.
        layoutCodes.put(R.layout.textart, 155);
    }

    /**
     * Builds a new two-element list on every call, so a caller that edits the returned list does
     * not affect later calls. The order is fixed: the androidx base adapters mapper first, then
     * the mapper from the com.zenrerio.multiphotopicker package.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenrerio.multiphotopicker.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a layout resource id into a binding for a single root view. An id missing from
     * layoutCodes maps to 0 and returns null without the tag being read. A mapped id whose view
     * has a null tag throws RuntimeException. Otherwise a group method builds the binding, or
     * throws IllegalArgumentException if the tag differs. Example: R.layout.item_custome_ads has
     * code 97, and (97 - 1) / 50 = 1, so getDataBinderGroup1 handles it and returns an
     * AdItemBinding when the tag is "layout/item_custome_ads_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, and no entry stores 0, so the test
        // below separates mapped layouts from all others.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Only codes 1 to 155 pass this test. For an unmapped layout the tag is never read, so a
        // view without a tag is not an error in that case.
        if(localizedLayoutId > 0) {
            // The tag is read once and handed down, so the group method compares against this same
            // object.
            final Object tag = view.getTag();
            // A null tag is rejected before dispatch, so group methods reached from here never see
            // null. Called directly with null, a group method fails the equals test and throws
            // IllegalArgumentException ending in "Received: null".
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50, one method per group
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Integer division maps codes 1-50 to 0, 51-100 to 1, 101-150 to 2 and 151-155 to 3.
            // For example, code 150 gives 149 / 50 = 2 and code 151 gives 150 / 50 = 3.
            // Subtracting 1 first keeps each multiple of 50 in the lower group.
            switch(methodIndex) {
                case 0: {
                    return getDataBinderGroup0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return getDataBinderGroup1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return getDataBinderGroup2(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    // Group 3 holds only five codes, 151 to 155. A methodIndex of 4 or more cannot
                    // arise while the highest stored code is 155.
                    return getDataBinderGroup3(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for every unmapped layout id, and for any methodIndex outside 0 to 3, which the
        // current table cannot produce.
        return null;
    }

    /**
     * Handles a layout given as an array of root views, reading only the first view's tag. A null
     * or empty array returns null at once. A mapped layout whose first view has a null tag throws
     * RuntimeException. Every other path ends in null, because no code has a multi-view case here.
     * Example: R.layout.temp with one tagged view gives code 154, the tag check passes, and the
     * result is still null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The length check has to run before view[0] is read; otherwise an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(view == null || view.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload, where 0 means the layout is not in layoutCodes.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only element 0 is inspected, and tags on later views are never read. A null element
            // 0 would throw NullPointerException from getTag.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned whether or not the layout is mapped, once the tag check has not thrown.
        return null;
    }

    /**
     * Builds bindings for codes 1 to 50. Each case calls equals on the string literal with the
     * received tag, so a null or non-String tag fails the match instead of throwing
     * NullPointerException. A failed match throws IllegalArgumentException naming the layout and
     * the received tag. Every case returns or throws, so none falls through, and the final null is
     * reached only for an internalId outside 1 to 50.
     */
    public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Code 1 is the lowest code, and getDataBinder sends it here because (1 - 1) / 50 = 0.
            // Only the exact tag "layout/activity_add_to_wapp_0" builds ActivityAddToWappBinding.
            case  1: {
                if ("layout/activity_add_to_wapp_0".equals(tag)) {
                    return new ActivityAddToWappBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_to_wapp is invalid. Received: " + tag);
            }
            // Code 2, stored for R.layout.activity_all_device_sticker. The component and view pass
            // straight from getDataBinder into the binding's constructor.
            case  2: {
                if ("layout/activity_all_device_sticker_0".equals(tag)) {
                    return new ActivityAllDeviceStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_device_sticker is invalid. Received: " + tag);
            }
            // Code 3: the literal is the receiver of equals, so a tag of another type, such as an
            // Integer, compares false and reaches the throw rather than failing on a cast.
            case  3: {
                if ("layout/activity_bgremove_0".equals(tag)) {
                    return new ActivityBgremoveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bgremove is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_free_hand_crop_0".equals(tag)) {
                    return new ActivityFreeHandCropBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_free_hand_crop is invalid. Received: " + tag);
            }
            // Code 5: String.equals is case-sensitive, so a tag beginning "Layout/" with a capital
            // L would not match and would throw IllegalArgumentException.
            case  5: {
                if ("layout/activity_game_list_0".equals(tag)) {
                    return new ActivityGameListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_game_zop_0".equals(tag)) {
                    return new ActivityGameZopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_zop is invalid. Received: " + tag);
            }
            // Code 7: renaming this layout means changing the tag literal, the message and the
            // layoutCodes entry together, since all three spell the name.
            case  7: {
                if ("layout/activity_game_zop_see_allactivity_0".equals(tag)) {
                    return new ActivityGameZopSeeAllactivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_zop_see_allactivity is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_get_premium_0".equals(tag)) {
                    return new ActivityGetPremiumBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_get_premium is invalid. Received: " + tag);
            }
            // Code 9 for R.layout.activity_home. The mismatch message is built by string
            // concatenation, so the received tag's toString text follows "Received: ".
            case  9: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_howto_used_0".equals(tag)) {
                    return new ActivityHowtoUsedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_howto_used is invalid. Received: " + tag);
            }
            // Code 11: a matching tag is the only way to get ActivityImageStickerBinding; no other
            // binding is tried as a fallback.
            case  11: {
                if ("layout/activity_image_sticker_0".equals(tag)) {
                    return new ActivityImageStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_sticker is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_my_sticker_0".equals(tag)) {
                    return new ActivityMyStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_sticker is invalid. Received: " + tag);
            }
            // Code 13 sits beside code 12, the plain my_sticker layout. The two literals differ
            // only by "_by_pack", and each case accepts only its own.
            case  13: {
                if ("layout/activity_my_sticker_by_pack_0".equals(tag)) {
                    return new ActivityMyStickerByPackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_sticker_by_pack is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_phone_status_0".equals(tag)) {
                    return new ActivityPhoneStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_status is invalid. Received: " + tag);
            }
            // Code 15: (15 - 1) / 50 = 0, so this binding always comes from group 0. Its content_
            // counterpart at code 56 is handled in group 1.
            case  15: {
                if ("layout/activity_phone_status_full_screeen_0".equals(tag)) {
                    return new ActivityPhoneStatusFullScreeenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_status_full_screeen is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/activity_pick_from_my_sticker_0".equals(tag)) {
                    return new ActivityPickFromMyStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pick_from_my_sticker is invalid. Received: " + tag);
            }
            // Code 17 for R.layout.activity_play. "layout/content_play_0" is rejected here even
            // though it is the valid tag for code 58.
            case  17: {
                if ("layout/activity_play_0".equals(tag)) {
                    return new ActivityPlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_search_user_sticker_0".equals(tag)) {
                    return new ActivitySearchUserStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_user_sticker is invalid. Received: " + tag);
            }
            // Code 19: every call constructs a new ActivitySettingBinding, and nothing is cached,
            // so two calls for one view return two distinct objects.
            case  19: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // Code 21 for R.layout.activity_start. Like every case, it returns or throws, so
            // control never enters case 22.
            case  21: {
                if ("layout/activity_start_0".equals(tag)) {
                    return new ActivityStartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/activity_status_view_0".equals(tag)) {
                    return new ActivityStatusViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_status_view is invalid. Received: " + tag);
            }
            // Code 23: when reached through getDataBinder the tag is known to be non-null, so the
            // message shows an actual value.
            case  23: {
                if ("layout/activity_sticker_shape_blur_0".equals(tag)) {
                    return new ActivityStickerShapeBlurBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sticker_shape_blur is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_stylish_text_0".equals(tag)) {
                    return new ActivityStylishTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stylish_text is invalid. Received: " + tag);
            }
            // Code 25 for the tagand_download activity. Its app bar and content layouts have
            // separate codes, 36 and 65, each with its own tag check.
            case  25: {
                if ("layout/activity_tagand_download_0".equals(tag)) {
                    return new ActivityTagandDownloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tagand_download is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/activity_text_status_category_0".equals(tag)) {
                    return new ActivityTextStatusCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_status_category is invalid. Received: " + tag);
            }
            // Code 27 for R.layout.activity_text_sticker. The text_status_category activity at
            // code 26 is matched by a different literal.
            case  27: {
                if ("layout/activity_text_sticker_0".equals(tag)) {
                    return new ActivityTextStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_sticker is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_user_serach_result_0".equals(tag)) {
                    return new ActivityUserSerachResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_serach_result is invalid. Received: " + tag);
            }
            // Code 29: "layout/activity_w_sticker_list_0" must match in full, so a tag for the
            // edit variant at code 30 fails here.
            case  29: {
                if ("layout/activity_w_sticker_list_0".equals(tag)) {
                    return new ActivityWStickerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_w_sticker_list is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_w_sticker_list_edit_0".equals(tag)) {
                    return new ActivityWStickerListEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_w_sticker_list_edit is invalid. Received: " + tag);
            }
            // Code 31: the IllegalArgumentException thrown on mismatch is unchecked, so callers
            // are not forced to catch it.
            case  31: {
                if ("layout/activity_w_sticker_pack_list_0".equals(tag)) {
                    return new ActivityWStickerPackListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_w_sticker_pack_list is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/activity_web_sticker_browse_0".equals(tag)) {
                    return new ActivityWebStickerBrowseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_sticker_browse is invalid. Received: " + tag);
            }
            // Code 33: the spelling "activtiy" is part of both the resource name and the expected
            // tag, and the tag must carry it exactly as written.
            case  33: {
                if ("layout/activity_what_direct_chat_activtiy_0".equals(tag)) {
                    return new ActivityWhatDirectChatActivtiyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_what_direct_chat_activtiy is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/ads_native_facebook_0".equals(tag)) {
                    return new AdsNativeFacebookBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ads_native_facebook is invalid. Received: " + tag);
            }
            // Code 35 for R.layout.alert_launage_item. A matching tag returns an
            // AlertLaguageItemBinding, the class imported under that name.
            case  35: {
                if ("layout/alert_launage_item_0".equals(tag)) {
                    return new AlertLaguageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_launage_item is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/app_bar_tagand_download_0".equals(tag)) {
                    return new AppBarTagandDownloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_tagand_download is invalid. Received: " + tag);
            }
            // Code 37 for R.layout.back_exit. Its expected tag is simply "layout/", the layout
            // name and "_0", with no activity_ or content_ prefix.
            case  37: {
                if ("layout/back_exit_0".equals(tag)) {
                    return new BackExitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for back_exit is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/bg_remove_top_item_0".equals(tag)) {
                    return new BgRemoveTopItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bg_remove_top_item is invalid. Received: " + tag);
            }
            // Code 39: the message names the layout, bottom_screen_progress, rather than the
            // binding class, which points to the layout whose root tag differs.
            case  39: {
                if ("layout/bottom_screen_progress_0".equals(tag)) {
                    return new BottomScreenProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_screen_progress is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/clipart_0".equals(tag)) {
                    return new ClipartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for clipart is invalid. Received: " + tag);
            }
            // Code 41 for clipart_text. Code 40, clipart, is a separate case, and
            // "layout/clipart_0" arriving here throws.
            case  41: {
                if ("layout/clipart_text_0".equals(tag)) {
                    return new ClipartTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for clipart_text is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/content_add_to_wapp_0".equals(tag)) {
                    return new ContentAddToWappBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_add_to_wapp is invalid. Received: " + tag);
            }
            // Code 43: (43 - 1) / 50 = 0, so content_ layouts up to content_home at code 50 are
            // handled in this group.
            case  43: {
                if ("layout/content_all_device_sticker_0".equals(tag)) {
                    return new ContentAllDeviceStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_all_device_sticker is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/content_bgremove_0".equals(tag)) {
                    return new ContentBgremoveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_bgremove is invalid. Received: " + tag);
            }
            // Code 45 for R.layout.content_free_hand_crop, paired with the activity layout at code
            // 4.
            case  45: {
                if ("layout/content_free_hand_crop_0".equals(tag)) {
                    return new ContentFreeHandCropBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_free_hand_crop is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/content_game_list_0".equals(tag)) {
                    return new ContentGameListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_game_list is invalid. Received: " + tag);
            }
            // Code 47: the binding receives the same component getDataBinder was given, and this
            // method does not check it for null.
            case  47: {
                if ("layout/content_game_zop_0".equals(tag)) {
                    return new ContentGameZopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_game_zop is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/content_game_zop_see_allactivity_0".equals(tag)) {
                    return new ContentGameZopSeeAllactivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_game_zop_see_allactivity is invalid. Received: " + tag);
            }
            // Code 49 for R.layout.content_get_premium, the second-to-last code in group 0.
            case  49: {
                if ("layout/content_get_premium_0".equals(tag)) {
                    return new ContentGetPremiumBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_get_premium is invalid. Received: " + tag);
            }
            // Code 50 is the last code of group 0, since (50 - 1) / 50 = 0. A
            // "layout/content_home_0" tag yields a StickerEditorBinding.
            case  50: {
                if ("layout/content_home_0".equals(tag)) {
                    return new StickerEditorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId is outside 1 to 50, which getDataBinder never passes here.
        // A direct call with 51, for example, gets null.
        return null;
    }

    /**
     * Builds bindings for codes 51 to 100, which getDataBinder routes here because (code - 1) / 50
     * = 1. The cases follow group 0's pattern: an exact string match returns a new binding, and
     * anything else throws IllegalArgumentException. A null tag from a direct call fails the match
     * and throws with "Received: null".
     */
    public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Code 51 is the first in this group: (51 - 1) / 50 = 1.
            case  51: {
                if ("layout/content_howto_used_0".equals(tag)) {
                    return new ContentHowtoUsedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_howto_used is invalid. Received: " + tag);
            }
            // Code 52 for R.layout.content_image_sticker, paired with the activity layout at code
            // 11.
            case  52: {
                if ("layout/content_image_sticker_0".equals(tag)) {
                    return new ContentImageStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_image_sticker is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/content_my_sticker_0".equals(tag)) {
                    return new ContentMyStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_my_sticker is invalid. Received: " + tag);
            }
            // Code 54: "layout/content_my_sticker_by_pack_0" must match exactly. The shorter
            // "layout/content_my_sticker_0" belongs to code 53 and throws here.
            case  54: {
                if ("layout/content_my_sticker_by_pack_0".equals(tag)) {
                    return new ContentMyStickerByPackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_my_sticker_by_pack is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/content_phone_status_0".equals(tag)) {
                    return new ContentPhoneStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_phone_status is invalid. Received: " + tag);
            }
            // Code 56 for R.layout.content_phone_status_full_screeen. A matching tag returns a
            // ToolbarActivityBinding.
            case  56: {
                if ("layout/content_phone_status_full_screeen_0".equals(tag)) {
                    return new ToolbarActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_phone_status_full_screeen is invalid. Received: " + tag);
            }
            case  57: {
                if ("layout/content_pick_from_my_sticker_0".equals(tag)) {
                    return new ContentPickFromMyStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_pick_from_my_sticker is invalid. Received: " + tag);
            }
            // Code 58: each successful call returns a newly constructed ContentPlayBinding.
            case  58: {
                if ("layout/content_play_0".equals(tag)) {
                    return new ContentPlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_play is invalid. Received: " + tag);
            }
            // Code 59 for R.layout.content_search_user_sticker. The object built is a
            // ShimmerStickerScreenBinding.
            case  59: {
                if ("layout/content_search_user_sticker_0".equals(tag)) {
                    return new ShimmerStickerScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_search_user_sticker is invalid. Received: " + tag);
            }
            // Code 60 for R.layout.content_setting returns a SettingsNotificationBinding when the
            // tag matches.
            case  60: {
                if ("layout/content_setting_0".equals(tag)) {
                    return new SettingsNotificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_setting is invalid. Received: " + tag);
            }
            // Code 61 for R.layout.content_start returns a HomeBinding. Code 9, activity_home,
            // returns ActivityHomeBinding from group 0 instead.
            case  61: {
                if ("layout/content_start_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_start is invalid. Received: " + tag);
            }
            case  62: {
                if ("layout/content_status_view_0".equals(tag)) {
                    return new ContentStatusViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_status_view is invalid. Received: " + tag);
            }
            // Code 63: (63 - 1) / 50 = 1 places the shape_blur content layout here, while its
            // activity layout, code 23, is in group 0.
            case  63: {
                if ("layout/content_sticker_shape_blur_0".equals(tag)) {
                    return new ContentStickerShapeBlurBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_sticker_shape_blur is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/content_stylish_text_0".equals(tag)) {
                    return new ContentStylishTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_stylish_text is invalid. Received: " + tag);
            }
            // Code 65 for content_tagand_download. The throw includes the received tag, so a
            // mismatched root view can be traced from the message alone.
            case  65: {
                if ("layout/content_tagand_download_0".equals(tag)) {
                    return new ContentTagandDownloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_tagand_download is invalid. Received: " + tag);
            }
            case  66: {
                if ("layout/content_text_status_category_0".equals(tag)) {
                    return new ContentTextStatusCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_text_status_category is invalid. Received: " + tag);
            }
            case  67: {
                if ("layout/content_text_sticker_0".equals(tag)) {
                    return new ContentTextStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_text_sticker is invalid. Received: " + tag);
            }
            case  68: {
                if ("layout/content_user_serach_result_0".equals(tag)) {
                    return new ContentUserSerachResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_user_serach_result is invalid. Received: " + tag);
            }
            // Code 69: content_w_sticker_list and its edit variant at code 70 each need their own
            // tag, and neither case accepts the other's.
            case  69: {
                if ("layout/content_w_sticker_list_0".equals(tag)) {
                    return new ContentWStickerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_w_sticker_list is invalid. Received: " + tag);
            }
            case  70: {
                if ("layout/content_w_sticker_list_edit_0".equals(tag)) {
                    return new ContentWStickerListEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_w_sticker_list_edit is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/content_w_sticker_pack_list_0".equals(tag)) {
                    return new ContentWStickerPackListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_w_sticker_pack_list is invalid. Received: " + tag);
            }
            case  72: {
                if ("layout/content_web_sticker_browse_0".equals(tag)) {
                    return new ContentWebStickerBrowseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_web_sticker_browse is invalid. Received: " + tag);
            }
            // Code 73 is the last content_ layout; dialog layouts follow from code 74.
            case  73: {
                if ("layout/content_what_direct_chat_activtiy_0".equals(tag)) {
                    return new ContentWhatDirectChatActivtiyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_what_direct_chat_activtiy is invalid. Received: " + tag);
            }
            case  74: {
                if ("layout/dialog_cloase_app_0".equals(tag)) {
                    return new DialogCloaseAppBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cloase_app is invalid. Received: " + tag);
            }
            // Code 75 for R.layout.dialog_no_internert. The literal keeps the resource name's
            // spelling, so a tag spelled any other way throws.
            case  75: {
                if ("layout/dialog_no_internert_0".equals(tag)) {
                    return new DialogNoInternertBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_no_internert is invalid. Received: " + tag);
            }
            case  76: {
                if ("layout/dialog_privacy_policy_0".equals(tag)) {
                    return new DialogPrivacyPolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
            }
            case  77: {
                if ("layout/dialog_profile_name_rename_0".equals(tag)) {
                    return new DialogProfileNameRenameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_profile_name_rename is invalid. Received: " + tag);
            }
            case  78: {
                if ("layout/dialog_rating_0".equals(tag)) {
                    return new DialogRatingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
            }
            // Code 79 for dialog_report_sticker. Its item layout, item_report_stickers, has code
            // 117 and is handled in group 2.
            case  79: {
                if ("layout/dialog_report_sticker_0".equals(tag)) {
                    return new DialogReportStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_report_sticker is invalid. Received: " + tag);
            }
            case  80: {
                if ("layout/dialog_sticker_back_warning_0".equals(tag)) {
                    return new DialogStickerBackWarningBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sticker_back_warning is invalid. Received: " + tag);
            }
            // Code 81: (81 - 1) / 50 = 1, so this dialog is handled in group 1.
            case  81: {
                if ("layout/dialog_sticker_making_mode_selection_0".equals(tag)) {
                    return new DialogStickerMakingModeSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sticker_making_mode_selection is invalid. Received: " + tag);
            }
            case  82: {
                if ("layout/dialog_text_insert_edit_0".equals(tag)) {
                    return new DialogTextInsertEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_text_insert_edit is invalid. Received: " + tag);
            }
            case  83: {
                if ("layout/dialog_video_ads_0".equals(tag)) {
                    return new DialogVideoAdsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_ads is invalid. Received: " + tag);
            }
            case  84: {
                if ("layout/dialog_web_download_img_preview_0".equals(tag)) {
                    return new DialogWebDownloadImgPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_web_download_img_preview is invalid. Received: " + tag);
            }
            // Code 85: the three dilaog_free_hand layouts take codes 85, 86 and 87. Their literals
            // share a prefix, so only the full string tells them apart.
            case  85: {
                if ("layout/dilaog_free_hand_0".equals(tag)) {
                    return new DilaogFreeHandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dilaog_free_hand is invalid. Received: " + tag);
            }
            case  86: {
                if ("layout/dilaog_free_hand_imag_0".equals(tag)) {
                    return new DilaogFreeHandImagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dilaog_free_hand_imag is invalid. Received: " + tag);
            }
            case  87: {
                if ("layout/dilaog_free_hand_imag_add_0".equals(tag)) {
                    return new DilaogFreeHandImagAddBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dilaog_free_hand_imag_add is invalid. Received: " + tag);
            }
            // Code 88 for exit_lay. back_exit at code 37 is a different layout with its own case.
            case  88: {
                if ("layout/exit_lay_0".equals(tag)) {
                    return new ExitLayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for exit_lay is invalid. Received: " + tag);
            }
            // Code 89 for fragment_clipart. The clipart layout at code 40 uses a different tag and
            // binding.
            case  89: {
                if ("layout/fragment_clipart_0".equals(tag)) {
                    return new FragmentClipartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clipart is invalid. Received: " + tag);
            }
            case  90: {
                if ("layout/fragment_limited_file_piker_0".equals(tag)) {
                    return new FragmentLimitedFilePikerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_limited_file_piker is invalid. Received: " + tag);
            }
            case  91: {
                if ("layout/fragment_phone_full_screen_0".equals(tag)) {
                    return new FragmentPhoneFullScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_full_screen is invalid. Received: " + tag);
            }
            case  92: {
                if ("layout/ic_back_recyler_item_0".equals(tag)) {
                    return new IcBackRecylerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_back_recyler_item is invalid. Received: " + tag);
            }
            // Code 93 for ic_emoji_recyler_item, next to ic_back_recyler_item at code 92.
            case  93: {
                if ("layout/ic_emoji_recyler_item_0".equals(tag)) {
                    return new IcEmojiRecylerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_emoji_recyler_item is invalid. Received: " + tag);
            }
            case  94: {
                if ("layout/image_slider_layout_item_0".equals(tag)) {
                    return new ImageSliderLayoutItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for image_slider_layout_item is invalid. Received: " + tag);
            }
            // Code 95 for item_aligment, the first item_ layout; item_ codes continue through 130
            // in group 2.
            case  95: {
                if ("layout/item_aligment_0".equals(tag)) {
                    return new ItemAligmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_aligment is invalid. Received: " + tag);
            }
            case  96: {
                if ("layout/item_bottom_sheet_0".equals(tag)) {
                    return new ItemBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
            }
            // Code 97 for R.layout.item_custome_ads. A matching tag returns an AdItemBinding.
            case  97: {
                if ("layout/item_custome_ads_0".equals(tag)) {
                    return new AdItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_custome_ads is invalid. Received: " + tag);
            }
            case  98: {
                if ("layout/item_feed_file_view_ads_0".equals(tag)) {
                    return new ItemFeedFileViewAdsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_feed_file_view_ads is invalid. Received: " + tag);
            }
            case  99: {
                if ("layout/item_filter_0".equals(tag)) {
                    return new ItemFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
            }
            // Code 100 is the last code of group 1, since (100 - 1) / 50 = 1. Code 101 goes to
            // group 2.
            case  100: {
                if ("layout/item_freehandcrop_result_0".equals(tag)) {
                    return new ItemFreehandcropResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_freehandcrop_result is invalid. Received: " + tag);
            }
        }
        // Null only for ids outside 51 to 100, which getDataBinder's routing never sends here.
        return null;
    }

    /**
     * Builds bindings for codes 101 to 150, selected when (code - 1) / 50 = 2. Each case matches
     * one exact tag literal, returns a new binding on a match, and otherwise throws
     * IllegalArgumentException naming the layout. Shimmer placeholders at 151 and 152 continue in
     * group 3.
     */
    public final ViewDataBinding getDataBinderGroup2(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Code 101 is the first in group 2: (101 - 1) / 50 = 2.
            case  101: {
                if ("layout/item_game_footer_0".equals(tag)) {
                    return new ItemGameFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_footer is invalid. Received: " + tag);
            }
            // Code 102 for item_game_header, next to the footer layout at code 101.
            case  102: {
                if ("layout/item_game_header_0".equals(tag)) {
                    return new ItemGameHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_header is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/item_games_0".equals(tag)) {
                    return new ItemGamesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_games is invalid. Received: " + tag);
            }
            // Code 104: "layout/item_games_recent_0" differs from code 103's "layout/item_games_0"
            // only in the middle. equals compares the whole string, so neither case accepts the
            // other's tag.
            case  104: {
                if ("layout/item_games_recent_0".equals(tag)) {
                    return new ItemGamesRecentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_games_recent is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/item_home_image_option_0".equals(tag)) {
                    return new ItemHomeImageOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_image_option is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/item_home_recycleview_0".equals(tag)) {
                    return new ItemHomeRecycleviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recycleview is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/item_image_view_0".equals(tag)) {
                    return new ItemImageViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_view is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/item_main_page_0".equals(tag)) {
                    return new ItemMainPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_page is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/item_mysticker_0".equals(tag)) {
                    return new ItemMystickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mysticker is invalid. Received: " + tag);
            }
            // Code 110 for item_native_ad. item_custome_ads at code 97 is handled in group 1.
            case  110: {
                if ("layout/item_native_ad_0".equals(tag)) {
                    return new ItemNativeAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_native_ad is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/item_no_any_record_0".equals(tag)) {
                    return new ItemNoAnyRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_no_any_record is invalid. Received: " + tag);
            }
            // Code 112: item_no_any_status and item_no_any_record at code 111 are separate cases
            // with separate bindings.
            case  112: {
                if ("layout/item_no_any_status_0".equals(tag)) {
                    return new ItemNoAnyStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_no_any_status is invalid. Received: " + tag);
            }
            case  113: {
                if ("layout/item_permission_set_0".equals(tag)) {
                    return new ItemPermissionSetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_permission_set is invalid. Received: " + tag);
            }
            // Code 114 for item_phone_status. item_phone_status_home at code 115 requires the
            // longer tag.
            case  114: {
                if ("layout/item_phone_status_0".equals(tag)) {
                    return new ItemPhoneStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_phone_status is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/item_phone_status_home_0".equals(tag)) {
                    return new ItemPhoneStatusHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_phone_status_home is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/item_phone_sticker_0".equals(tag)) {
                    return new ItemPhoneStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_phone_sticker is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/item_report_stickers_0".equals(tag)) {
                    return new ItemReportStickersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_stickers is invalid. Received: " + tag);
            }
            // Code 118 for item_search_suggestion. Code 119's image variant needs "_image" before
            // "_0".
            case  118: {
                if ("layout/item_search_suggestion_0".equals(tag)) {
                    return new ItemSearchSuggestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/item_search_suggestion_image_0".equals(tag)) {
                    return new ItemSearchSuggestionImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion_image is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/item_status_category_0".equals(tag)) {
                    return new ItemStatusCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_status_category is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/item_status_list_0".equals(tag)) {
                    return new ItemStatusListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_status_list is invalid. Received: " + tag);
            }
            // Code 122 for item_sticker. The pack bottom-sheet item is code 123.
            case  122: {
                if ("layout/item_sticker_0".equals(tag)) {
                    return new ItemStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/item_sticker_pack_bottom_sheet_0".equals(tag)) {
                    return new ItemStickerPackBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sticker_pack_bottom_sheet is invalid. Received: " + tag);
            }
            // Code 124 for item_tag_title. item_tags is code 125 and is matched separately.
            case  124: {
                if ("layout/item_tag_title_0".equals(tag)) {
                    return new ItemTagTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tag_title is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/item_tags_0".equals(tag)) {
                    return new ItemTagsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
            }
            // Code 126 for item_text_colour_view, next to the font view at code 127.
            case  126: {
                if ("layout/item_text_colour_view_0".equals(tag)) {
                    return new ItemTextColourViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_text_colour_view is invalid. Received: " + tag);
            }
            case  127: {
                if ("layout/item_text_font_view_0".equals(tag)) {
                    return new ItemTextFontViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_text_font_view is invalid. Received: " + tag);
            }
            case  128: {
                if ("layout/item_w_sticker_list_0".equals(tag)) {
                    return new ItemWStickerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_w_sticker_list is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/item_w_sticker_list_edit_0".equals(tag)) {
                    return new ItemWStickerListEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_w_sticker_list_edit is invalid. Received: " + tag);
            }
            // Code 130 is the last of the three item_w_ layouts, which take codes 128 to 130; (130
            // - 1) / 50 = 2.
            case  130: {
                if ("layout/item_w_sticker_pack_list_0".equals(tag)) {
                    return new ItemWStickerPackListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_w_sticker_pack_list is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/layout_multilayer_view_0".equals(tag)) {
                    return new LayoutMultilayerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_multilayer_view is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/layout_select_app_0".equals(tag)) {
                    return new LayoutSelectAppBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_app is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/layout_sticker_bottomsheet_0".equals(tag)) {
                    return new LayoutStickerBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sticker_bottomsheet is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/layout_text_sticker_row_0".equals(tag)) {
                    return new LayoutTextStickerRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_text_sticker_row is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/login_added_stickers_0".equals(tag)) {
                    return new LoginAddedStickersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for login_added_stickers is invalid. Received: " + tag);
            }
            // Code 136 for login_with_google_screen. login_added_stickers is code 135.
            case  136: {
                if ("layout/login_with_google_screen_0".equals(tag)) {
                    return new LoginWithGoogleScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for login_with_google_screen is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/native_home_paceholder_0".equals(tag)) {
                    return new NativeHomePaceholderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for native_home_paceholder is invalid. Received: " + tag);
            }
            // Code 138 for native_home_page. The "paceholder" layout is code 137, and its tag must
            // carry that spelling.
            case  138: {
                if ("layout/native_home_page_0".equals(tag)) {
                    return new NativeHomePageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for native_home_page is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/nav_footer_main_0".equals(tag)) {
                    return new NavFooterMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_footer_main is invalid. Received: " + tag);
            }
            // Code 140 for nav_header_tagand_download, one of four codes (25, 36, 65 and 140)
            // whose layouts share the tagand_download name.
            case  140: {
                if ("layout/nav_header_tagand_download_0".equals(tag)) {
                    return new NavHeaderTagandDownloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_header_tagand_download is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/no_internet_0".equals(tag)) {
                    return new NoInternetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_internet is invalid. Received: " + tag);
            }
            case  142: {
                if ("layout/rate_test_0".equals(tag)) {
                    return new RateTestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rate_test is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/shape_blur_shape_item_0".equals(tag)) {
                    return new ShapeBlurShapeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shape_blur_shape_item is invalid. Received: " + tag);
            }
            // Code 144: shimmer placeholder layouts occupy codes 144 to 152, split between this
            // group and group 3 at the 150/151 boundary.
            case  144: {
                if ("layout/shimmer_placeholder_big_phone_sticker_0".equals(tag)) {
                    return new ShimmerPlaceholderBigPhoneStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_placeholder_big_phone_sticker is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/shimmer_placeholder_big_status_sticker_0".equals(tag)) {
                    return new ShimmerPlaceholderBigStatusStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_placeholder_big_status_sticker is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/shimmer_placeholder_big_sticker_0".equals(tag)) {
                    return new ShimmerPlaceholderBigStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_placeholder_big_sticker is invalid. Received: " + tag);
            }
            case  147: {
                if ("layout/shimmer_placeholder_cat_status_0".equals(tag)) {
                    return new ShimmerPlaceholderCatStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_placeholder_cat_status is invalid. Received: " + tag);
            }
            // Code 148 for shimmer_placeholder_small_sticker. Its header variant is code 149.
            case  148: {
                if ("layout/shimmer_placeholder_small_sticker_0".equals(tag)) {
                    return new ShimmerPlaceholderSmallStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_placeholder_small_sticker is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/shimmer_placeholder_small_sticker_header_0".equals(tag)) {
                    return new ShimmerPlaceholderSmallStickerHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_placeholder_small_sticker_header is invalid. Received: " + tag);
            }
            // Code 150 is the last in group 2, since (150 - 1) / 50 = 2, whereas 151 gives 150 /
            // 50 = 3.
            case  150: {
                if ("layout/shimmer_placeholder_status_0".equals(tag)) {
                    return new ShimmerPlaceholderStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_placeholder_status is invalid. Received: " + tag);
            }
        }
        // Null only for ids outside 101 to 150.
        return null;
    }

    /**
     * Builds bindings for the five codes 151 to 155, the remainder after three full groups of 50.
     * A code of 156 would also route here, since (156 - 1) / 50 = 3, and would need a case before
     * the final return. Code 201 gives (201 - 1) / 50 = 4 and would need a fifth group method and
     * a matching case in getDataBinder's switch.
     */
    public final ViewDataBinding getDataBinderGroup3(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Code 151 is the first of this group: 150 / 50 = 3.
            case  151: {
                if ("layout/shimmer_placeholder_sticker_0".equals(tag)) {
                    return new ShimmerPlaceholderStickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_placeholder_sticker is invalid. Received: " + tag);
            }
            // Code 152 for shimmer_placeholder_text_category, the last shimmer layout.
            case  152: {
                if ("layout/shimmer_placeholder_text_category_0".equals(tag)) {
                    return new ShimmerPlaceholderTextCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_placeholder_text_category is invalid. Received: " + tag);
            }
            // Code 153 for spical_screen_center_loder. The tag keeps the resource name's spelling
            // exactly.
            case  153: {
                if ("layout/spical_screen_center_loder_0".equals(tag)) {
                    return new SpicalScreenCenterLoderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spical_screen_center_loder is invalid. Received: " + tag);
            }
            // Code 154 for R.layout.temp, which needs the tag "layout/temp_0".
            case  154: {
                if ("layout/temp_0".equals(tag)) {
                    return new TempBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for temp is invalid. Received: " + tag);
            }
            // Code 155 for textart, the highest code in layoutCodes.
            case  155: {
                if ("layout/textart_0".equals(tag)) {
                    return new TextartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for textart is invalid. Received: " + tag);
            }
        }
        // Null for any id outside 151 to 155, including every value above 155.
        return null;
    }
}
