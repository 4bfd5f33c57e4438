/*
 * Shows a choice between two alternatives in a bottom sheet. It turns the string resource ids into
 * text and passes them to appBottomSheet with a pair of buttons. The primary button is styled
 * Destructive and the secondary one Secondary, and each runs its own callback. The description is
 * optional: a null id leaves the sheet's message null rather than resolving a resource. Closing
 * the sheet runs the same callback as the secondary button, so a dismissal counts as choosing the
 * safe alternative.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.components

import androidx.annotation.StringRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bottomsheet.appBottomSheet
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Composable view for an alert where the user has to make a decision with two
 * alternatives. One of the alternatives is performed in a destructive way,
 * which requires a visual indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverrideConfirmationBottomSheet(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int? = null,
    @StringRes primaryButtonRes: Int,
    @StringRes secondaryButtonRes: Int,
    testTag: String = "",
    primaryButtonTestTag: String = "",
    secondaryButtonTestTag: String = "",
    onFirstButtonClicked: () -> Unit,
    onSecondButtonClicked: () -> Unit
) {
    // Because onDismiss reuses onSecondButtonClicked, whatever the caller does for the secondary
    // choice also runs when the sheet is closed without pressing a button. The sheet opens with
    // expanded and showDismiss both false.
    appBottomSheet(
        modifier = Modifier.withTestTagAsResourceId(testTag),
        title = stringResource(id = titleRes),
        message = descriptionRes?.let { descriptionString -> stringResource(id = descriptionString) },
        expanded = false,
        showDismiss = false,
        button = {
            val primaryButton = VolvoButtonParameters(
                text = stringResource(id = primaryButtonRes),
                type = ButtonType.Destructive,
                testTag = primaryButtonTestTag,
                onClick = onFirstButtonClicked,
            )
            val secondaryButton = VolvoButtonParameters(
                text = stringResource(id = secondaryButtonRes),
                type = ButtonType.Secondary,
                testTag = secondaryButtonTestTag,
                onClick = onSecondButtonClicked,
            )
            VolvoDoubleButton(
                firstButtonParameters = primaryButton,
                secondButtonParameters = secondaryButton
            )
        },
        onDismiss = onSecondButtonClicked
    )
}
