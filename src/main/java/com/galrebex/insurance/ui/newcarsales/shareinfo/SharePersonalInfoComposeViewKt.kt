/*
 * Connects a ShareInfoView to the stateless consent screen by passing four of its handlers as
 * method references.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import androidx.compose.runtime.Composable

@Composable
internal fun SharePersonalInfoComposeView(
    orchestrator: ShareInfoView,
    closeView: () -> Unit,
) {
    // The privacy-policy handler is wired to the screen's link callback, and the caller's
    // closeView is passed through as it is.
    SharePersonalInformationView(
        onVolviaLinkClicked = orchestrator::onPrivacyPolicyClicked,
        onApproveClicked = orchestrator::onConsentClicked,
        onCancelClicked = orchestrator::onCancelConsentClicked,
        onCloseClicked = orchestrator::onCloseClicked,
        closeView = closeView,
    )
}
