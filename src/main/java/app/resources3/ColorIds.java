/*
 * Holds named int constants, one per color name, each a compile-time constant that the compiler
 * copies into reading classes, so a changed value takes effect only after they are recompiled.
 */
package app.resources3;

/**
 * Values rise strictly down the list, which is in alphabetical order, from 2131099687 for
 * background to 2131101271 for transparent, so no two names share a value.
 */
public final class ColorIds {

    public final static int background = 2131099687;

    public final static int black = 2131099697;

    public final static int blue_disabled = 2131099698;

    public final static int blue_status_line = 2131099700;

    public final static int clear_btn_color = 2131099721;

    public final static int colorAccent = 2131099722;

    public final static int colorPrimaryDark = 2131099723;

    public final static int dark_gray = 2131099735;

    public final static int divider = 2131099793;

    public final static int divider_color = 2131099794;

    public final static int gray_active_icon = 2131099870;

    public final static int grey = 2131099871;

    public final static int grey_76 = 2131099873;

    public final static int grey_92 = 2131099874;

    public final static int grey_status_line = 2131099876;

    public final static int hint_color = 2131099879;

    public final static int icon_blue_disabled = 2131099884;

    public final static int left_action_icon = 2131099885;

    public final static int light_blue_progress = 2131099886;

    public final static int light_gray = 2131099887;

    public final static int light_gray_inactive_icon = 2131099888;

    public final static int marsala = 2131100338;

    public final static int menu_icon_color = 2131100516;

    public final static int overflow_icon_color = 2131100581;

    public final static int overlay_loading = 2131100582;

    public final static int pressed_color = 2131100606;

    /**
     * screen_blue and search_input_background_color hold the adjacent values 2131100982 and
     * 2131100983.
     */
    public final static int screen_blue = 2131100982;

    public final static int search_input_background_color = 2131100983;

    public final static int semi_transparent = 2131100992;

    public final static int strong_grey = 2131101249;

    /**
     * The suggestion_ entries take the consecutive values 2131101250 to 2131101252.
     */
    public final static int suggestion_item_pressed_color = 2131101250;

    public final static int suggestion_item_regular_color = 2131101251;

    public final static int suggestion_list_color = 2131101252;

    public final static int transparent = 2131101271;
}
