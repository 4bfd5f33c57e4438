package com.galrebex.torravan.feedback.spinner

/**
 * The possible sizes of the VolvoSpinner.
 */
public enum class SpinnerSize {
    /**
     * The small variant of the VolvoSpinner.
     */
    Small,

    /**
     * The medium variant of the VolvoSpinner.
     */
    Medium,

    /**
     * The large variant of the VolvoSpinner.
     */
    Large,
}
