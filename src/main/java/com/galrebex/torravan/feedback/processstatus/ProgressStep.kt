package com.galrebex.torravan.feedback.processstatus

/**
 * Defines a progress step.
 */
public enum class ProgressStep {

    /**
     * Starting progress step.
     * Use for progress steps at the start of progress.
     */
    START,

    /**
     * Middle progress step.
     * Use for progress steps in the middle of the progress.
     */
    MIDDLE,

    /**
     * Ending progress step.
     * Use for progress steps at the end of progress.
     */
    END,
}
