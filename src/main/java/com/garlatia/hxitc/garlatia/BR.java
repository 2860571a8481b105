package com.garlatia.hxitc.garlatia;

/**
 * A convenient class to access generated variables.
 */
public class BR {
  /**
   * Id 0 is reserved for _all; single variables start at 1.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;
}
