package se.evtanor.vcc.application;

public class BaseApplication extends VOCApplication {

  public static BaseApplication instance;

  @Override
  public void onCreate() {
    // Set before super.onCreate() so that code run during the parent's onCreate can already reach
    // instance.
    instance = this;
    super.onCreate();
  }
}
