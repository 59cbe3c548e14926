/*
 * Binding-variable ids; the one id, _all, equals 0.
 */
package com.jalromex.bottleshoot;

public class BR {
  public static final int _all = 0;
}
