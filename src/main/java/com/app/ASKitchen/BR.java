/*
 * Holds data-binding property ids; the only one, _all, is zero.
 */
package com.app.ASKitchen;

public class BR {
  public static final int _all = 0;
}
