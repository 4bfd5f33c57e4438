package app.servicebooking2;

/**
 * Enter and exit ids pair by direction; callers hold inlined copies, so renumbering needs
 * recompiling them. The anims' own ids (aapt 1 keeps type 0x01 for attr, so the numbers 0x7f01xxxx can't be theirs).
 */
public final class AnimationIds {
    public static final int service_booking_fragment_slide_bottom_enter = se.evtanor.vcc.R.anim.service_booking_fragment_slide_bottom_enter;
    public static final int service_booking_fragment_slide_bottom_exit = se.evtanor.vcc.R.anim.service_booking_fragment_slide_bottom_exit;
    public static final int service_booking_fragment_slide_left_enter = se.evtanor.vcc.R.anim.service_booking_fragment_slide_left_enter;
    public static final int service_booking_fragment_slide_left_exit = se.evtanor.vcc.R.anim.service_booking_fragment_slide_left_exit;
    public static final int service_booking_fragment_slide_right_enter = se.evtanor.vcc.R.anim.service_booking_fragment_slide_right_enter;
    public static final int service_booking_fragment_slide_right_exit = se.evtanor.vcc.R.anim.service_booking_fragment_slide_right_exit;
}
