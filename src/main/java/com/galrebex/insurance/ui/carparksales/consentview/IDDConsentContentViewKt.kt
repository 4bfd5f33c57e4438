/*
 * Lays out the consent screen as a full-size column. A disclaimer view takes the free height, an
 * action-button bar sits below it, and an error notification animates in while a feedback state is
 * set. Everything shown comes from one ConsentUiData snapshot, and every user action goes
 * unchanged to the caller's callbacks, so the composable keeps no state of its own. Each button's
 * state is turned into a label shape by toActionButtonState before it is handed down.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.insurance.ui.components.ActionButtonsView
import com.galrebex.insurance.ui.components.ButtonLabel
import com.galrebex.insurance.ui.components.DisclaimerView
import com.galrebex.torravan.utils.IconData
import featureflags.consent.ButtonState
import featureflags.consent.ConsentUiState
import app.icons.InfoCircled24
import iconset.IconSet
import resources.StringResources
import notification.NotificationLevel
import notification.NotificationView
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
internal fun IDDConsentContentView(
    paddingValues: PaddingValues,
    data: ConsentUiState.ConsentUiData,
    onUrlLoadError: () -> Unit,
    onApproveClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onNavigateBack: () -> Unit,
    onBackPressHandled: () -> Unit,
    onEmailLinkClicked: (String) -> Unit,
    onDismissFeedbackNotification: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        // weight(1f) lets the disclaimer take whatever height the button bar and the notification
        // leave. backPressed is passed down as shouldHandleBack, and the disclaimer reports back
        // through onBackPressHandled.
        DisclaimerView(
            modifier = Modifier.weight(1f),
            url = data.disclaimerUrl,
            shouldHandleBack = data.backPressed,
            onLoadError = onUrlLoadError,
            onNavigateBack = onNavigateBack,
            onBackPressHandled = onBackPressHandled,
            onEmailLinkClicked = onEmailLinkClicked,
        )
        // The button bar gets the theme's primary background colour. Both button states are mapped
        // with their own string ids, so each button resolves its text separately.
        ActionButtonsView(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
            onPrimaryClicked = onApproveClicked,
            onSecondaryClicked = onCancelClicked,
            primaryButtonState = data.consentButton.toActionButtonState(
                StringResourceIds.disclaimer_view_cta,
            ),
            secondaryButtonState = data.cancelButton.toActionButtonState(
                StringResourceIds.hmiCore_cancel,
            ),
        )

        // Only whether feedbackState is null is checked; its contents are never read. The
        // notification always shows the revoke-consent error text at Error level.
        AnimatedVisibility(visible = data.feedbackState != null) {
            NotificationView(
                level = NotificationLevel.Error,
                icon = IconData(painter = rememberVectorPainter(IconSet.InfoCircled24Icon)),
                text = StringResources.get(StringResourceIds.revoke_consent_error),
                onDismiss = onDismissFeedbackNotification,
            )
        }
    }
}

/**
 * Idle gives icon-plus-text, loading gives image content with no text, and disabled gives text
 * only. The string is resolved on every call, even when the loading branch drops it. The when has
 * no else branch, so a new ButtonState subtype stops compilation until it is mapped here.
 */
@Composable
private fun ButtonState.toActionButtonState(stringId: Int): ButtonLabel {
    val text = StringResources.get(stringId)
    return when (this) {
        is ButtonState.ButtonIdle -> ButtonLabel.IconWithTextContent(text)
        // ButtonLoading is matched by equality rather than with is, so it is a single instance and
        // not a class with data.
        ButtonState.ButtonLoading -> ButtonLabel.ImageContent
        is ButtonState.ButtonDisabled -> ButtonLabel.TextContent(text)
    }
}
