/*
 * Draws a form input as a vertical list of outlined option buttons, one per option, and shows an
 * error message below the list when validation fails. A selected option gets a different border
 * color and a check icon. The single-selection overload turns its nullable choice into a list and
 * hands off to the multi-selection overload, so both use the same drawing code. The picker never
 * changes the selection itself: taps go only to onItemSelected, and the caller must pass in the
 * new selection to update the display.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
fun FormOptionPicker(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItem: OptionItem.TypedOptionItem.TitleOptionItem?,
    validationError: Input.ValidationError?,
    icon: Painter = MaterialTheme.icons.check,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit,
) {
    // listOfNotNull turns a null selection into an empty list, so no option is marked. A non-null
    // item becomes a one-element list.
    FormOptionPicker(
        optionItems,
        listOfNotNull(selectedOptionItem),
        validationError,
        icon,
        onItemSelected,
    )
}

@Composable
private fun getSelectionColor(selected: Boolean): Color {
    // The selected border and the default border both come from the form branding theme, so
    // switching the theme changes both states.
    return if (selected) MaterialTheme.branding.form.formOptionButtonBorderSelected else MaterialTheme.branding.form.formOptionButtonBorder
}

@Composable
fun FormOptionPicker(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    validationError: Input.ValidationError?,
    icon: Painter = MaterialTheme.icons.check,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit,
) {
    // selectableGroup puts the buttons into one group for accessibility services, so each button's
    // selected flag is announced as part of that group.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        horizontalAlignment = Alignment.Start,
    ) {
        optionItems.forEach { optionItem: OptionItem.TypedOptionItem.TitleOptionItem ->
            val isSelected = selectedOptionItems.any { it.optionId == optionItem.optionId }

            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                OutlinedButton(
                    onClick = { onItemSelected.invoke(optionItem) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SMIDimens.zero)
                        .semantics { selected = isSelected },
                    shape = RoundedCornerShape(SMIDimens.Radius.dp4),
                    border = BorderStroke(SMIDimens.Stroke.dp1, getSelectionColor(isSelected)),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = MaterialTheme.branding.form.formOptionButtonBackground,
                    ),
                ) {
                    Column(
                        modifier = Modifier.padding(SMIDimens.Padding.dp16),
                    ) {
                        Text(
                            text = optionItem.titleItem.title,
                            color = MaterialTheme.branding.form.formOptionButtonText,
                            textAlign = TextAlign.Start,
                        )
                    }
                    // The button lays out its content in a row. This weighted spacer takes up the
                    // free width so the icon column ends up at the end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        // The icon is drawn only for selected options. The column around it is
                        // drawn either way.
                        if (isSelected) {
                            Icon(
                                painter = icon,
                                contentDescription = stringResource(id = R.string.smi_carousel_selected_icon_accessibility),
                                modifier = Modifier
                                    .width(SMIDimens.Icon.dp24)
                                    .height(SMIDimens.Icon.dp24),
                                tint = MaterialTheme.branding.form.formOptionButtonIcon.tintable(icon),
                            )
                        }
                    }
                }
            }
        }
        // No error text is shown when validationError is null or when mapToString returns null.
        // The current context is passed in because the message is built from it.
        validationError?.mapToString(LocalContext.current)?.let { error ->
            Text(
                text = error,
                color = MaterialTheme.branding.form.formOptionTextError,
            )
        }
    }
}
