package com.galrebex.volvoappui.syrarex

/**
 * The feedback state for a set of remote functions.
 */
enum class RemoteFunctionFeedbackState {
    /**
     * The remote function state is in its default state with no feedback.
     */
    None,

    /**
     * A feedback state indicating the user that something has happened.
     */
    InTransition,

    /**
     * The remote function was successful.
     */
    Success,
}
