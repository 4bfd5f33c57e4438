package se.evtanor.vcc.plugins.inappengagement;

/**
 * The in-app message screens' data-bound layouts, under the app's resource ids
 * (DataBinderMapperImpl keys its lookup by them).
 */
public final class LayoutRes {
  private LayoutRes() {}

  public static final int fragment_confirmation = se.evtanor.vcc.R.layout.fragment_confirmation;
  public static final int fragment_hero_media = se.evtanor.vcc.R.layout.fragment_hero_media;
  public static final int fragment_in_app_message_details = se.evtanor.vcc.R.layout.fragment_in_app_message_details;
}
