/*
 * Int ids for two layouts, inlined into callers at compile time.
 */
package app.servicebooking2;

public final class LayoutIds {
    public static final int activity_service_booking_main = 2131558432;
    public static final int service_booking_widget_toolbar_layout = 2131559819;
}
