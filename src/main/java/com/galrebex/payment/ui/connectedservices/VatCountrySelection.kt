/*
 * Shows a country field that opens a dropdown of VAT codes and reports the one the user picks.
 * Whether the menu is open is held inside this composable. The shown selection comes only from
 * selectedVatCode, so the caller must pass the picked code back in before the field text changes.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import com.galrebex.volvoappui.inputfield.VolvoExpandableInputField
import com.galrebex.torravan.utils.withTestTag
import invoice.ui.CountryPrefixUi as VatCodeUi
import app.ui.theme.VolvoTheme

@Composable
fun VatCountryDropDown(
    vatCodes: List<VatCodeUi>,
    selectedVatCode: VatCodeUi?,
    onVatSelected: (VatCodeUi) -> Unit
) {
    // The open flag is kept with remember, so it survives recomposition but starts closed again
    // whenever the composable re-enters the composition.
    var expanded by remember {
        mutableStateOf(false)
    }


    Box(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.small,
            )
            .fillMaxSize()
            .wrapContentSize(Alignment.TopStart),
        contentAlignment = Alignment.TopStart
    ) {
        // With no selection the text is empty and the placeholder is shown; a click here only
        // opens the menu and never closes it.
        VolvoExpandableInputField(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("country_selection_dropbox"),
            text = selectedVatCode?.countryName ?: "",
            placeHolder = stringResource(id = StringResourceIds.fenriTix_ordercard_form_country),
            expanded = expanded,
            onClick = { expanded = true }
        )

        // The menu closes on an outside tap or back press through onDismissRequest; with an empty
        // vatCodes list it opens with no items.
        DropdownMenu(
            modifier = Modifier
                .fillMaxWidth()
                .background(VolvoTheme.colors.background.primary)
                .withTestTag("country_selection_dropbox_menu"),
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Each item closes the menu before calling onVatSelected, and picking the code that is
            // already selected still calls it again.
            vatCodes.forEach { vatCode ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onVatSelected(vatCode)
                    }
                ) {
                    // Items show only the country name, so two codes with the same name look
                    // identical in the list.
                    volvoText(text = vatCode.countryName)
                }
            }
        }
    }
}
