package com.brivofen.ioc;

/**
 * The six entries take indexes 0x0000 to 0x0005 in name order under type byte 0x11.
 */
public final class R$raw {
  public static final int lb_voice_failure = 0x7f110000;

  public static final int lb_voice_no_input = 0x7f110001;

  public static final int lb_voice_open = 0x7f110002;

  public static final int lb_voice_success = 0x7f110003;

  public static final int picture_music = 0x7f110004;

  public static final int splash = 0x7f110005;

  private R$raw() {}
}
