package config;

public final class BuildConfig {
  /** The log categories a build turns on from the start; this build turns on none. */
  public static final String[] LOG_CATEGORIES = {};
}
