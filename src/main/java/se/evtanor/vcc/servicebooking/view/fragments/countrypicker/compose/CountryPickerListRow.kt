/*
 * Draws one tappable row of a country list, with the flag and name grouped at the start, the
 * calling code after them and a divider emitted after the row. CountryPickerListRow builds this
 * from the three smaller composables, which all show text taken from the same Country.
 */
package se.evtanor.vcc.servicebooking.view.fragments.countrypicker.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import se.evtanor.vcc.servicebooking.domain.Country

@Composable
fun CountryPickerListRow(
    onClick: () -> Unit = { },
    modifier: Modifier,
    country: Country
) {
    // clickable comes before padding in the chain, so taps on the padded margin also trigger
    // onClick.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(VolvoTheme.spacing.medium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner Row gets no width, so it only wraps the flag and name, and the code follows
        // right after them.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            CountryFlag(Modifier, country)
            CountryName(
                modifier = Modifier
                    .padding(start = VolvoTheme.spacing.medium),
                country = country
            )
        }
        CountryCode(Modifier, country)
    }
    // The Divider is a sibling of the Row, so the caller's layout decides where it sits.
    Divider(Modifier)
}

@Composable
fun CountryName(
    modifier: Modifier,
    country: Country
) {
    VolvoText(
        modifier = modifier,
        text = country.displayName,
        color = VolvoTheme.colors.primary.text,
        style = VolvoTheme.typography.body
    )
}

@Composable
fun CountryCode(
    modifier: Modifier,
    country: Country
) {
    // A callingCode of 46 is shown as "+46".
    VolvoText(
        modifier = modifier,
        text = "+${country.callingCode}",
        color = VolvoTheme.colors.primary.text,
        style = VolvoTheme.typography.body
    )
}

@Composable
private fun CountryFlag(
    modifier: Modifier,
    country: Country
) {
    VolvoText(
        modifier = modifier,
        text = country.getFlag(),
    )
}
