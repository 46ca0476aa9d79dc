/*
 * Holds a single integer constant, _all, fixed at 0.
 */
package com.dalvenor.duoduoring;

public class BR {
  public static final int _all = 0;
}
