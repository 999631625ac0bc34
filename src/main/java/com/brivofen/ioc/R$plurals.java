package com.brivofen.ioc;

/**
 * This type holds a single entry at index 0 under type byte 0x10.
 */
public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;

  private R$plurals() {}
}
