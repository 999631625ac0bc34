package com.brivofen.ioc;

/**
 * Each constant is a resource ID packed as 0xPPTTEEEE: package byte 0x7f, type byte 0x0f shared by
 * every entry here, and a 16-bit entry index. Entries run in name order with consecutive indexes
 * from 0x0000, so inserting or removing one name renumbers every later constant.
 */
public final class R$mipmap {
  /**
   * The first name in sort order takes entry 0x0000, so any new name sorting before it would push
   * this value to 0x7f0f0001.
   */
  public static final int add = 0x7f0f0000;

  /**
   * Being static final ints, these are compile-time constants copied into every class that reads
   * them. Code compiled against an older numbering keeps the old values until it is rebuilt.
   */
  public static final int big_copper_coin = 0x7f0f0001;

  public static final int big_mine_collect = 0x7f0f0002;

  public static final int bt_applying = 0x7f0f0003;

  public static final int bt_finish = 0x7f0f0004;

  public static final int bt_follow = 0x7f0f0005;

  public static final int bt_followed = 0x7f0f0006;

  public static final int bt_immediately_apply = 0x7f0f0007;

  public static final int bt_login_out = 0x7f0f0008;

  public static final int bt_observation_cancel = 0x7f0f0009;

  public static final int bt_publish_immediately = 0x7f0f000a;

  public static final int bt_upload_video_cover = 0x7f0f000b;

  public static final int calligraphy = 0x7f0f000c;

  public static final int copper_coin = 0x7f0f000d;

  public static final int delete = 0x7f0f000e;

  public static final int elder_scroll = 0x7f0f000f;

  public static final int example = 0x7f0f0010;

  public static final int ic_empty_data = 0x7f0f0011;

  public static final int ic_launcher = 0x7f0f0012;

  public static final int ic_launcher_foreground = 0x7f0f0013;

  public static final int ic_launcher_round = 0x7f0f0014;

  public static final int icon_activity = 0x7f0f0015;

  /**
   * For example, 0x7f0f0016 splits into package 0x7f, type 0x0f and entry 0x0016, which is index
   * 22. It is a separate ID from add despite the similar name.
   */
  public static final int icon_add = 0x7f0f0016;

  public static final int icon_add_practice_note = 0x7f0f0017;

  public static final int icon_app_launcher = 0x7f0f0018;

  public static final int icon_app_manager = 0x7f0f0019;

  public static final int icon_arrow_end = 0x7f0f001a;

  public static final int icon_arrow_start = 0x7f0f001b;

  public static final int icon_articl_read_num = 0x7f0f001c;

  public static final int icon_articl_submit = 0x7f0f001d;

  public static final int icon_articl_view_num = 0x7f0f001e;

  public static final int icon_black_check_mark = 0x7f0f001f;

  public static final int icon_black_more = 0x7f0f0020;

  public static final int icon_cache = 0x7f0f0021;

  public static final int icon_cache_all = 0x7f0f0022;

  public static final int icon_cache_all_gray = 0x7f0f0023;

  public static final int icon_cb_checked = 0x7f0f0024;

  public static final int icon_cb_uncheck = 0x7f0f0025;

  public static final int icon_centering = 0x7f0f0026;

  public static final int icon_check = 0x7f0f0027;

  public static final int icon_check_mark = 0x7f0f0028;

  public static final int icon_checked = 0x7f0f0029;

  public static final int icon_close_eye = 0x7f0f002a;

  public static final int icon_collect_black = 0x7f0f002b;

  public static final int icon_collected = 0x7f0f002c;

  public static final int icon_comment = 0x7f0f002d;

  public static final int icon_comment_black = 0x7f0f002e;

  public static final int icon_comment_gray = 0x7f0f002f;

  public static final int icon_comment_oranger = 0x7f0f0030;

  public static final int icon_consumption_communities = 0x7f0f0031;

  public static final int icon_copy_link = 0x7f0f0032;

  public static final int icon_course_order = 0x7f0f0033;

  public static final int icon_course_sign_processed = 0x7f0f0034;

  public static final int icon_course_sign_un_processed = 0x7f0f0035;

  public static final int icon_down_pull = 0x7f0f0036;

  public static final int icon_dyna = 0x7f0f0037;

  public static final int icon_every_day_observation = 0x7f0f0038;

  public static final int icon_fans = 0x7f0f0039;

  public static final int icon_flush_right = 0x7f0f003a;

  public static final int icon_followed = 0x7f0f003b;

  /**
   * The grade icons follow name order rather than numeric order (eight, five, four, nine, one and
   * so on). Their IDs therefore cannot be computed by adding the grade to a base.
   */
  public static final int icon_grade_eight = 0x7f0f003c;

  public static final int icon_grade_five = 0x7f0f003d;

  public static final int icon_grade_four = 0x7f0f003e;

  public static final int icon_grade_nine = 0x7f0f003f;

  public static final int icon_grade_one = 0x7f0f0040;

  public static final int icon_grade_seven = 0x7f0f0041;

  public static final int icon_grade_six = 0x7f0f0042;

  public static final int icon_grade_ten = 0x7f0f0043;

  public static final int icon_grade_three = 0x7f0f0044;

  public static final int icon_grade_two = 0x7f0f0045;

  public static final int icon_gray_dot = 0x7f0f0046;

  public static final int icon_hava_msg = 0x7f0f0047;

  public static final int icon_head = 0x7f0f0048;

  public static final int icon_history = 0x7f0f0049;

  public static final int icon_key = 0x7f0f004a;

  public static final int icon_keyboard = 0x7f0f004b;

  public static final int icon_left_justified = 0x7f0f004c;

  public static final int icon_like_black = 0x7f0f004d;

  public static final int icon_like_gray = 0x7f0f004e;

  public static final int icon_liked = 0x7f0f004f;

  public static final int icon_likenum = 0x7f0f0050;

  public static final int icon_manuscript_management = 0x7f0f0051;

  public static final int icon_message = 0x7f0f0052;

  public static final int icon_more_pot = 0x7f0f0053;

  public static final int icon_msg_sys = 0x7f0f0054;

  public static final int icon_mutual_followed = 0x7f0f0055;

  public static final int icon_news = 0x7f0f0056;

  public static final int icon_opened_eye = 0x7f0f0057;

  public static final int icon_pause_all = 0x7f0f0058;

  public static final int icon_pause_all_gray = 0x7f0f0059;

  public static final int icon_phone = 0x7f0f005a;

  public static final int icon_pick_image = 0x7f0f005b;

  public static final int icon_pot = 0x7f0f005c;

  public static final int icon_qq = 0x7f0f005d;

  public static final int icon_qzone = 0x7f0f005e;

  public static final int icon_red_must_tag = 0x7f0f005f;

  public static final int icon_reply = 0x7f0f0060;

  public static final int icon_rich_text_add_video = 0x7f0f0061;

  public static final int icon_search = 0x7f0f0062;

  public static final int icon_search_delete = 0x7f0f0063;

  public static final int icon_setting = 0x7f0f0064;

  public static final int icon_share_black = 0x7f0f0065;

  public static final int icon_share_gray = 0x7f0f0066;

  public static final int icon_sign = 0x7f0f0067;

  public static final int icon_solid_like = 0x7f0f0068;

  public static final int icon_sort_number = 0x7f0f0069;

  public static final int icon_sort_pot = 0x7f0f006a;

  public static final int icon_super_link = 0x7f0f006b;

  public static final int icon_system = 0x7f0f006c;

  public static final int icon_tag_del = 0x7f0f006d;

  public static final int icon_tag_sign = 0x7f0f006e;

  public static final int icon_transmitted = 0x7f0f006f;

  public static final int icon_trash_can = 0x7f0f0070;

  public static final int icon_typeface = 0x7f0f0071;

  public static final int icon_update = 0x7f0f0072;

  public static final int icon_vacancy = 0x7f0f0073;

  public static final int icon_ver_code = 0x7f0f0074;

  public static final int icon_video_submit = 0x7f0f0075;

  public static final int icon_white_down = 0x7f0f0076;

  public static final int icon_word_size_add = 0x7f0f0077;

  public static final int icon_word_size_reduce = 0x7f0f0078;

  public static final int icon_wx_logo = 0x7f0f0079;

  public static final int icon_wx_moments = 0x7f0f007a;

  public static final int icon_yellow_arrow_end = 0x7f0f007b;

  public static final int icon_yellow_solid_start = 0x7f0f007c;

  /**
   * Names starting with "iocn_" sort after every "icon_" name. They form their own run, continuing
   * at entry 0x007d, instead of sitting among the matching icon_ entries.
   */
  public static final int iocn_document_manger = 0x7f0f007d;

  public static final int iocn_play_count_gray = 0x7f0f007e;

  public static final int iocn_rich_text_add_image = 0x7f0f007f;

  public static final int iocn_rich_text_cancel = 0x7f0f0080;

  public static final int iocn_rich_text_center_justifying = 0x7f0f0081;

  public static final int iocn_rich_text_confirm = 0x7f0f0082;

  public static final int iocn_rich_text_keyborad = 0x7f0f0083;

  public static final int iocn_rich_text_left_justifying = 0x7f0f0084;

  public static final int iocn_rich_text_next = 0x7f0f0085;

  public static final int iocn_rich_text_right_indent = 0x7f0f0086;

  public static final int iocn_rich_text_right_justifying = 0x7f0f0087;

  public static final int iocn_rich_text_right_next = 0x7f0f0088;

  public static final int iocn_rich_text_size_add = 0x7f0f0089;

  public static final int iocn_rich_text_size_minus = 0x7f0f008a;

  public static final int iocn_rich_text_style = 0x7f0f008b;

  public static final int iocn_rich_text_style_bold = 0x7f0f008c;

  public static final int iocn_rich_text_style_italic = 0x7f0f008d;

  public static final int iocn_rich_text_style_underline = 0x7f0f008e;

  public static final int iocn_rich_text_super_link = 0x7f0f008f;

  public static final int iocn_write = 0x7f0f0090;

  public static final int iv_bg = 0x7f0f0091;

  public static final int iv_cloud_1 = 0x7f0f0092;

  public static final int iv_cloud_2 = 0x7f0f0093;

  public static final int iv_crane = 0x7f0f0094;

  public static final int login_bac = 0x7f0f0095;

  public static final int menu_community = 0x7f0f0096;

  public static final int menu_index = 0x7f0f0097;

  public static final int menu_mine = 0x7f0f0098;

  public static final int menu_trends = 0x7f0f0099;

  public static final int menu_zone = 0x7f0f009a;

  public static final int middle_coin = 0x7f0f009b;

  public static final int play_counts = 0x7f0f009c;

  /**
   * The last entry is 0x009d, which is index 157, so this type holds 158 IDs. A new name sorting
   * last would take 0x7f0f009e.
   */
  public static final int white_bg = 0x7f0f009d;

  /**
   * The private constructor keeps the class from being instantiated, since it only carries
   * constants.
   */
  private R$mipmap() {}
}
