/*
 * Lists int constants, one per name, whose values rise strictly from 0x7f0800da to 0x7f080143. All
 * of them share the upper half 0x7f08, which keeps them apart from the dimension table's 0x7f07
 * values. As compile-time constants they are copied into the bytecode that refers to them, so the
 * class holds no state and needs no call order.
 */
package com.jakewharton.rxbinding2.support.v17.leanback.kotlin;

/**
 * Same shape as the dimension table: final, static-only and never instantiated. Its binary name
 * matches a class drawable nested inside R in this package.
 */
public final class R$drawable {
  /**
   * 0x7f0800da reads as 2131230938 in decimal. Each of the next fields up to 0x7f08010b is one
   * above the last, so this lb_ run holds fifty values.
   */
  public final static int lb_action_bg = 0x7f0800da;
  public final static int lb_action_bg_focused = 0x7f0800db;
  public final static int lb_background = 0x7f0800dc;
  public final static int lb_card_foreground = 0x7f0800dd;
  public final static int lb_card_shadow_focused = 0x7f0800de;
  public final static int lb_card_shadow_normal = 0x7f0800df;
  public final static int lb_control_button_primary = 0x7f0800e0;
  public final static int lb_control_button_secondary = 0x7f0800e1;
  public final static int lb_headers_right_fading = 0x7f0800e2;
  public final static int lb_ic_actions_right_arrow = 0x7f0800e3;
  public final static int lb_ic_cc = 0x7f0800e4;
  public final static int lb_ic_fast_forward = 0x7f0800e5;
  public final static int lb_ic_fast_rewind = 0x7f0800e6;
  public final static int lb_ic_guidedactions_item_chevron = 0x7f0800e7;
  public final static int lb_ic_hq = 0x7f0800e8;
  public final static int lb_ic_in_app_search = 0x7f0800e9;
  public final static int lb_ic_loop = 0x7f0800ea;
  public final static int lb_ic_loop_one = 0x7f0800eb;
  public final static int lb_ic_more = 0x7f0800ec;
  public final static int lb_ic_nav_arrow = 0x7f0800ed;
  public final static int lb_ic_pause = 0x7f0800ee;
  public final static int lb_ic_pip = 0x7f0800ef;
  public final static int lb_ic_play = 0x7f0800f0;
  public final static int lb_ic_play_fit = 0x7f0800f1;
  public final static int lb_ic_playback_loop = 0x7f0800f2;
  public final static int lb_ic_replay = 0x7f0800f3;
  public final static int lb_ic_sad_cloud = 0x7f0800f4;
  public final static int lb_ic_search_mic = 0x7f0800f5;
  public final static int lb_ic_search_mic_out = 0x7f0800f6;
  public final static int lb_ic_shuffle = 0x7f0800f7;
  public final static int lb_ic_skip_next = 0x7f0800f8;
  public final static int lb_ic_skip_previous = 0x7f0800f9;
  public final static int lb_ic_stop = 0x7f0800fa;
  public final static int lb_ic_thumb_down = 0x7f0800fb;
  public final static int lb_ic_thumb_down_outline = 0x7f0800fc;
  public final static int lb_ic_thumb_up = 0x7f0800fd;
  public final static int lb_ic_thumb_up_outline = 0x7f0800fe;
  public final static int lb_in_app_search_bg = 0x7f0800ff;
  public final static int lb_in_app_search_shadow_focused = 0x7f080100;
  public final static int lb_in_app_search_shadow_normal = 0x7f080101;
  public final static int lb_onboarding_start_button_background = 0x7f080102;
  public final static int lb_playback_now_playing_bar = 0x7f080103;
  public final static int lb_playback_progress_bar = 0x7f080104;
  public final static int lb_search_orb = 0x7f080105;
  public final static int lb_selectable_item_rounded_rect = 0x7f080106;
  public final static int lb_speech_orb = 0x7f080107;
  public final static int lb_text_dot_one = 0x7f080108;
  public final static int lb_text_dot_one_small = 0x7f080109;
  public final static int lb_text_dot_two = 0x7f08010a;
  public final static int lb_text_dot_two_small = 0x7f08010b;
  /**
   * The values keep rising across the change of prefix, from 0x7f08010b to 0x7f080138, a step of
   * 0x2d or 45. The table therefore stays sorted by name and by value at once, and all its values
   * remain distinct.
   */
  public final static int notification_action_background = 0x7f080138;
  public final static int notification_bg = 0x7f080139;
  public final static int notification_bg_low = 0x7f08013a;
  public final static int notification_bg_low_normal = 0x7f08013b;
  public final static int notification_bg_low_pressed = 0x7f08013c;
  public final static int notification_bg_normal = 0x7f08013d;
  public final static int notification_bg_normal_pressed = 0x7f08013e;
  public final static int notification_icon_background = 0x7f08013f;
  public final static int notification_template_icon_bg = 0x7f080140;
  public final static int notification_template_icon_low_bg = 0x7f080141;
  public final static int notification_tile_bg = 0x7f080142;
  public final static int notify_panel_notification_icon_bg = 0x7f080143;

  /**
   * The private constructor is never called, so no instance exists and every field is reached
   * statically.
   */
  private R$drawable() {
  }
}
