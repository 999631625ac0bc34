/*
 * Maps drawable resource names to fixed integer ids for lookups through Android's Resources, in
 * the same pattern as the dimension ids of this package. It holds static final int constants only,
 * with no state and no behaviour.
 */
package com.jakewharton.rxbinding2.support.v17.leanback;

/**
 * Every id here shares the high half 0x7f08 and the ids rise down the list. Being compile-time
 * constants, they are copied into callers when those callers compile, so a change here needs
 * callers rebuilt.
 */
public final class R$drawable {

    /**
     * Blocks instantiation, since the class only holds constants reached as R$drawable.name.
     */
    private R$drawable() {
    }

    /**
     * The lb_ names run one apart from 0x7f0800da here to lb_text_dot_two_small at 0x7f08010b,
     * fifty entries in all.
     */
    public static final int lb_action_bg = 0x7f0800da;
    public static final int lb_action_bg_focused = 0x7f0800db;
    public static final int lb_background = 0x7f0800dc;
    public static final int lb_card_foreground = 0x7f0800dd;
    public static final int lb_card_shadow_focused = 0x7f0800de;
    public static final int lb_card_shadow_normal = 0x7f0800df;
    public static final int lb_control_button_primary = 0x7f0800e0;
    public static final int lb_control_button_secondary = 0x7f0800e1;
    public static final int lb_headers_right_fading = 0x7f0800e2;
    public static final int lb_ic_actions_right_arrow = 0x7f0800e3;
    public static final int lb_ic_cc = 0x7f0800e4;
    public static final int lb_ic_fast_forward = 0x7f0800e5;
    public static final int lb_ic_fast_rewind = 0x7f0800e6;
    public static final int lb_ic_guidedactions_item_chevron = 0x7f0800e7;
    public static final int lb_ic_hq = 0x7f0800e8;
    public static final int lb_ic_in_app_search = 0x7f0800e9;
    public static final int lb_ic_loop = 0x7f0800ea;
    public static final int lb_ic_loop_one = 0x7f0800eb;
    public static final int lb_ic_more = 0x7f0800ec;
    public static final int lb_ic_nav_arrow = 0x7f0800ed;
    public static final int lb_ic_pause = 0x7f0800ee;
    public static final int lb_ic_pip = 0x7f0800ef;
    public static final int lb_ic_play = 0x7f0800f0;
    public static final int lb_ic_play_fit = 0x7f0800f1;
    public static final int lb_ic_playback_loop = 0x7f0800f2;
    public static final int lb_ic_replay = 0x7f0800f3;
    public static final int lb_ic_sad_cloud = 0x7f0800f4;
    public static final int lb_ic_search_mic = 0x7f0800f5;
    public static final int lb_ic_search_mic_out = 0x7f0800f6;
    public static final int lb_ic_shuffle = 0x7f0800f7;
    public static final int lb_ic_skip_next = 0x7f0800f8;
    public static final int lb_ic_skip_previous = 0x7f0800f9;
    public static final int lb_ic_stop = 0x7f0800fa;
    public static final int lb_ic_thumb_down = 0x7f0800fb;
    public static final int lb_ic_thumb_down_outline = 0x7f0800fc;
    public static final int lb_ic_thumb_up = 0x7f0800fd;
    public static final int lb_ic_thumb_up_outline = 0x7f0800fe;
    public static final int lb_in_app_search_bg = 0x7f0800ff;
    public static final int lb_in_app_search_shadow_focused = 0x7f080100;
    public static final int lb_in_app_search_shadow_normal = 0x7f080101;
    public static final int lb_onboarding_start_button_background = 0x7f080102;
    public static final int lb_playback_now_playing_bar = 0x7f080103;
    public static final int lb_playback_progress_bar = 0x7f080104;
    public static final int lb_search_orb = 0x7f080105;
    public static final int lb_selectable_item_rounded_rect = 0x7f080106;
    public static final int lb_speech_orb = 0x7f080107;
    public static final int lb_text_dot_one = 0x7f080108;
    public static final int lb_text_dot_one_small = 0x7f080109;
    public static final int lb_text_dot_two = 0x7f08010a;
    public static final int lb_text_dot_two_small = 0x7f08010b;
    /**
     * The numbering jumps from 0x7f08010b to 0x7f080138 here, and the notification entries then
     * rise by one up to 0x7f080143. Ids are therefore not contiguous across the class and must be
     * used by name.
     */
    public static final int notification_action_background = 0x7f080138;
    public static final int notification_bg = 0x7f080139;
    public static final int notification_bg_low = 0x7f08013a;
    public static final int notification_bg_low_normal = 0x7f08013b;
    public static final int notification_bg_low_pressed = 0x7f08013c;
    public static final int notification_bg_normal = 0x7f08013d;
    public static final int notification_bg_normal_pressed = 0x7f08013e;
    public static final int notification_icon_background = 0x7f08013f;
    public static final int notification_template_icon_bg = 0x7f080140;
    public static final int notification_template_icon_low_bg = 0x7f080141;
    public static final int notification_tile_bg = 0x7f080142;
    public static final int notify_panel_notification_icon_bg = 0x7f080143;
}
