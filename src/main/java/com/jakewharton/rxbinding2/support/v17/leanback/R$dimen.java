/*
 * Holds one integer id for each named dimension resource, so that code in this package can pass a
 * name to Android's Resources lookups instead of a raw number. The class has no behaviour and no
 * mutable state, and every member is a static final int, so there is no call order to respect. The
 * ids rise down the list with a few jumps, so each name maps to one distinct value.
 */
package com.jakewharton.rxbinding2.support.v17.leanback;

/**
 * Final and holding only constants. Java copies each static final int initialized by a literal
 * into every class that reads it, so callers see a changed value only after they are recompiled,
 * and a caller that is not rebuilt keeps the old id. Being compile-time constants, these fields
 * can also serve as case labels in a switch.
 */
public final class R$dimen {

    /**
     * Private and empty so that no instance can be made. Every field is static and is reached as
     * R$dimen.name, so an instance would carry nothing.
     */
    private R$dimen() {
    }

    /**
     * The compat_ entries open the list at 0x7f07005d and step by one to 0x7f070061. Like every id
     * in this class they share the high half 0x7f07, which keeps them distinct from the 0x7f08 ids
     * in the drawable class of this package.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07005d;
    public static final int compat_button_inset_vertical_material = 0x7f07005e;
    public static final int compat_button_padding_horizontal_material = 0x7f07005f;
    public static final int compat_button_padding_vertical_material = 0x7f070060;
    public static final int compat_control_corner_material = 0x7f070061;
    /**
     * The numbering jumps here, from 0x7f070061 to 0x7f07012d. Neighbouring names therefore do not
     * always have neighbouring ids, so refer to each entry by its field name and never by an
     * offset from another one.
     */
    public static final int fastscroll_default_thickness = 0x7f07012d;
    public static final int fastscroll_margin = 0x7f07012e;
    public static final int fastscroll_minimum_range = 0x7f07012f;
    /**
     * The three item_touch_helper ids sit at 0x7f070137 to 0x7f070139. The lb_ block below carries
     * straight on from 0x7f07013a with no gap.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070137;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070138;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070139;
    /**
     * From here down to lb_guidedactions_item_description_font_size each id is exactly one more
     * than the line above. For example, lb_action_1_line_height is 0x7f07013a and
     * lb_action_2_lines_height is 0x7f07013b, and after 109 steps in all the run ends at
     * 0x7f0701a7.
     */
    public static final int lb_action_1_line_height = 0x7f07013a;
    public static final int lb_action_2_lines_height = 0x7f07013b;
    public static final int lb_action_button_corner_radius = 0x7f07013c;
    public static final int lb_action_icon_margin = 0x7f07013d;
    public static final int lb_action_padding_horizontal = 0x7f07013e;
    public static final int lb_action_text_size = 0x7f07013f;
    public static final int lb_action_with_icon_padding_end = 0x7f070140;
    public static final int lb_action_with_icon_padding_start = 0x7f070141;
    public static final int lb_basic_card_content_text_size = 0x7f070142;
    public static final int lb_basic_card_info_badge_margin = 0x7f070143;
    public static final int lb_basic_card_info_badge_size = 0x7f070144;
    public static final int lb_basic_card_info_height = 0x7f070145;
    public static final int lb_basic_card_info_height_no_content = 0x7f070146;
    public static final int lb_basic_card_info_padding_bottom = 0x7f070147;
    public static final int lb_basic_card_info_padding_horizontal = 0x7f070148;
    public static final int lb_basic_card_info_padding_top = 0x7f070149;
    public static final int lb_basic_card_info_text_margin = 0x7f07014a;
    public static final int lb_basic_card_main_height = 0x7f07014b;
    public static final int lb_basic_card_main_width = 0x7f07014c;
    public static final int lb_basic_card_title_text_size = 0x7f07014d;
    public static final int lb_browse_expanded_row_no_hovercard_bottom_padding = 0x7f07014e;
    public static final int lb_browse_expanded_selected_row_top_padding = 0x7f07014f;
    public static final int lb_browse_header_description_text_size = 0x7f070150;
    public static final int lb_browse_header_fading_length = 0x7f070151;
    public static final int lb_browse_header_height = 0x7f070152;
    public static final int lb_browse_header_padding_end = 0x7f070153;
    /**
     * An id carries no unit and no conversion of its own; with Android's Resources the chosen
     * method decides the number a caller gets. getDimension returns a float in pixels,
     * getDimensionPixelSize rounds to a whole pixel count and gives at least 1 for a non-zero
     * value, and getDimensionPixelOffset truncates.
     */
    public static final int lb_browse_header_select_duration = 0x7f070154;
    public static final int lb_browse_header_select_scale = 0x7f070155;
    public static final int lb_browse_header_text_size = 0x7f070156;
    public static final int lb_browse_headers_vertical_spacing = 0x7f070157;
    public static final int lb_browse_headers_width = 0x7f070158;
    public static final int lb_browse_headers_z = 0x7f070159;
    public static final int lb_browse_item_horizontal_spacing = 0x7f07015a;
    public static final int lb_browse_item_vertical_spacing = 0x7f07015b;
    public static final int lb_browse_padding_bottom = 0x7f07015c;
    public static final int lb_browse_padding_end = 0x7f07015d;
    public static final int lb_browse_padding_start = 0x7f07015e;
    public static final int lb_browse_padding_top = 0x7f07015f;
    public static final int lb_browse_row_hovercard_description_font_size = 0x7f070160;
    public static final int lb_browse_row_hovercard_max_width = 0x7f070161;
    public static final int lb_browse_row_hovercard_title_font_size = 0x7f070162;
    public static final int lb_browse_rows_fading_edge = 0x7f070163;
    public static final int lb_browse_rows_margin_start = 0x7f070164;
    public static final int lb_browse_rows_margin_top = 0x7f070165;
    public static final int lb_browse_section_header_text_size = 0x7f070166;
    public static final int lb_browse_selected_row_top_padding = 0x7f070167;
    public static final int lb_browse_title_height = 0x7f070168;
    public static final int lb_browse_title_icon_height = 0x7f070169;
    public static final int lb_browse_title_icon_max_width = 0x7f07016a;
    public static final int lb_browse_title_text_size = 0x7f07016b;
    public static final int lb_control_button_diameter = 0x7f07016c;
    public static final int lb_control_button_height = 0x7f07016d;
    public static final int lb_control_button_secondary_diameter = 0x7f07016e;
    public static final int lb_control_button_secondary_height = 0x7f07016f;
    public static final int lb_control_button_text_size = 0x7f070170;
    public static final int lb_control_icon_height = 0x7f070171;
    public static final int lb_control_icon_width = 0x7f070172;
    public static final int lb_details_cover_drawable_parallax_movement = 0x7f070173;
    public static final int lb_details_description_body_line_spacing = 0x7f070174;
    public static final int lb_details_description_body_text_size = 0x7f070175;
    public static final int lb_details_description_subtitle_text_size = 0x7f070176;
    public static final int lb_details_description_title_baseline = 0x7f070177;
    public static final int lb_details_description_title_line_spacing = 0x7f070178;
    public static final int lb_details_description_title_padding_adjust_bottom = 0x7f070179;
    public static final int lb_details_description_title_padding_adjust_top = 0x7f07017a;
    public static final int lb_details_description_title_resized_text_size = 0x7f07017b;
    public static final int lb_details_description_title_text_size = 0x7f07017c;
    public static final int lb_details_description_under_subtitle_baseline_margin = 0x7f07017d;
    public static final int lb_details_description_under_title_baseline_margin = 0x7f07017e;
    /**
     * Names sort with '_' before letters, as in ASCII, and the ids follow that same order. So
     * action_items_spacing (0x7f07017f) and action_select_duration (0x7f070180) come before
     * actions_fade_size (0x7f070181).
     */
    public static final int lb_details_overview_action_items_spacing = 0x7f07017f;
    public static final int lb_details_overview_action_select_duration = 0x7f070180;
    public static final int lb_details_overview_actions_fade_size = 0x7f070181;
    public static final int lb_details_overview_actions_height = 0x7f070182;
    public static final int lb_details_overview_actions_padding_end = 0x7f070183;
    public static final int lb_details_overview_actions_padding_start = 0x7f070184;
    public static final int lb_details_overview_description_margin_bottom = 0x7f070185;
    public static final int lb_details_overview_description_margin_end = 0x7f070186;
    public static final int lb_details_overview_description_margin_start = 0x7f070187;
    public static final int lb_details_overview_description_margin_top = 0x7f070188;
    public static final int lb_details_overview_height_large = 0x7f070189;
    public static final int lb_details_overview_height_small = 0x7f07018a;
    public static final int lb_details_overview_image_margin_horizontal = 0x7f07018b;
    public static final int lb_details_overview_image_margin_vertical = 0x7f07018c;
    public static final int lb_details_overview_margin_bottom = 0x7f07018d;
    public static final int lb_details_overview_margin_end = 0x7f07018e;
    public static final int lb_details_overview_margin_start = 0x7f07018f;
    public static final int lb_details_overview_z = 0x7f070190;
    public static final int lb_details_rows_align_top = 0x7f070191;
    public static final int lb_details_v2_actions_height = 0x7f070192;
    public static final int lb_details_v2_align_pos_for_actions = 0x7f070193;
    public static final int lb_details_v2_align_pos_for_description = 0x7f070194;
    public static final int lb_details_v2_blank_height = 0x7f070195;
    public static final int lb_details_v2_card_height = 0x7f070196;
    public static final int lb_details_v2_description_margin_end = 0x7f070197;
    public static final int lb_details_v2_description_margin_start = 0x7f070198;
    public static final int lb_details_v2_description_margin_top = 0x7f070199;
    public static final int lb_details_v2_left = 0x7f07019a;
    public static final int lb_details_v2_logo_margin_start = 0x7f07019b;
    public static final int lb_details_v2_logo_max_height = 0x7f07019c;
    public static final int lb_details_v2_logo_max_width = 0x7f07019d;
    public static final int lb_error_image_max_height = 0x7f07019e;
    public static final int lb_error_message_max_width = 0x7f07019f;
    public static final int lb_error_message_text_size = 0x7f0701a0;
    public static final int lb_error_under_image_baseline_margin = 0x7f0701a1;
    public static final int lb_error_under_message_baseline_margin = 0x7f0701a2;
    public static final int lb_guidedactions_elevation = 0x7f0701a3;
    public static final int lb_guidedactions_item_bottom_padding = 0x7f0701a4;
    public static final int lb_guidedactions_item_checkmark_diameter = 0x7f0701a5;
    public static final int lb_guidedactions_item_delimiter_padding = 0x7f0701a6;
    public static final int lb_guidedactions_item_description_font_size = 0x7f0701a7;
    /**
     * The run breaks here: description_font_size is 0x7f0701a7 but end_padding jumps to
     * 0x7f0701ac, skipping four values. Code must not derive one id by adding to another.
     */
    public static final int lb_guidedactions_item_end_padding = 0x7f0701ac;
    public static final int lb_guidedactions_item_icon_height = 0x7f0701ad;
    public static final int lb_guidedactions_item_icon_width = 0x7f0701ae;
    public static final int lb_guidedactions_item_space_between_title_and_description = 0x7f0701af;
    public static final int lb_guidedactions_item_start_padding = 0x7f0701b0;
    public static final int lb_guidedactions_item_text_width = 0x7f0701b1;
    public static final int lb_guidedactions_item_text_width_no_icon = 0x7f0701b2;
    public static final int lb_guidedactions_item_title_font_size = 0x7f0701b3;
    public static final int lb_guidedactions_item_top_padding = 0x7f0701b4;
    /**
     * A second jump follows: top_padding ends at 0x7f0701b4 and list_padding_end resumes at
     * 0x7f0701b7, skipping 0x7f0701b5 and 0x7f0701b6.
     */
    public static final int lb_guidedactions_list_padding_end = 0x7f0701b7;
    public static final int lb_guidedactions_list_padding_start = 0x7f0701b8;
    public static final int lb_guidedactions_list_vertical_spacing = 0x7f0701b9;
    public static final int lb_guidedactions_section_shadow_width = 0x7f0701ba;
    public static final int lb_guidedactions_sublist_bottom_margin = 0x7f0701bb;
    public static final int lb_guidedactions_sublist_padding_bottom = 0x7f0701bc;
    public static final int lb_guidedactions_sublist_padding_top = 0x7f0701bd;
    public static final int lb_guidedactions_vertical_padding = 0x7f0701be;
    /**
     * Another break: 0x7f0701be is followed by 0x7f0701c5, skipping six values. After that the ids
     * climb by one through every remaining lb_ name, up to lb_vertical_grid_padding_bottom at
     * 0x7f070227.
     */
    public static final int lb_guidedstep_slide_ime_distance = 0x7f0701c5;
    public static final int lb_list_row_height = 0x7f0701c6;
    public static final int lb_material_shadow_details_z = 0x7f0701c7;
    public static final int lb_material_shadow_focused_z = 0x7f0701c8;
    public static final int lb_material_shadow_normal_z = 0x7f0701c9;
    public static final int lb_onboarding_content_margin_bottom = 0x7f0701ca;
    public static final int lb_onboarding_content_margin_top = 0x7f0701cb;
    public static final int lb_onboarding_content_width = 0x7f0701cc;
    public static final int lb_onboarding_header_height = 0x7f0701cd;
    public static final int lb_onboarding_header_margin_top = 0x7f0701ce;
    public static final int lb_onboarding_navigation_height = 0x7f0701cf;
    public static final int lb_onboarding_start_button_height = 0x7f0701d0;
    public static final int lb_onboarding_start_button_margin_bottom = 0x7f0701d1;
    public static final int lb_onboarding_start_button_translation_offset = 0x7f0701d2;
    public static final int lb_page_indicator_arrow_gap = 0x7f0701d3;
    public static final int lb_page_indicator_arrow_radius = 0x7f0701d4;
    public static final int lb_page_indicator_arrow_shadow_offset = 0x7f0701d5;
    public static final int lb_page_indicator_arrow_shadow_radius = 0x7f0701d6;
    public static final int lb_page_indicator_dot_gap = 0x7f0701d7;
    public static final int lb_page_indicator_dot_radius = 0x7f0701d8;
    /**
     * The lb_playback_ entries form the longest run sharing one prefix: fifty names, one apart,
     * from 0x7f0701d9 here through 0x7f07020a at lb_playback_transport_time_margin_top.
     */
    public static final int lb_playback_controls_card_height = 0x7f0701d9;
    public static final int lb_playback_controls_child_margin_bigger = 0x7f0701da;
    public static final int lb_playback_controls_child_margin_biggest = 0x7f0701db;
    public static final int lb_playback_controls_child_margin_default = 0x7f0701dc;
    public static final int lb_playback_controls_margin_bottom = 0x7f0701dd;
    public static final int lb_playback_controls_margin_end = 0x7f0701de;
    public static final int lb_playback_controls_margin_start = 0x7f0701df;
    public static final int lb_playback_controls_padding_bottom = 0x7f0701e0;
    public static final int lb_playback_controls_time_text_size = 0x7f0701e1;
    public static final int lb_playback_controls_z = 0x7f0701e2;
    public static final int lb_playback_current_time_margin_start = 0x7f0701e3;
    public static final int lb_playback_description_margin_end = 0x7f0701e4;
    public static final int lb_playback_description_margin_start = 0x7f0701e5;
    public static final int lb_playback_description_margin_top = 0x7f0701e6;
    public static final int lb_playback_major_fade_translate_y = 0x7f0701e7;
    public static final int lb_playback_media_item_radio_icon_size = 0x7f0701e8;
    public static final int lb_playback_media_radio_width_with_padding = 0x7f0701e9;
    public static final int lb_playback_media_row_details_selector_width = 0x7f0701ea;
    public static final int lb_playback_media_row_horizontal_padding = 0x7f0701eb;
    public static final int lb_playback_media_row_radio_selector_width = 0x7f0701ec;
    public static final int lb_playback_media_row_selector_round_rect_radius = 0x7f0701ed;
    public static final int lb_playback_media_row_separator_height = 0x7f0701ee;
    public static final int lb_playback_minor_fade_translate_y = 0x7f0701ef;
    public static final int lb_playback_now_playing_bar_height = 0x7f0701f0;
    public static final int lb_playback_now_playing_bar_left_margin = 0x7f0701f1;
    public static final int lb_playback_now_playing_bar_margin = 0x7f0701f2;
    public static final int lb_playback_now_playing_bar_top_margin = 0x7f0701f3;
    public static final int lb_playback_now_playing_bar_width = 0x7f0701f4;
    public static final int lb_playback_now_playing_view_size = 0x7f0701f5;
    public static final int lb_playback_other_rows_center_to_bottom = 0x7f0701f6;
    public static final int lb_playback_play_icon_size = 0x7f0701f7;
    public static final int lb_playback_time_padding_top = 0x7f0701f8;
    public static final int lb_playback_total_time_margin_end = 0x7f0701f9;
    public static final int lb_playback_transport_control_info_margin_bottom = 0x7f0701fa;
    public static final int lb_playback_transport_control_row_padding_bottom = 0x7f0701fb;
    public static final int lb_playback_transport_controlbar_margin_start = 0x7f0701fc;
    public static final int lb_playback_transport_hero_thumbs_height = 0x7f0701fd;
    public static final int lb_playback_transport_hero_thumbs_width = 0x7f0701fe;
    public static final int lb_playback_transport_image_height = 0x7f0701ff;
    public static final int lb_playback_transport_image_margin_end = 0x7f070200;
    public static final int lb_playback_transport_progressbar_active_bar_height = 0x7f070201;
    public static final int lb_playback_transport_progressbar_active_radius = 0x7f070202;
    public static final int lb_playback_transport_progressbar_bar_height = 0x7f070203;
    public static final int lb_playback_transport_progressbar_height = 0x7f070204;
    public static final int lb_playback_transport_thumbs_bottom_margin = 0x7f070205;
    public static final int lb_playback_transport_thumbs_height = 0x7f070206;
    public static final int lb_playback_transport_thumbs_margin = 0x7f070207;
    public static final int lb_playback_transport_thumbs_width = 0x7f070208;
    public static final int lb_playback_transport_time_margin = 0x7f070209;
    public static final int lb_playback_transport_time_margin_top = 0x7f07020a;
    public static final int lb_rounded_rect_corner_radius = 0x7f07020b;
    public static final int lb_search_bar_edit_text_margin_start = 0x7f07020c;
    public static final int lb_search_bar_height = 0x7f07020d;
    public static final int lb_search_bar_hint_margin_start = 0x7f07020e;
    public static final int lb_search_bar_icon_height = 0x7f07020f;
    public static final int lb_search_bar_icon_margin_start = 0x7f070210;
    public static final int lb_search_bar_icon_width = 0x7f070211;
    public static final int lb_search_bar_inner_margin_bottom = 0x7f070212;
    public static final int lb_search_bar_inner_margin_top = 0x7f070213;
    public static final int lb_search_bar_items_height = 0x7f070214;
    public static final int lb_search_bar_items_layout_margin_top = 0x7f070215;
    public static final int lb_search_bar_items_margin_start = 0x7f070216;
    public static final int lb_search_bar_items_width = 0x7f070217;
    public static final int lb_search_bar_padding_start = 0x7f070218;
    public static final int lb_search_bar_padding_top = 0x7f070219;
    public static final int lb_search_bar_speech_orb_margin_start = 0x7f07021a;
    public static final int lb_search_bar_speech_orb_size = 0x7f07021b;
    public static final int lb_search_bar_text_size = 0x7f07021c;
    public static final int lb_search_bar_unfocused_text_size = 0x7f07021d;
    public static final int lb_search_browse_row_padding_start = 0x7f07021e;
    public static final int lb_search_browse_rows_align_top = 0x7f07021f;
    public static final int lb_search_orb_focused_z = 0x7f070220;
    public static final int lb_search_orb_margin_bottom = 0x7f070221;
    public static final int lb_search_orb_margin_end = 0x7f070222;
    public static final int lb_search_orb_margin_start = 0x7f070223;
    public static final int lb_search_orb_margin_top = 0x7f070224;
    public static final int lb_search_orb_size = 0x7f070225;
    public static final int lb_search_orb_unfocused_z = 0x7f070226;
    public static final int lb_vertical_grid_padding_bottom = 0x7f070227;
    /**
     * This is the largest jump in the class, from 0x7f070227 to 0x7f070304. As a result the
     * notification_ and picker_ ids lie far from the lb_ block, even though their names follow it
     * directly in the list.
     */
    public static final int notification_action_icon_size = 0x7f070304;
    public static final int notification_action_text_size = 0x7f070305;
    public static final int notification_big_circle_margin = 0x7f070306;
    public static final int notification_content_margin_start = 0x7f070307;
    public static final int notification_large_icon_height = 0x7f070308;
    public static final int notification_large_icon_width = 0x7f070309;
    public static final int notification_main_column_padding_top = 0x7f07030a;
    public static final int notification_media_narrow_margin = 0x7f07030b;
    public static final int notification_right_icon_size = 0x7f07030c;
    public static final int notification_right_side_padding_top = 0x7f07030d;
    public static final int notification_small_icon_background_padding = 0x7f07030e;
    public static final int notification_small_icon_size_as_large = 0x7f07030f;
    public static final int notification_subtext_size = 0x7f070310;
    public static final int notification_top_pad = 0x7f070311;
    public static final int notification_top_pad_large_text = 0x7f070312;
    public static final int picker_column_horizontal_padding = 0x7f070313;
    public static final int picker_item_height = 0x7f070314;
    public static final int picker_item_spacing = 0x7f070315;
    /**
     * This is the last and highest id in the class, 0x7f070316. The picker_ entries run one apart
     * from 0x7f070313, straight after notification_top_pad_large_text at 0x7f070312.
     */
    public static final int picker_separator_horizontal_padding = 0x7f070316;
}
