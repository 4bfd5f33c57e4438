package com.galrebex.carebyvolvosubscription.ui;

/**
 * Data binding variable ids, as the binding classes and their callers read them. The numbers are the same
 * in every BR class (_all is 0, the others count up in name order), so a binding set through one BR reads
 * the same variable through another.
 */
public class BR {
  public static final int _all = 0;
  public static final int actionAvailable = 1;
  public static final int actionVisible = 2;
  public static final int bankAccount = 4;
  public static final int bankAccountNumber = 5;
  public static final int currentLayout = 12;
  public static final int details = 15;
  public static final int hasPreviousPage = 22;
  public static final int invoices = 26;
  public static final int invoicesError = 27;
  public static final int loading = 29;
  public static final int model = 33;
  public static final int pageCount = 41;
  public static final int pageIndex = 42;
  public static final int pageLayouts = 43;
  public static final int presenter = 47;
  public static final int state = 51;
  public static final int totalMileageUsed = 58;
  public static final int totalMileageVisible = 59;
  public static final int updating = 61;
  public static final int viewModel = 64;
  public static final int zoom = 66;
}
