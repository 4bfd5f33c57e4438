/*
 * Renders the bottom sheet shown over the score overview. A dispatcher picks the sheet for the
 * given BottomSheetContent, and the feedback-consent sheet shows a title, a message and two
 * buttons. Each button's label, spinner and enabled flag come from the state in its ButtonData. A
 * click does not act here: it passes that button's stored action back through onButtonClick.
 * Dismissing the sheet calls onCloseButtonSheet.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.ExperimentalMaterial3Api
import bottomsheet.appBottomSheet as volvoBottomSheet
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.teltavan.ui.safetycoachscoreoverview.model.ButtonAction
import com.galrebex.teltavan.ui.safetycoachscoreoverview.model.ButtonData
import com.galrebex.torravan.inputs.buttons.ButtonType
import teltavan.ui.state.BottomSheetContent
import app.ui.theme.VolvoTheme

@Composable
internal fun TeltaVanScoreBottomSheetView(
    content: BottomSheetContent,
    onButtonClick: (ButtonAction) -> Unit,
    onCloseButtonSheet: () -> Unit
) {
    // Inside the branch, content is smart-cast, so the FeedbackConsent fields reach the sheet
    // without an explicit cast.
    when (content) {
        is BottomSheetContent.FeedbackConsent ->
            FeedbackConsentBottomSheet(
                content = content,
                onButtonClick = onButtonClick,
                onCloseButtonSheet = onCloseButtonSheet
            )
    }
}

/**
 * The opt-in covers the experimental Material3 API that the bottom sheet call relies on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FeedbackConsentBottomSheet(
    content: BottomSheetContent.FeedbackConsent,
    onButtonClick: (ButtonAction) -> Unit,
    onCloseButtonSheet: () -> Unit
) {
    // Enabled is true only when the state is exactly Enabled. A button in Loading state shows
    // loading = true, enabled = false and an empty title. A button in any other state is disabled
    // without a spinner. The sheet does not close itself on a button click; only onDismiss calls
    // onCloseButtonSheet.
    volvoBottomSheet(
        title = stringResource(content.titleId),
        message = stringResource(content.messageId),
        expanded = false,
        button = {
            VolvoDoubleButton(
                modifier = Modifier
                    .padding(bottom = VolvoTheme.spacing.bottom),
                firstButtonParameters = VolvoButtonParameters(
                    text = content.agreeButton.getButtonTitle(),
                    type = ButtonType.Primary,
                    loading = content.agreeButton.state == ButtonData.State.Loading,
                    enabled = content.agreeButton.state == ButtonData.State.Enabled,
                    onClick = {
                        onButtonClick(content.agreeButton.action)
                    }
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = content.cancelButton.getButtonTitle(),
                    type = ButtonType.Secondary,
                    loading = content.cancelButton.state == ButtonData.State.Loading,
                    enabled = content.cancelButton.state == ButtonData.State.Enabled,
                    onClick = {
                        onButtonClick(content.cancelButton.action)
                    }
                )
            )
        },
        onDismiss = onCloseButtonSheet
    )
}

// A loading button shows no title.
@Composable
private fun ButtonData.getButtonTitle(): String {
    // stringResource is skipped while loading, so text is not resolved then.
    return if (state == ButtonData.State.Loading) "" else stringResource(text)
}
