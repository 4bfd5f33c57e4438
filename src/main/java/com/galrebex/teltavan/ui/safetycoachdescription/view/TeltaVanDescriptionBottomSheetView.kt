/*
 * Shows a bottom sheet picked by the kind of BottomSheetContent passed in; the one kind handled
 * here, RevokeConsent, gives a title, a message and two stacked buttons. The sheet holds no state
 * of its own. Each button tap sends that button's ButtonAction from the content to onButtonClick,
 * and dismissing the sheet calls onCloseBottomSheet, so the caller decides what happens next and
 * supplies new content to redraw.
 */
package com.galrebex.teltavan.ui.safetycoachdescription.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bottomsheet.appBottomSheet as volvoBottomSheet
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.teltavan.ui.safetycoachdescription.model.ButtonAction
import com.galrebex.torravan.inputs.buttons.ButtonType
import app.ui.theme.VolvoTheme
import app.teltavan.ui2.BottomSheetContent

/**
 * Revoke is the destructive primary action and cancel the secondary one, laid out one above the other.
 * Their enabled and loading states come from the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RevokeConsentBottomSheet(
    revokeConsent: BottomSheetContent.RevokeConsent,
    onButtonClick: (ButtonAction) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // The sheet opens with expanded set to false. Each click lambda is kept across recompositions
    // by remember, keyed on onButtonClick and revokeConsent. A new content instance therefore
    // builds new lambdas that read that instance's button actions.
    volvoBottomSheet(
        title = stringResource(revokeConsent.titleId),
        message = stringResource(revokeConsent.messageId),
        expanded = false,
        button = {
            VolvoDoubleButton(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.standard),
                firstButtonParameters = VolvoButtonParameters(
                    text = revokeConsent.revokeButton.text.resolve(),
                    type = ButtonType.Destructive,
                    enabled = revokeConsent.revokeButton.isEnabled,
                    loading = revokeConsent.revokeButton.isLoading,
                    onClick = remember(onButtonClick, revokeConsent) {
                        { onButtonClick(revokeConsent.revokeButton.action) }
                    },
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = revokeConsent.cancelButton.text.resolve(),
                    type = ButtonType.Secondary,
                    enabled = revokeConsent.cancelButton.isEnabled,
                    loading = revokeConsent.cancelButton.isLoading,
                    onClick = remember(onButtonClick, revokeConsent) {
                        { onButtonClick(revokeConsent.cancelButton.action) }
                    },
                ),
            )
        },
        onDismiss = onCloseBottomSheet,
    )
}

/**
 * This is the public entry point. It only dispatches on the content type and passes both callbacks
 * through unchanged.
 */
@Composable
fun TeltaVanDescriptionBottomSheetView(
    content: BottomSheetContent,
    onButtonClick: (ButtonAction) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // This when is used as a statement, so any content value that is not RevokeConsent matches no
    // branch and draws nothing.
    when (content) {
        is BottomSheetContent.RevokeConsent -> {
            RevokeConsentBottomSheet(
                revokeConsent = content,
                onButtonClick = onButtonClick,
                onCloseBottomSheet = onCloseBottomSheet,
            )
        }
    }
}
