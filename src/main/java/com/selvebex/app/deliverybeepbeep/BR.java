/*
 * Integer IDs for named binding variables, each name getting its own value from 0 to 22. The named
 * entries follow alphabetical order from 1, so adding or renaming a variable can shift every later
 * number; refer to them by name, never by the literal value.
 */
package com.selvebex.app.deliverybeepbeep;

public class BR {
  /**
   * The value 0 is held by _all, so no named variable uses it.
   */
  public static final int _all = 0;

  public static final int aboutApp = 1;

  public static final int cameraGallery = 2;

  public static final int changeCountry = 3;

  public static final int changeMail = 4;

  public static final int changeNumber = 5;

  public static final int changePassword = 6;

  public static final int creditNumber = 7;

  public static final int generateBill = 8;

  public static final int goToClient = 9;

  public static final int goToMarket = 10;

  public static final int itemDetail = 11;

  public static final int itemReadyAlert = 12;

  public static final int loginInfo = 13;

  public static final int newRequest = 14;

  public static final int orderFinishAlert = 15;

  public static final int orderItem = 16;

  public static final int policy = 17;

  public static final int promoCode = 18;

  public static final int registerInfo = 19;

  public static final int settingOption = 20;

  public static final int terms = 21;

  public static final int uploadRegisterInfo = 22;
}
