/*
 * Renders the body of a deactivation confirmation sheet: a section header, a horizontally padded
 * description and a side-by-side pair of buttons. The composable holds no state of its own, and
 * the caller decides what each click does. Cancel calls its callback directly inside the click
 * handler. Deactivate hands its callback to a coroutine from a scope tied to this composition.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.inputs.buttons.ButtonType
import headers.VolvoSectionHeader
import kotlinx.coroutines.launch
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton

@Composable
internal fun ConfirmDeactivateView(
    onDeactivateClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    // The scope is remembered across recompositions and cancelled when this composable leaves
    // composition, which also cancels any deactivate launch still pending.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        VolvoSectionHeader(
            modifier = Modifier,
            text = stringResource(StringResourceIds.fenriTix_lanvezo_sheet_deactivate_title)
        )
        volvoText(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.horizontalPadding),
            text = stringResource(StringResourceIds.fenriTix_lanvezo_sheet_deactivate_desc)
        )
        // The cancel click needs no coroutine, so onCancelClicked runs synchronously in the click
        // handler.
        val cancelButtonParameters =
            VolvoButtonParameters(
                text = stringResource(StringResourceIds.fenriTix_lanvezo_sheet_deactivate_btn_cancel),
                type = ButtonType.Secondary,
                onClick = { onCancelClicked() },
                testTag = "cancel_deactivation_button"
            )
        val deactivateButtonParameters =
            VolvoButtonParameters(
                text = stringResource(StringResourceIds.fenriTix_lanvezo_sheet_deactivate_btn_deactivate),
                type = ButtonType.Destructive,
                onClick = {
                    coroutineScope.launch {
                        // This runs inside the launched coroutine rather than in the click itself;
                        // if the scope is cancelled before the coroutine is dispatched, the
                        // callback never runs.
                        onDeactivateClicked.invoke()
                    }
                },
                testTag = "confirm_deactivation_button"
            )
        // Deactivate is passed as the first button and cancel as the second, so swapping these
        // arguments swaps their positions in the row.
        VolvoSideBySideButton(
            firstButtonParameters = deactivateButtonParameters,
            secondButtonParameters = cancelButtonParameters,
            modifier = Modifier
                .padding(bottom = VolvoTheme.spacing.bottomPadding)
        )
    }
}
