/*
 * Renders a mileage picker section: a large gap, a bold heading, a small gap, then a dropdown
 * selector filled from a MileageSelectorUi model. MileageSection turns the model's single state
 * into error and loading flags and passes the selection callback straight through. MileageSelector
 * keeps only whether the menu is open. The picked value goes back to the caller, and the shown
 * label changes only when the caller supplies a new selected item. A preview wires a one-item Idle
 * model.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrebex.insurance.ui.components.InsuranceText
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.utils.UiText

import model.MileageSelectorState
import model.MileageSelectorUi
import model.MileageUi

import resources.StringResources

/**
 * Being a ColumnScope extension, this can only be called inside a Column, which stacks the spacers
 * and text vertically. Because isError and isLoading both compare the same state, they can never
 * both be true.
 */
@Composable
fun ColumnScope.MileageSection(mileageSelectorUi: MileageSelectorUi, onMileageSelected: (value: Int, unit: String) -> Unit) {
    Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))

    InsuranceText(
        text = stringResource(id = StringResources.quote_page_choose_milage),
        isBold = true
    )

    Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))

    MileageSelector(
        list = mileageSelectorUi.items,
        selectedItem = mileageSelectorUi.selected,
        errorMessage = stringResource(id = StringResources.mileage_error),
        isError = mileageSelectorUi.state == MileageSelectorState.Error,
        isLoading = mileageSelectorUi.state == MileageSelectorState.Loading,
        onSelect = onMileageSelected
    )
}

@Composable
fun MileageSelector(
    list: List<MileageUi>,
    selectedItem: MileageUi,
    errorMessage: String = "",
    isError: Boolean = false,
    isLoading: Boolean = false,
    onSelect: (value: Int, unit: String) -> Unit
) {
    // The open flag is remembered across recompositions but is local to this call, so it starts
    // closed again if the selector leaves composition.
    var expanded by remember { mutableStateOf(false) }

    Box {
        // The arguments are positional, so their order must match MileageSelectorField's
        // parameters. The final lambda is the only place that opens the menu.
        MileageSelectorField(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.large),
            selectedItem.label.asString(),
            errorMessage,
            expanded,
            isError,
            isLoading,
            { expanded = true }
        )

        // Options list shown below the field while it is expanded
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.large)
                .background(VolvoTheme.colors.base.elevated.primary)
        ) {
            // An empty list gives an empty menu, and each duplicate entry gets its own row.
            list.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        onSelect(item.value, item.unit)
                        expanded = false
                    }
                ) {
                    VolvoText(text = item.label.asString())
                }
            }
        }
    }
}

@Composable
private fun MileageSectionPreview() {
    // The same item serves as both the only list entry and the selection.
    val mileageUi = MileageUi(label = UiText.fromString("1000 km"), value = 1000, unit = "Km")

    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        Surface(color = VolvoTheme.colors.base.background) {
            Column {
                MileageSection(
                    mileageSelectorUi = MileageSelectorUi(
                        items = listOf(mileageUi),
                        selected = mileageUi,
                        state = MileageSelectorState.Idle
                    ),
                    onMileageSelected = { _, _ -> }
                )
            }
        }
    }
}
