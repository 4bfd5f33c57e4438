/*
 * Renders one tappable row of a country picker list with the flag and display name grouped at the
 * start, the calling code at the end, and a divider after it. The row composable builds the layout
 * from three text composables, each reading one field of the same Country.
 */
package com.galrebex.service.booking.ui.views.countrypicker.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.servicebooking.domain.types.Country
import app.ui.text2.VolvoText as appText
import theme.AppTheme

@Composable
private fun CountryFlag(
    modifier: Modifier,
    country: Country
) {
    appText(modifier, country.flag)
}

@Composable
internal fun CountryName(
    modifier: Modifier,
    country: Country
) {
    appText(
        modifier,
        country.displayName,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.body
    )
}

@Composable
internal fun CountryCode(
    modifier: Modifier,
    country: Country
) {
    // Puts a plus before the stored calling code, so a code of 44 shows as +44.
    appText(
        modifier,
        "+${country.callingCode}",
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.body
    )
}

@Composable
internal fun CountryPickerListRow(
    onCountrySelected: () -> Unit = {},
    modifier: Modifier,
    country: Country
) {
    // Clickable comes before padding, so the padded area also responds to taps, and SpaceBetween
    // pushes the code to the far end.
    Row(
        modifier = modifier
            .clickable { onCountrySelected() }
            .padding(AppTheme.spacing.sizeM)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Flag and name on one side, calling code on the other
        Row {
            CountryFlag(modifier = Modifier, country = country)
            CountryName(modifier = Modifier.padding(start = AppTheme.spacing.sizeM), country = country)
        }
        CountryCode(modifier = Modifier, country = country)
    }
    // The divider is a sibling of the row, outside its click area.
    Divider(modifier = Modifier)
}
