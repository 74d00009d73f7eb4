package com.galvitro.kidsvideos;

/**
 * Binding variable ids, read by the bindings, adapters and screens by name.
 */
public class BR {
  public static final int _all = 0;

  public static final int format = 1;

  public static final int item = 2;

  public static final int viewModel = 3;
}
