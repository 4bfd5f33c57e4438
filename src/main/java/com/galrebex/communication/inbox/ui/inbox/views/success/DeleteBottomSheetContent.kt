/*
 * Builds the body of a delete-confirmation sheet: a title, an explanatory text and a pair of
 * buttons, stacked top to bottom. It holds no state of its own. The two callbacks are passed
 * straight to the buttons, so the caller decides what deleting or cancelling does.
 */
package com.galrebex.communication.inbox.ui.inbox.views.success

import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.inputs.buttons.ButtonType
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

@Composable
internal fun DeleteBottomSheetContent(
    onDeleteClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    // The children are aligned to the start, but both texts fill the width and use
    // TextAlign.Center, so they still appear centred. The top padding comes from the theme's
    // vertical spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoTheme.spaces.vertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title style is not the theme title font itself; it is that font after passing
        // through TextStyles.toTitleStyle.
        volvoText(
            text = stringResource(StringResourceIds.notificationCenter_messages_delete_title),
            style = TextStyles.toTitleStyle(VolvoTheme.fonts.title),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        volvoText(
            text = stringResource(StringResourceIds.notificationCenter_messages_delete_body),
            style = VolvoTheme.fonts.body,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        // The order of the callbacks matters here. The first button, styled as destructive, calls
        // onDeleteClicked, and the second calls onCancelClicked. Swapping them would make the
        // "don't delete" button delete.
        VolvoDoubleButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.hmiCore_delete),
                type = ButtonType.TextDestructive,
                onClick = onDeleteClicked
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.hmiCore_dont_delete),
                type = ButtonType.Secondary,
                onClick = onCancelClicked
            )
        )
    }
}
