/*
 * Renders the co-driver invite screen from a state holder and routes every user action to an
 * orchestrator. The scoped entry point resolves both from a Koin scope and delegates to the
 * explicit overload. That overload collects four state flows, shows a full-screen action sheet
 * whose footer has one or two buttons, and lays an error notification over the sheet while an
 * error is set.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.icons.XCircled24
import iconset.IconSet
import app.navigation5.NavigationBackground
import app.navigation5.NavigationOptions
import app.navigation5.VolvoFullScreenActionSheetView
import notification.NotificationLevel
import notification.NotificationView
import resources.StringResources
import app.resources2.StringResourceIds
import com.galrebex.car.garage.ui.invites.invitecodriver.InviteCoDriverContract.InviteCoDriverState
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.toText
import org.koin.core.scope.Scope
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

@Composable
internal fun Scope.InviteCoDriverComposeView() {
    // Both objects come from the receiver Koin scope, so this entry only works inside a scope that
    // can provide them; the overload below can be called with them passed in directly.
    val viewModel: InviteCoDriverViewOrchestrator = get()
    val viewData: InviteCoDriverState = get()
    InviteCoDriverComposeView(orchestrator = viewModel, viewData = viewData)
}

@Composable
private fun BoxScope.ErrorView(error: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.Center)
    ) {
        NotificationView(
            level = NotificationLevel.Error,
            icon = IconData(rememberVectorPainter(IconSet.XCircled24)),
            text = error,
            onClick = onClick
        )
    }
}

@Composable
internal fun InviteCoDriverComposeView(
    orchestrator: InviteCoDriverViewOrchestrator,
    viewData: InviteCoDriverState,
) {
    // Each collectAsState recomposes the screen when its flow emits; loading drives the QR button
    // in both footer variants.
    val isQrProcessing: Boolean by viewData.loading.collectAsState()
    // The shareSheetVisible flow, not a loading flow, drives the second button's spinner and
    // label.
    val isLinkProcessing: Boolean by viewData.shareSheetVisible.collectAsState()
    val error: StringResourceData? by viewData.error.collectAsState()
    // The supportsText flow picks the footer: true gives two buttons, false gives a single QR
    // button.
    val isQrSectionVisible: Boolean by viewData.supportsText.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        VolvoFullScreenActionSheetView(
            modifier = Modifier,
            title = StringResources.text(StringResourceIds.inviteDriver_header),
            message = StringResources.text(StringResourceIds.inviteDriver_description),
            navigationBackground = NavigationBackground.DefaultBackground,
            navOptions = NavigationOptions(hasBack = true),
            onBack = orchestrator::onBackClicked,
            footer = {
                if (isQrSectionVisible) {
                    VolvoDoubleButton(
                        wide = false,
                        firstButtonParameters = VolvoButtonParameters(
                            text = StringResources.text(if (isQrProcessing) StringResourceIds.inviteDriver_QR_processing else StringResourceIds.inviteDriver_share),
                            loading = isQrProcessing,
                            onClick = orchestrator::onCreateQrClicked
                        ),
                        secondButtonParameters = VolvoButtonParameters(
                            text = StringResources.text(if (isLinkProcessing) StringResourceIds.inviteDriver_link_processing else StringResourceIds.inviteDriver_link_cta),
                            type = ButtonType.Secondary,
                            loading = isLinkProcessing,
                            onClick = orchestrator::onCreateLinkClicked
                        )
                    )
                } else {
                    // Unlike the double-button variant, this label stays on the share text even
                    // while loading is true; only the spinner reflects processing.
                    VolvoButton(
                        text = StringResources.text(StringResourceIds.inviteDriver_share),
                        loading = isQrProcessing,
                        onClick = orchestrator::onCreateQrClicked
                    )
                }
            },
        )
        // Declared after the sheet inside the same Box, so the notification draws on top of it; a
        // null error removes it, and dismissal goes through the orchestrator.
        error?.let {
            ErrorView(error = it.toText(), onClick = orchestrator::onDismissErrorClicked)
        }
    }
}
