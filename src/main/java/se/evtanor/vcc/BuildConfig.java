package se.evtanor.vcc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
