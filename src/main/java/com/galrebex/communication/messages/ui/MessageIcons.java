/*
 * Groups five icon ids as int constants for message UI code to read.
 */
package com.galrebex.communication.messages.ui;

/**
 * Drawable resource ids of the message icons.
 */
public final class MessageIcons {

    public static final int ic_checkmark;
    public static final int ic_eclipse;
    public static final int ic_play_video;
    public static final int ic_thumbs_down;
    public static final int ic_thumbs_up;

    static {
        // The finals are assigned in a static block rather than at declaration, so they are not
        // compile-time constants: callers read them at run time instead of copying the numbers
        // into their own code.
        ic_checkmark = 2131231613;
        ic_eclipse = 2131231656;
        ic_play_video = 2131232076;
        ic_thumbs_down = 2131232158;
        ic_thumbs_up = 2131232159;
    }

}
