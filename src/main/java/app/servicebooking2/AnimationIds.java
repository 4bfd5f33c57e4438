package app.servicebooking2;

/**
 * Enter and exit ids pair by direction; callers hold inlined copies, so renumbering needs
 * recompiling them.
 */
public final class AnimationIds {
    public static final int service_booking_fragment_slide_bottom_enter = 2130772063;
    public static final int service_booking_fragment_slide_bottom_exit = 2130772064;
    public static final int service_booking_fragment_slide_left_enter = 2130772065;
    public static final int service_booking_fragment_slide_left_exit = 2130772066;
    public static final int service_booking_fragment_slide_right_enter = 2130772067;
    public static final int service_booking_fragment_slide_right_exit = 2130772068;
}
