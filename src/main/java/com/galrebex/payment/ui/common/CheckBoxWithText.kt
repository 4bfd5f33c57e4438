/*
 * Draws a checkbox with a text label beside it in a row, and wraps that as a ready-made control
 * for choosing the default payment method. The public composable only supplies a fixed label and
 * passes its flags and callback through. Neither holds state: the caller owns the checked value
 * and must update it from onValueChange, or the box will not change.
 */
package com.galrebex.payment.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

import resources.StringResources

@Composable
private fun CheckBoxWithText(
    modifier: Modifier,
    @StringRes textId: Int,
    isEnabled: Boolean = true,
    isChecked: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the box reacts to taps, because the Row adds no click handling of its own, so
        // tapping the label does not toggle it.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onValueChange,
            modifier = Modifier
                .semantics {
                    // The tag is fixed, so every instance on one screen shares it and tests cannot
                    // tell them apart.
                    testTag = "default_card_chk"
                },
            enabled = isEnabled,
            colors = CheckboxDefaults.colors(
                checkedColor = VolvoTheme.colors.accent.primary,
                uncheckedColor = VolvoTheme.colors.accent.primary,
                checkmarkColor = VolvoTheme.colors.content.secondary,
            ),
        )
        VolvoText(
            text = stringResource(id = textId),
            style = VolvoTheme.typography.body,
        )
    }
}

@Composable
fun DefaultPaymentMethodCheckBox(
    modifier: Modifier,
    isDefaultPaymentMethod: Boolean,
    isEnabled: Boolean = true,
    onValueChange: (Boolean) -> Unit,
) {
    CheckBoxWithText(
        modifier = modifier,
        textId = StringResources.meldaVio_payment_add_card_default,
        isEnabled = isEnabled,
        isChecked = isDefaultPaymentMethod,
        onValueChange = onValueChange,
    )
}
