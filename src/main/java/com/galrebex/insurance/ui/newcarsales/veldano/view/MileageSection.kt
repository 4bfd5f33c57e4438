/*
 * Renders a mileage picker in a column: a bold heading, then a field showing the current mileage
 * that opens a dropdown of choices. MileageSection unpacks a MileageSelectorUi and turns its
 * mileageState into error and loading flags for MileageSelector. The selector keeps only its open
 * or closed flag locally. The shown choice always comes from the caller's selectedItem, so a pick
 * is reported through onSelect and appears only once the caller passes the new item back.
 */
package com.galrebex.insurance.ui.newcarsales.veldano.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.galrebex.insurance.ui.components.InsuranceText
import insurance.ui.MileageSelectorUi
import insurance.ui.MileageState
import insurance.ui.MileageUi
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
fun ColumnScope.MileageSection(
    mileageSelectorUi: MileageSelectorUi,
    onMileageSelected: (mileage: Int, unit: String) -> Unit,
) {
    // with brings mileageList, selectedMileageUi and mileageState into scope.
    with(mileageSelectorUi) {
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        InsuranceText(
            text = stringResource(StringResourceIds.quote_page_choose_milage),
            isBold = true,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.small))
        // Both flags come from one state value, so at most one is true; for example, Loading gives
        // isLoading true and isError false. The error text is passed in every state.
        MileageSelector(
            list = mileageList,
            selectedItem = selectedMileageUi,
            isError = mileageState == MileageState.Error,
            onSelect = onMileageSelected,
            errorText = stringResource(StringResourceIds.mileage_error),
            isLoading = mileageState == MileageState.Loading,
        )
    }
}

@Composable
fun MileageSelector(
    list: List<MileageUi>,
    selectedItem: MileageUi,
    errorText: String = "",
    isError: Boolean = false,
    isLoading: Boolean = false,
    onSelect: (mileage: Int, unit: String) -> Unit,
) {
    // Starts closed. remember keeps the flag across recompositions but not across a configuration
    // change.
    var expanded by remember { mutableStateOf(false) }
    Box(contentAlignment = Alignment.TopStart) {
        MileageSelectorField(
            text = selectedItem.mileageText.resolve(),
            // The field shows its label under itself as the error message.
            label = errorText,
            isExpandable = expanded,
            isError = isError,
            isLoading = isLoading,
            onClick = { expanded = true },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.medium),
        )
        // Tapping outside the menu or pressing back closes it through onDismissRequest.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.medium)
                .background(AppTheme.colors.surface.primary),
        ) {
            // An empty list opens an empty menu. Each item reports its mileage and unit before
            // closing the menu, and the shown selection does not change here.
            list.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        onSelect(item.mileage, item.unit)
                        expanded = false
                    },
                ) {
                    AppText(text = item.mileageText.resolve())
                }
            }
        }
    }
}
