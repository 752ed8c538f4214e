package androidx.test.ext.junit;

public final class R {
  private R() {}

  public static final class style {
    public static final int WhiteBackgroundDialogTheme = 0x7f1403e2;
    public static final int WhiteBackgroundTheme = 0x7f1403e3;
    private style() {}
  }
}
