/*
 * Lists the two actions a button can trigger: FeedbackAccepted, CancelFeedback.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview.model

enum class ButtonAction{
    FeedbackAccepted,
    CancelFeedback
}
