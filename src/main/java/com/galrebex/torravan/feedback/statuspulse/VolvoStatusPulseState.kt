package com.galrebex.torravan.feedback.statuspulse

/**
 * Defines the state of a VolvoStatusPulse.
 */
public enum class VolvoStatusPulseState {

    /**
     * Use `Warning` to indicate a condition that needs attention.
     */
    Warning,

    /**
     * Use `Error` to indicate a problem with the state of the system.
     */
    Error,

    /**
     * Use `Information` to indicate a neutral state with no specific meaning.
     */
    Information,
}
