package se.evtanor.vcc.application;

import android.net.Uri;

public class BaseApplication extends VOCApplication {

  public static BaseApplication instance;

  /** A deep link that a push notification opened, kept until a screen handles it. */
  public static Uri pendingDeepLink;

  public static void setPendingDeepLink(Uri uri) {
    pendingDeepLink = uri;
  }

  @Override
  public void onCreate() {
    // Set before super.onCreate() so that code run during the parent's onCreate can already reach
    // instance.
    instance = this;
    super.onCreate();
  }
}
