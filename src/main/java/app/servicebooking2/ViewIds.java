/*
 * Compile-time int ids for four views, among them a toolbar and its title, inlined by callers.
 */
package app.servicebooking2;

public final class ViewIds {
    public static final int toolbarServiceBooking = 2131363091;
    public static final int toolbar_textview_title = 2131363093;
    public static final int service_booking_container = 2131362940;
    public static final int servicebooking_close = 2131362942;
}
