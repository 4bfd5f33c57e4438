package com.galrebex.icup.pairing.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import app.resources2.StringResourceIds as UserGuideStrings

/**
 * Composable function that displays a button for the user to go to the next step.
 *
 * @param onNextClick The callback to be invoked when the button is clicked.
 */
@Composable
internal fun NextButton(modifier: Modifier, onNextClick: () -> Unit) {
    // Each tap calls onNextClick, so the caller decides what "next" does. The label is the shared
    // next string.
    volvoPrimaryButton(
        modifier = modifier,
        text = stringResource(UserGuideStrings.hmiCore_next),
        onClick = { onNextClick() }
    )
}
