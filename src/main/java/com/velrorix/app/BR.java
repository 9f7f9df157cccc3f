package com.velrorix.app;

/**
 * A convenient access to all application BR constants
 */
public class BR {
  /**
   * _all is the only constant, with value 0.
   */
  public static final int _all = 0;
}
