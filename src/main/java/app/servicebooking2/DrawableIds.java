/*
 * Int ids for drawables; as compile-time constants they are copied into every class that reads
 * them, so a changed value reaches only callers recompiled afterwards.
 */
package app.servicebooking2;

public final class DrawableIds {
    public static final int ic_back = 2131231548;
    public static final int ic_close_overlay = 2131231627;
    public static final int confirm_booking_header = 2131231151;
    public static final int full_switch_vehicle_popup_background = 2131231320;
    /**
     * Variant of the entry above; its value is exactly one higher.
     */
    public static final int full_switch_vehicle_popup_background_complete = 2131231321;
    public static final int success_green_check = 2131232865;
    public static final int switch_vehicle_background = 2131232868;
    public static final int switch_vehicle_background_original = 2131232869;
    public static final int ic_tick = 2131232160;
    public static final int ic_oval_10 = 2131232036;
}
