package app.resources3;

/**
 * Values run from 2131361871 to 2131363162. Fields assigned in the static block, such as
 * image_error, are not constants and cannot be switch case labels.
 */
public final class IdResources {
    /** The bottom tab bar view of layout/activity_bottom_tabs. */
    public static final int activity_bottom_tabs_layout_bottom_tab_bar = 2131361871;
    /** The divider of layout/activity_bottom_tabs whose clicks the activity hands to StatusBarFragment. */
    public static final int divider_view = 2131361880;
    public static final int databinding_afterTextChanged = 2131362209;
    public static final int databinding_onLostFocus = 2131362210;
    public static final int icon = 2131362554;
    public static final int image = 2131362561;
    public static final int image_error;
    public static final int label = 2131362590;
    public static final int loading_progress;
    public static final int negative_action = 2131362731;
    public static final int noLeftAction = 2131362737;
    public static final int positive_action = 2131362813;
    public static final int showHamburger = 2131362949;
    public static final int showHome = 2131362950;
    public static final int showSearch = 2131362951;
    public static final int subtitle = 2131363006;
    public static final int tag_image_url;
    public static final int title = 2131363075;
    public static final int value = 2131363127;
    /**
     * vocButtonBusyText, vocButtonProgressBar, vocButtonRoot and vocButtonText hold consecutive
     * values, 2131363159 to 2131363162.
     */
    public static final int vocButtonBusyText;
    public static final int vocButtonProgressBar;
    public static final int vocButtonRoot = 2131363161;
    public static final int vocButtonText;

    static {
        image_error = 2131362564;
        loading_progress = 2131362610;
        tag_image_url = 2131363025;
        vocButtonBusyText = 2131363159;
        vocButtonProgressBar = 2131363160;
        vocButtonText = 2131363162;
    }
}
