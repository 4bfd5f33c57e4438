/*
 * Renders the privacy consent description as HTML with a privacy-policy link built in. Link taps
 * go to onLinkClick, which does nothing by default.
 */
package ui.privacy.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import legal.ui.view.LegalHtmlTextView
import resources.StringResources

@Composable
fun PrivacyConsentDescription(
    modifier: Modifier = Modifier,
    privacyNoticeUrl: String,
    onLinkClick: (url: String) -> Unit = {},
) {
    // The localized link text becomes the body of an anchor that points at privacyNoticeUrl. That
    // anchor is passed as a format argument into the description string.
    val legalText = StringResources.getLocalizedString(
        StringResourceIds.privacy_consent_description_privacy_policy
    )
    // The text is rendered as HTML, so line breaks become <br/> tags
    LegalHtmlTextView(
        modifier = modifier,
        htmlText = StringResources.getLocalizedString(
                StringResourceIds.privacy_consent_description,
                "<a href=\"$privacyNoticeUrl\">$legalText</a>"
        ).replace("\n", "<br/>"),
        onLinkClicked = onLinkClick
    )
}
