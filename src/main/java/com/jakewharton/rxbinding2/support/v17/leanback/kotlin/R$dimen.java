/*
 * Holds a fixed table of int constants, one per name, grouped by shared name prefixes and listed
 * so that their values rise strictly from top to bottom. Every value lies between 0x7f07005d and
 * 0x7f070316, so all of them share the upper sixteen bits 0x7f07 and differ only in the low half.
 * The fields are compile-time constants, so code compiled against them copies the numbers into its
 * own bytecode rather than reading this class at run time. Nothing here holds mutable state or
 * needs calls in any order.
 */
package com.jakewharton.rxbinding2.support.v17.leanback.kotlin;

/**
 * Final, with only a private constructor, so the type can be neither subclassed nor instantiated
 * and acts purely as a namespace for static values. Its binary name is the same one javac gives a
 * class dimen nested inside a class R in this package, so bytecode that names either form points
 * at the same class file name.
 */
public final class R$dimen {
  /**
   * Written in hex, 0x7f07005d is 2131165277 as a Java int. Its top bit is clear, so every value
   * in this table is positive. Within this run each field is one above the last, which gives
   * 2131165278 for the next line.
   */
  public final static int compat_button_inset_horizontal_material = 0x7f07005d;
  public final static int compat_button_inset_vertical_material = 0x7f07005e;
  public final static int compat_button_padding_horizontal_material = 0x7f07005f;
  public final static int compat_button_padding_vertical_material = 0x7f070060;
  public final static int compat_control_corner_material = 0x7f070061;
  /**
   * Consecutive fields need not differ by one. The step from the previous constant is 0x12d minus
   * 0x61, which is 0xcc or 204, yet the ascending order still holds. That order is the only rule
   * the whole table keeps about its values.
   */
  public final static int fastscroll_default_thickness = 0x7f07012d;
  public final static int fastscroll_margin = 0x7f07012e;
  public final static int fastscroll_minimum_range = 0x7f07012f;
  /**
   * Because each field is a static final int with a constant initializer, it can serve as a case
   * label in a switch. The strict ascending order guarantees that no two labels taken from this
   * table can collide, so such a switch always compiles.
   */
  public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070137;
  public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f070138;
  public final static int item_touch_helper_swipe_escape_velocity = 0x7f070139;
  /**
   * The lb_ prefixed fields run from here down to 0x7f070227 and make up most of the table. Their
   * alphabetical name order matches their numeric order, so sorting the fields by name or by value
   * gives the same sequence.
   */
  public final static int lb_action_1_line_height = 0x7f07013a;
  public final static int lb_action_2_lines_height = 0x7f07013b;
  public final static int lb_action_button_corner_radius = 0x7f07013c;
  public final static int lb_action_icon_margin = 0x7f07013d;
  public final static int lb_action_padding_horizontal = 0x7f07013e;
  public final static int lb_action_text_size = 0x7f07013f;
  public final static int lb_action_with_icon_padding_end = 0x7f070140;
  public final static int lb_action_with_icon_padding_start = 0x7f070141;
  public final static int lb_basic_card_content_text_size = 0x7f070142;
  public final static int lb_basic_card_info_badge_margin = 0x7f070143;
  public final static int lb_basic_card_info_badge_size = 0x7f070144;
  public final static int lb_basic_card_info_height = 0x7f070145;
  public final static int lb_basic_card_info_height_no_content = 0x7f070146;
  public final static int lb_basic_card_info_padding_bottom = 0x7f070147;
  public final static int lb_basic_card_info_padding_horizontal = 0x7f070148;
  public final static int lb_basic_card_info_padding_top = 0x7f070149;
  public final static int lb_basic_card_info_text_margin = 0x7f07014a;
  public final static int lb_basic_card_main_height = 0x7f07014b;
  public final static int lb_basic_card_main_width = 0x7f07014c;
  public final static int lb_basic_card_title_text_size = 0x7f07014d;
  /**
   * Reading one of these fields never triggers initialization of this class. The language treats a
   * static final primitive with a constant initializer as a constant variable and inlines its
   * value wherever it is used.
   */
  public final static int lb_browse_expanded_row_no_hovercard_bottom_padding = 0x7f07014e;
  public final static int lb_browse_expanded_selected_row_top_padding = 0x7f07014f;
  public final static int lb_browse_header_description_text_size = 0x7f070150;
  public final static int lb_browse_header_fading_length = 0x7f070151;
  public final static int lb_browse_header_height = 0x7f070152;
  public final static int lb_browse_header_padding_end = 0x7f070153;
  public final static int lb_browse_header_select_duration = 0x7f070154;
  public final static int lb_browse_header_select_scale = 0x7f070155;
  public final static int lb_browse_header_text_size = 0x7f070156;
  public final static int lb_browse_headers_vertical_spacing = 0x7f070157;
  public final static int lb_browse_headers_width = 0x7f070158;
  public final static int lb_browse_headers_z = 0x7f070159;
  public final static int lb_browse_item_horizontal_spacing = 0x7f07015a;
  public final static int lb_browse_item_vertical_spacing = 0x7f07015b;
  public final static int lb_browse_padding_bottom = 0x7f07015c;
  public final static int lb_browse_padding_end = 0x7f07015d;
  public final static int lb_browse_padding_start = 0x7f07015e;
  public final static int lb_browse_padding_top = 0x7f07015f;
  public final static int lb_browse_row_hovercard_description_font_size = 0x7f070160;
  public final static int lb_browse_row_hovercard_max_width = 0x7f070161;
  public final static int lb_browse_row_hovercard_title_font_size = 0x7f070162;
  public final static int lb_browse_rows_fading_edge = 0x7f070163;
  public final static int lb_browse_rows_margin_start = 0x7f070164;
  public final static int lb_browse_rows_margin_top = 0x7f070165;
  public final static int lb_browse_section_header_text_size = 0x7f070166;
  public final static int lb_browse_selected_row_top_padding = 0x7f070167;
  public final static int lb_browse_title_height = 0x7f070168;
  public final static int lb_browse_title_icon_height = 0x7f070169;
  public final static int lb_browse_title_icon_max_width = 0x7f07016a;
  public final static int lb_browse_title_text_size = 0x7f07016b;
  /**
   * Editing a value here changes nothing in classes that were compiled earlier, because each of
   * them holds its own inlined copy of the number. Every dependent class must be recompiled before
   * it sees the new value.
   */
  public final static int lb_control_button_diameter = 0x7f07016c;
  public final static int lb_control_button_height = 0x7f07016d;
  public final static int lb_control_button_secondary_diameter = 0x7f07016e;
  public final static int lb_control_button_secondary_height = 0x7f07016f;
  public final static int lb_control_button_text_size = 0x7f070170;
  public final static int lb_control_icon_height = 0x7f070171;
  public final static int lb_control_icon_width = 0x7f070172;
  /**
   * Worked check: 0x7f070173 minus 0x7f07016c is 7. That matches the seven one-step moves from the
   * control button diameter field down to this one, since each field in this run is exactly one
   * above the field before it.
   */
  public final static int lb_details_cover_drawable_parallax_movement = 0x7f070173;
  public final static int lb_details_description_body_line_spacing = 0x7f070174;
  public final static int lb_details_description_body_text_size = 0x7f070175;
  public final static int lb_details_description_subtitle_text_size = 0x7f070176;
  public final static int lb_details_description_title_baseline = 0x7f070177;
  public final static int lb_details_description_title_line_spacing = 0x7f070178;
  public final static int lb_details_description_title_padding_adjust_bottom = 0x7f070179;
  public final static int lb_details_description_title_padding_adjust_top = 0x7f07017a;
  public final static int lb_details_description_title_resized_text_size = 0x7f07017b;
  public final static int lb_details_description_title_text_size = 0x7f07017c;
  public final static int lb_details_description_under_subtitle_baseline_margin = 0x7f07017d;
  public final static int lb_details_description_under_title_baseline_margin = 0x7f07017e;
  public final static int lb_details_overview_action_items_spacing = 0x7f07017f;
  public final static int lb_details_overview_action_select_duration = 0x7f070180;
  public final static int lb_details_overview_actions_fade_size = 0x7f070181;
  public final static int lb_details_overview_actions_height = 0x7f070182;
  public final static int lb_details_overview_actions_padding_end = 0x7f070183;
  public final static int lb_details_overview_actions_padding_start = 0x7f070184;
  public final static int lb_details_overview_description_margin_bottom = 0x7f070185;
  public final static int lb_details_overview_description_margin_end = 0x7f070186;
  public final static int lb_details_overview_description_margin_start = 0x7f070187;
  public final static int lb_details_overview_description_margin_top = 0x7f070188;
  public final static int lb_details_overview_height_large = 0x7f070189;
  public final static int lb_details_overview_height_small = 0x7f07018a;
  public final static int lb_details_overview_image_margin_horizontal = 0x7f07018b;
  public final static int lb_details_overview_image_margin_vertical = 0x7f07018c;
  public final static int lb_details_overview_margin_bottom = 0x7f07018d;
  public final static int lb_details_overview_margin_end = 0x7f07018e;
  public final static int lb_details_overview_margin_start = 0x7f07018f;
  public final static int lb_details_overview_z = 0x7f070190;
  public final static int lb_details_rows_align_top = 0x7f070191;
  /**
   * The v2 fields carry on the same sequence, from 0x7f070192 to 0x7f07019d, without restarting.
   * The low half therefore keeps counting across name groups, and only the upper half 0x7f07 is
   * common to the whole table.
   */
  public final static int lb_details_v2_actions_height = 0x7f070192;
  public final static int lb_details_v2_align_pos_for_actions = 0x7f070193;
  public final static int lb_details_v2_align_pos_for_description = 0x7f070194;
  public final static int lb_details_v2_blank_height = 0x7f070195;
  public final static int lb_details_v2_card_height = 0x7f070196;
  public final static int lb_details_v2_description_margin_end = 0x7f070197;
  public final static int lb_details_v2_description_margin_start = 0x7f070198;
  public final static int lb_details_v2_description_margin_top = 0x7f070199;
  public final static int lb_details_v2_left = 0x7f07019a;
  public final static int lb_details_v2_logo_margin_start = 0x7f07019b;
  public final static int lb_details_v2_logo_max_height = 0x7f07019c;
  public final static int lb_details_v2_logo_max_width = 0x7f07019d;
  /**
   * Nothing in this table is computed, and no field refers to another. Each line is an independent
   * literal, so reordering the lines would not change any value, but it would break the rule that
   * the values rise from top to bottom.
   */
  public final static int lb_error_image_max_height = 0x7f07019e;
  public final static int lb_error_message_max_width = 0x7f07019f;
  public final static int lb_error_message_text_size = 0x7f0701a0;
  public final static int lb_error_under_image_baseline_margin = 0x7f0701a1;
  public final static int lb_error_under_message_baseline_margin = 0x7f0701a2;
  /**
   * After 0x7f0701a7 the next value is 0x7f0701ac, a step of five, and another step of three
   * follows between 0x7f0701b4 and 0x7f0701b7. Code therefore has to treat these as opaque
   * identifiers and cannot assume that adjacent names differ by one.
   */
  public final static int lb_guidedactions_elevation = 0x7f0701a3;
  public final static int lb_guidedactions_item_bottom_padding = 0x7f0701a4;
  public final static int lb_guidedactions_item_checkmark_diameter = 0x7f0701a5;
  public final static int lb_guidedactions_item_delimiter_padding = 0x7f0701a6;
  public final static int lb_guidedactions_item_description_font_size = 0x7f0701a7;
  public final static int lb_guidedactions_item_end_padding = 0x7f0701ac;
  public final static int lb_guidedactions_item_icon_height = 0x7f0701ad;
  public final static int lb_guidedactions_item_icon_width = 0x7f0701ae;
  public final static int lb_guidedactions_item_space_between_title_and_description = 0x7f0701af;
  public final static int lb_guidedactions_item_start_padding = 0x7f0701b0;
  public final static int lb_guidedactions_item_text_width = 0x7f0701b1;
  public final static int lb_guidedactions_item_text_width_no_icon = 0x7f0701b2;
  public final static int lb_guidedactions_item_title_font_size = 0x7f0701b3;
  public final static int lb_guidedactions_item_top_padding = 0x7f0701b4;
  public final static int lb_guidedactions_list_padding_end = 0x7f0701b7;
  public final static int lb_guidedactions_list_padding_start = 0x7f0701b8;
  public final static int lb_guidedactions_list_vertical_spacing = 0x7f0701b9;
  public final static int lb_guidedactions_section_shadow_width = 0x7f0701ba;
  public final static int lb_guidedactions_sublist_bottom_margin = 0x7f0701bb;
  public final static int lb_guidedactions_sublist_padding_bottom = 0x7f0701bc;
  public final static int lb_guidedactions_sublist_padding_top = 0x7f0701bd;
  public final static int lb_guidedactions_vertical_padding = 0x7f0701be;
  /**
   * Every value fits in 31 bits, so storing one in an int never overflows or turns negative.
   * Widening a value to long keeps the same number, for example 2131165637 for 0x7f0701c5.
   */
  public final static int lb_guidedstep_slide_ime_distance = 0x7f0701c5;
  public final static int lb_list_row_height = 0x7f0701c6;
  public final static int lb_material_shadow_details_z = 0x7f0701c7;
  public final static int lb_material_shadow_focused_z = 0x7f0701c8;
  public final static int lb_material_shadow_normal_z = 0x7f0701c9;
  public final static int lb_onboarding_content_margin_bottom = 0x7f0701ca;
  public final static int lb_onboarding_content_margin_top = 0x7f0701cb;
  public final static int lb_onboarding_content_width = 0x7f0701cc;
  public final static int lb_onboarding_header_height = 0x7f0701cd;
  public final static int lb_onboarding_header_margin_top = 0x7f0701ce;
  public final static int lb_onboarding_navigation_height = 0x7f0701cf;
  public final static int lb_onboarding_start_button_height = 0x7f0701d0;
  public final static int lb_onboarding_start_button_margin_bottom = 0x7f0701d1;
  public final static int lb_onboarding_start_button_translation_offset = 0x7f0701d2;
  /**
   * Since these are plain ints, the compiler cannot stop a value from this table being passed
   * where a value from the drawable table is expected. Only the different upper half, 0x7f07 here
   * and 0x7f08 there, tells the two apart at run time.
   */
  public final static int lb_page_indicator_arrow_gap = 0x7f0701d3;
  public final static int lb_page_indicator_arrow_radius = 0x7f0701d4;
  public final static int lb_page_indicator_arrow_shadow_offset = 0x7f0701d5;
  public final static int lb_page_indicator_arrow_shadow_radius = 0x7f0701d6;
  public final static int lb_page_indicator_dot_gap = 0x7f0701d7;
  public final static int lb_page_indicator_dot_radius = 0x7f0701d8;
  /**
   * The playback block spans 0x7f0701d9 to 0x7f07020a, which is 0x31 or 49 steps. The fifty fields
   * listed for it fill that range one value at a time, with no step larger than one.
   */
  public final static int lb_playback_controls_card_height = 0x7f0701d9;
  public final static int lb_playback_controls_child_margin_bigger = 0x7f0701da;
  public final static int lb_playback_controls_child_margin_biggest = 0x7f0701db;
  public final static int lb_playback_controls_child_margin_default = 0x7f0701dc;
  public final static int lb_playback_controls_margin_bottom = 0x7f0701dd;
  public final static int lb_playback_controls_margin_end = 0x7f0701de;
  public final static int lb_playback_controls_margin_start = 0x7f0701df;
  public final static int lb_playback_controls_padding_bottom = 0x7f0701e0;
  public final static int lb_playback_controls_time_text_size = 0x7f0701e1;
  public final static int lb_playback_controls_z = 0x7f0701e2;
  public final static int lb_playback_current_time_margin_start = 0x7f0701e3;
  public final static int lb_playback_description_margin_end = 0x7f0701e4;
  public final static int lb_playback_description_margin_start = 0x7f0701e5;
  public final static int lb_playback_description_margin_top = 0x7f0701e6;
  public final static int lb_playback_major_fade_translate_y = 0x7f0701e7;
  public final static int lb_playback_media_item_radio_icon_size = 0x7f0701e8;
  public final static int lb_playback_media_radio_width_with_padding = 0x7f0701e9;
  public final static int lb_playback_media_row_details_selector_width = 0x7f0701ea;
  public final static int lb_playback_media_row_horizontal_padding = 0x7f0701eb;
  public final static int lb_playback_media_row_radio_selector_width = 0x7f0701ec;
  public final static int lb_playback_media_row_selector_round_rect_radius = 0x7f0701ed;
  public final static int lb_playback_media_row_separator_height = 0x7f0701ee;
  public final static int lb_playback_minor_fade_translate_y = 0x7f0701ef;
  public final static int lb_playback_now_playing_bar_height = 0x7f0701f0;
  public final static int lb_playback_now_playing_bar_left_margin = 0x7f0701f1;
  public final static int lb_playback_now_playing_bar_margin = 0x7f0701f2;
  public final static int lb_playback_now_playing_bar_top_margin = 0x7f0701f3;
  public final static int lb_playback_now_playing_bar_width = 0x7f0701f4;
  public final static int lb_playback_now_playing_view_size = 0x7f0701f5;
  public final static int lb_playback_other_rows_center_to_bottom = 0x7f0701f6;
  public final static int lb_playback_play_icon_size = 0x7f0701f7;
  public final static int lb_playback_time_padding_top = 0x7f0701f8;
  public final static int lb_playback_total_time_margin_end = 0x7f0701f9;
  public final static int lb_playback_transport_control_info_margin_bottom = 0x7f0701fa;
  public final static int lb_playback_transport_control_row_padding_bottom = 0x7f0701fb;
  public final static int lb_playback_transport_controlbar_margin_start = 0x7f0701fc;
  /**
   * These height and width pairs are separate constants, and their values are ordered by name, not
   * paired. Here the height is 0x7f0701fd and the width is the next value, 0x7f0701fe, only
   * because "height" sorts before "width".
   */
  public final static int lb_playback_transport_hero_thumbs_height = 0x7f0701fd;
  public final static int lb_playback_transport_hero_thumbs_width = 0x7f0701fe;
  public final static int lb_playback_transport_image_height = 0x7f0701ff;
  public final static int lb_playback_transport_image_margin_end = 0x7f070200;
  public final static int lb_playback_transport_progressbar_active_bar_height = 0x7f070201;
  public final static int lb_playback_transport_progressbar_active_radius = 0x7f070202;
  public final static int lb_playback_transport_progressbar_bar_height = 0x7f070203;
  public final static int lb_playback_transport_progressbar_height = 0x7f070204;
  public final static int lb_playback_transport_thumbs_bottom_margin = 0x7f070205;
  public final static int lb_playback_transport_thumbs_height = 0x7f070206;
  public final static int lb_playback_transport_thumbs_margin = 0x7f070207;
  public final static int lb_playback_transport_thumbs_width = 0x7f070208;
  public final static int lb_playback_transport_time_margin = 0x7f070209;
  public final static int lb_playback_transport_time_margin_top = 0x7f07020a;
  /**
   * Constants that share no prefix with their neighbours still take the next value in line. This
   * field follows 0x7f07020a with 0x7f07020b, so the ordering ignores how the names are grouped.
   */
  public final static int lb_rounded_rect_corner_radius = 0x7f07020b;
  public final static int lb_search_bar_edit_text_margin_start = 0x7f07020c;
  public final static int lb_search_bar_height = 0x7f07020d;
  public final static int lb_search_bar_hint_margin_start = 0x7f07020e;
  public final static int lb_search_bar_icon_height = 0x7f07020f;
  public final static int lb_search_bar_icon_margin_start = 0x7f070210;
  public final static int lb_search_bar_icon_width = 0x7f070211;
  public final static int lb_search_bar_inner_margin_bottom = 0x7f070212;
  public final static int lb_search_bar_inner_margin_top = 0x7f070213;
  public final static int lb_search_bar_items_height = 0x7f070214;
  public final static int lb_search_bar_items_layout_margin_top = 0x7f070215;
  public final static int lb_search_bar_items_margin_start = 0x7f070216;
  public final static int lb_search_bar_items_width = 0x7f070217;
  public final static int lb_search_bar_padding_start = 0x7f070218;
  public final static int lb_search_bar_padding_top = 0x7f070219;
  public final static int lb_search_bar_speech_orb_margin_start = 0x7f07021a;
  public final static int lb_search_bar_speech_orb_size = 0x7f07021b;
  public final static int lb_search_bar_text_size = 0x7f07021c;
  public final static int lb_search_bar_unfocused_text_size = 0x7f07021d;
  public final static int lb_search_browse_row_padding_start = 0x7f07021e;
  public final static int lb_search_browse_rows_align_top = 0x7f07021f;
  /**
   * Decimal check for the search orb run: 0x7f070220 is 2131165728. The orb fields then climb one
   * at a time to 0x7f070226, which is 2131165734, so the run contains seven values.
   */
  public final static int lb_search_orb_focused_z = 0x7f070220;
  public final static int lb_search_orb_margin_bottom = 0x7f070221;
  public final static int lb_search_orb_margin_end = 0x7f070222;
  public final static int lb_search_orb_margin_start = 0x7f070223;
  public final static int lb_search_orb_margin_top = 0x7f070224;
  public final static int lb_search_orb_size = 0x7f070225;
  public final static int lb_search_orb_unfocused_z = 0x7f070226;
  public final static int lb_vertical_grid_padding_bottom = 0x7f070227;
  /**
   * This run starts at 0x7f070304, and the step from the last lb_ value, 0x7f070227, is 0xdd or
   * 221. The table is still sorted by both name and value, because "notification" sorts after
   * every lb_ name.
   */
  public final static int notification_action_icon_size = 0x7f070304;
  public final static int notification_action_text_size = 0x7f070305;
  public final static int notification_big_circle_margin = 0x7f070306;
  public final static int notification_content_margin_start = 0x7f070307;
  public final static int notification_large_icon_height = 0x7f070308;
  public final static int notification_large_icon_width = 0x7f070309;
  public final static int notification_main_column_padding_top = 0x7f07030a;
  public final static int notification_media_narrow_margin = 0x7f07030b;
  public final static int notification_right_icon_size = 0x7f07030c;
  public final static int notification_right_side_padding_top = 0x7f07030d;
  public final static int notification_small_icon_background_padding = 0x7f07030e;
  public final static int notification_small_icon_size_as_large = 0x7f07030f;
  public final static int notification_subtext_size = 0x7f070310;
  public final static int notification_top_pad = 0x7f070311;
  public final static int notification_top_pad_large_text = 0x7f070312;
  /**
   * This group closes the table, and its last value, 0x7f070316 or 2131165974 in decimal, is the
   * largest here. The four fields are consecutive, starting at 0x7f070313.
   */
  public final static int picker_column_horizontal_padding = 0x7f070313;
  public final static int picker_item_height = 0x7f070314;
  public final static int picker_item_spacing = 0x7f070315;
  public final static int picker_separator_horizontal_padding = 0x7f070316;

  /**
   * Private and empty, so only this class could create an instance, and it never does. Outside of
   * reflection no object of this type exists, which is why every member is static.
   */
  private R$dimen() {
  }
}
