package com.galrebex.torravan.inputs.buttons

/**
 * The possible types of the button.
 */
public enum class FeedbackType {
    /**
     * `Success` is used after the action was completed successfully.
     */
    Success,

    /**
     * `Progressing` is used while the action is in progress.
     */
    Progressing,
}
