package com.galrebex.torravan.feedback.temporalfeedback

/**
 * The look of a [FeedbackNotification]: Primary on the regular background, Secondary and Error on
 * the feedback backgrounds.
 */
enum class FeedbackType {
    Primary,
    Secondary,
    Error
}
