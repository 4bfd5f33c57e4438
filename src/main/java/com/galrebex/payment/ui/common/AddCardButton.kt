/*
 * Renders a tertiary-style button, labelled with the add-new-card string, that passes its click
 * straight to the caller's onAddCardClicked callback.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton
import resources.StringResources

@Composable
fun AddCardButton(
    onAddCardClicked: () -> Unit
) {
    // UI tests can find this button by the fixed test tag add_card_btn, so renaming the tag breaks
    // those lookups.
    volvoTertiaryButton(
        modifier = Modifier.semantics { testTag = "add_card_btn" },
        text = stringResource(StringResources.meldaVio_add_new_card_payment),
        onClick = onAddCardClicked
    )
}
