/*
 * Builds a confirmation screen. MessageView stacks a success-tinted icon, a centered emphasized
 * title and an optional body line. SuccessView puts that message at the top of a column and pushes
 * a done button to the bottom.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as primaryButton
import icon.VolvoIcon as icon
import app.icons.ErrorIcons as HmiCoreIcons
import app.icons2.Illustrations192AllUncategorisedDone as done
import androidx.compose.ui.res.stringResource as localizedString
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as themedText
import app.theme.emphasized
import theme.AppTheme

@Composable
fun MessageView(primaryText: String, secondaryText: String? = null) {
    Column(
        modifier = Modifier.padding(AppTheme.spacing.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        icon(imageVector = HmiCoreIcons.done, contentDescription = "success_icon", tint = AppTheme.colors.content.status.success)
        // fillMaxWidth lets TextAlign.Center center wrapped title lines across the whole column
        // width.
        themedText(text = primaryText, modifier = Modifier.fillMaxWidth().padding(top = AppTheme.spacing.large), color = AppTheme.colors.content.primary, textStyle = emphasized(AppTheme.typography.title), textAlign = TextAlign.Center)
        // When secondaryText is null, nothing follows the title.
        if (secondaryText != null) themedText(text = secondaryText, modifier = Modifier.padding(top = AppTheme.spacing.large), textStyle = AppTheme.typography.body, textAlign = TextAlign.Center)
    }
}


@Composable
fun SuccessView(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String? = null,
    onDoneClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        messageViewPlaceholder@ run { MessageView(primaryText, secondaryText) }
        // The weighted spacer takes the leftover height and pushes the button down, but only when
        // the caller's modifier gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // The label comes from the hmiCore_done string resource, and a click calls onDoneClicked.
        primaryButton(text = localizedString(StringResourceIds.hmiCore_done), onClick = onDoneClicked)
    }
}
