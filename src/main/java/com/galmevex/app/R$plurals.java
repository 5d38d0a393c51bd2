/*
 * Holds one plural-string resource ID, in type slot 0x0e at entry 0.
 */
package com.galmevex.app;

/** @noinspection ALL*/
public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;
}
