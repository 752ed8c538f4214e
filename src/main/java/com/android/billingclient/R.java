package com.android.billingclient;

public final class R {
  private R() {}

  public static final class raw {
    public static final int com_android_billingclient_heterodyne_info = 0x7f12003a;
    public static final int com_android_billingclient_registration_info = 0x7f12003b;
    private raw() {}
  }

  public static final class xml {
    public static final int com_android_billingclient_phenotype = 0x7f160000;
    private xml() {}
  }
}
