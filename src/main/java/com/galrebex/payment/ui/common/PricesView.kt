/*
 * Renders prices as selectable cards stacked in a padded, evenly spaced column. PricesView draws
 * one PriceView per entry in list order, and an empty list gives an empty column. Each card
 * reports its price id through the shared callback, and highlighting follows each entry's
 * isSelected.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.datadisplay.card.selectablecard.AddressSelectionNavigationImpl as VolvoSelectableCardContent
import app.ui.theme.VolvoTheme
import payment.ui2.PriceUI

@Composable
fun PriceView(price: PriceUI, onPriceClick: (priceId: String) -> Unit) {
    // A blank name, meaning empty or only whitespace, moves the formatted description up to the
    // title and drops the subtitle. Otherwise the name is the title and the description is the
    // subtitle.
    val title = if (price.name.isBlank()) price.formattedDescription.format() else price.name
    val subtitle = if (price.name.isBlank()) null else price.formattedDescription.format()
    VolvoSelectableCard(
        title = title,
        message = subtitle,
        isSelected = price.isSelected,
        cardTrailing = VolvoSelectableCardContent.Text(
            price.formattedPrice.format()
        ),
        onClick = { onPriceClick(price.id) }
    )
}

@Composable
fun PricesView(
    prices: List<PriceUI>,
    onPriceClick: (priceId: String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.xl),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.m)
    ) {
        prices.forEach { price ->
            PriceView(price, onPriceClick)
        }
    }
}
