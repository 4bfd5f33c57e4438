/*
 * Shows a dropdown picker that lists the given companies by name, with an input field above it
 * showing the current choice. A local expanded flag links the two: tapping the field opens the
 * menu, and dismissing the menu or picking an item closes it. Picking an item also passes that
 * company to the callback. The current choice is not stored here, so the caller must pass the new
 * selection back in as selectedVat.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.galrebex.volvoappui.inputfield.VolvoExpandableInputField
import com.galrebex.volvoappui.theme.VolvoTheme

import vatcode.Company
import resources.StringResources

@Composable
internal fun VatCountryDropDown(
    vatCodes: List<Company>,
    selectedVat: Company?,
    onVatSelected: (Company) -> Unit
) {
    // Remembered across recompositions but local to this call, so the menu starts closed whenever
    // the composable re-enters composition.
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.horizontal,
                end = VolvoTheme.spacing.horizontal,
                bottom = VolvoTheme.spacing.bottom
            )
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        contentAlignment = Alignment.Center
    ) {
        // A null selection displays an empty string. The trailing lambda only opens the menu; it
        // never toggles it closed.
        VolvoExpandableInputField(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTag = "country_selection_dropbox" },
            value = selectedVat?.name.orEmpty(),
            label = stringResource(StringResources.fenriTix_ordercard_form_country),
            expanded = expanded
        ) {
            expanded = true
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTag = "country_selection_dropbox_menu" }
        ) {
            // Items follow list order, duplicates appear twice, and an empty list opens an empty
            // menu.
            vatCodes.forEach { vatCode ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onVatSelected(vatCode)
                    }
                ) {
                    Text(text = vatCode.name)
                }
            }
        }
    }
}
