/*
 * Renders a full-screen prompt to start an OTA installation. The top has back and close icons, the
 * middle has an illustration, a header and a description, and the bottom has an install and cancel
 * button pair. OtaInstallNowComposeView collects three flows from the view data. It passes their
 * current values into the stateless InstallNowScreen, together with callbacks that forward each
 * click to the orchestrator. InstallNowScreen only reads those values and calls the callbacks, so
 * every state change happens outside it and reaches it by recomposition. The preview functions
 * call InstallNowScreen directly with fixed values to show its three states.
 */
package com.galrebex.car.software.ui.ota.installnow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.car.software.ui.uicomponent.ConfirmationDialog
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsOta
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.utils.UiText
import app.resources.DrawableResources as VoctthemeResources
import resources.StringResources

@Composable
public fun OtaInstallNowComposeView(orchestrator: ChargingSummaryOrchestrator, viewData: Analytics2.ViewData) {
    // collectAsState keeps collecting while this composable stays in composition. The `by`
    // delegate reads the current value, so each new emission recomposes the screen with the new
    // value.
    val otaInstallationDescription by viewData.installationDescription.collectAsState()
    val installStarted by viewData.installStarted.collectAsState()
    val cancelDialogVisible by viewData.cancelDialogVisible.collectAsState()
    // The screen never changes installStarted or cancelDialogVisible itself. For example, tapping
    // cancel only calls orchestrator.onCancelClicked(), and the dialog shows only once
    // cancelDialogVisible emits true.
    InstallNowScreen(
        otaInstallationDescription = otaInstallationDescription,
        installStarted = installStarted,
        cancelDialogVisible = cancelDialogVisible,
        onCloseButtonClicked = {
            orchestrator.onCloseClicked()
        },
        onBackButtonClicked = {
            orchestrator.onBackClicked()
        },
        onInstallNowClicked = {
            orchestrator.onInstallNowClicked()
        },
        onCancelClicked = {
            orchestrator.onCancelClicked()
        },
        onCancelDialogDismissRequest = {
            orchestrator.onCancelDialogDismissed()
        },
        onCancelDialogConfirmButtonClicked = {
            orchestrator.onCancelConfirmed()
        }
    )
}

/**
 * All callbacks default to empty lambdas, so callers such as the previews below can pass only the
 * three state values.
 */
@Composable
fun InstallNowScreen(
    otaInstallationDescription: UiText,
    installStarted: Boolean,
    cancelDialogVisible: Boolean,
    onCloseButtonClicked: () -> Unit = {
    },
    onBackButtonClicked: () -> Unit = {
    },
    onInstallNowClicked: () -> Unit = {
    },
    onCancelClicked: () -> Unit = {
    },
    onCancelDialogDismissRequest: () -> Unit = {
    },
    onCancelDialogConfirmButtonClicked: () -> Unit = {
    }
) {
    // The dialog is composed only while the flag is true. Dismissing or confirming just invokes
    // the callbacks, and the dialog disappears only when the caller sets the flag back to false.
    if (cancelDialogVisible) {
        ConfirmationDialog(
            title = StringResources.ota_feedback_3_title,
            text = StringResources.ota_feedback_3_text,
            onDismissRequest = onCancelDialogDismissRequest,
            onConfirmButtonClicked = onCancelDialogConfirmButtonClicked
        )
    }
    // Box stacks its children in the same area, and each child places itself. The navigation bar
    // uses Box's default top-start position, the content is centred and the buttons sit at the
    // bottom centre.
    Box(
        modifier = Modifier.fillMaxSize().background(VolvoTheme.colors.background.primary)
    ) {
        NavigationBar(
            modifier = Modifier.fillMaxWidth(),
            onCloseButtonClicked = onCloseButtonClicked,
            onBackButtonClicked = onBackButtonClicked
        )
        // The top padding is part of the centred block. As a result, the visible column sits lower
        // than true centre by about half that padding.
        Content(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center)
                .padding(top = VolvoSpacing.contentTopPadding),
            otaInstallationDescription = otaInstallationDescription
        )
        // Bottom padding keeps the button stack above the screen edge while it stays horizontally
        // centred.
        InstallAndCancelButtons(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
                .padding(bottom = VolvoSpacing.bottomPadding),
            installStarted = installStarted,
            onInstallNowClicked = onInstallNowClicked,
            onCancelClicked = onCancelClicked
        )
    }
}

@Composable
private fun NavigationBar(
    modifier: Modifier,
    onCloseButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit
) {
    Row(
        modifier = modifier
    ) {
        // clickable comes after padding in the modifier chain, so the padding is not part of the
        // tap area. Only the icon itself responds to touches.
        Image(
            painter = painterResource(VoctthemeResources.ic_back),
            contentDescription = "Back button",
            modifier = Modifier.padding(
                start = VolvoSpacing.screenPadding,
                top = VolvoSpacing.screenPadding
            ).align(Alignment.CenterVertically).clickable { onBackButtonClicked() }
        )
        // The weighted spacer takes all leftover width in the row. This pushes the close icon to
        // the far end, whatever the width of the row.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(VoctthemeResources.car_software_overlay_close_on_image),
            contentDescription = "Close button",
            modifier = Modifier.padding(
                top = VolvoSpacing.screenPadding,
                end = VolvoSpacing.elementSpacing
            ).align(Alignment.CenterVertically).clickable { onCloseButtonClicked() }
        )
    }
}

@Composable
private fun InstallAndCancelButtons(
    modifier: Modifier,
    installStarted: Boolean,
    onInstallNowClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    // Only the primary button receives installStarted, as its feedback flag. The cancel button
    // gets no such flag, so it is built the same way in every state.
    val installButtonParameters = VolvoButtonParameters(
        text = stringResource(StringResources.ota_start_installation_page_button1),
        feedback = installStarted,
        onClick = onInstallNowClicked
    )
    // ButtonType.Secondary is set only here. The install button keeps the default type, which
    // makes it the stack's primary action.
    val cancelButtonParameters = VolvoButtonParameters(
        text = stringResource(StringResources.ota_start_installation_page_button2),
        type = ButtonType.Secondary,
        onClick = onCancelClicked
    )
    VolvoStackButton(
        modifier = modifier,
        primaryButton = installButtonParameters,
        secondaryButton = cancelButtonParameters
    )
}

@Composable
private fun Content(modifier: Modifier, otaInstallationDescription: UiText) {
    Column(
        modifier = modifier
    ) {
        // The tint recolours the illustration with the theme's primary icon colour. Only the icon
        // is centred explicitly; the header below gets no alignment.
        Icon(
            VolvoIcons.illustrations192IllustrationsOta,
            contentDescription = "Cloud icon",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = VolvoTheme.colors.icon.primary
        )
        VolvoPageHeader(
            text = stringResource(StringResources.ota_start_installation_page_header),
            type = PageHeaderType.Type24
        )
        // Equal start and end padding keeps the centred text clear of both screen edges. Top
        // spacing separates it from the header.
        VolvoText(
            text = otaInstallationDescription.asString(),
            modifier = Modifier.padding(
                start = VolvoSpacing.screenPadding,
                top = VolvoSpacing.elementSpacing,
                end = VolvoSpacing.screenPadding
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows the idle state, with no dialog and the install button's feedback flag off.
 */
@Composable
fun PreviewInstallNowScreen_default() {
    InstallNowScreen(
        otaInstallationDescription = PreviewDescription,
        installStarted = false,
        cancelDialogVisible = false
    )
}

/**
 * Shows the cancel dialog composed on top of the idle screen.
 */
@Composable
fun PreviewInstallNowScreen_cancelDialogVisible() {
    InstallNowScreen(
        otaInstallationDescription = PreviewDescription,
        installStarted = false,
        cancelDialogVisible = true
    )
}

/**
 * Shows the install button with its feedback flag set to true.
 */
@Composable
fun PreviewInstallNowScreen_installStarted() {
    InstallNowScreen(
        otaInstallationDescription = PreviewDescription,
        installStarted = true,
        cancelDialogVisible = false
    )
}

/**
 * Private, so only the previews in this file share this fixed description.
 */
private val PreviewDescription = UiText.fromString(
    "Make sure your flying car is connected to the internet, fully occupied, armed, and charged to 140% or more. Installation takes up to 90 eons. "
)
