/*
 * One compile-time int id for a menu, inlined wherever it is read.
 */
package app.servicebooking2;

public final class MenuIds {
    public static final int service_booking_main_menu_dls = 2131689478;
}
