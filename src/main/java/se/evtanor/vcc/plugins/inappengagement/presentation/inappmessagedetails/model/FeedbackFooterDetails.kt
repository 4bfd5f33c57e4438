/*
 * Feedback footer; showDescriptionView is true only with the footnote flag on and a non-blank
 * description.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.model

internal data class FeedbackFooterDetails(val feedbackDescription: String, val showFeedbackFootnote: Boolean) : FooterDetails {
    val showDescriptionView: Boolean = showFeedbackFootnote && feedbackDescription.isNotBlank()
}
