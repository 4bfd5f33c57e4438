/*
 * Small composables for the purchase screen: a list header with no divider, and a group that
 * stacks the resolved prices header, a theme-sized gap and the prices list.
 */
package com.galrebex.payment.ui.caltaren.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.state.Data as PaymentScreenData
import app.ui.listheader.VolvoListHeader
import app.ui.theme.VolvoTheme
import com.galrebex.payment.ui.common.PricesView

/**
 * Creates a header view with the given text.
 */
@Composable
fun Header(
    text: String
) = VolvoListHeader(
    headerText = text,
    showDivider = false
)

/**
 * The three children are not wrapped in a layout, so the caller's layout decides how they are
 * arranged.
 */
@Composable
fun HeaderAndPrices(
    state: PaymentScreenData,
    onPriceClick: (value: String) -> Unit
) {
    Header(text = state.pricesHeader.resolve())
    Spacer(modifier = Modifier.height(VolvoTheme.dimensions.spacing))
    // The click callback is passed through unchanged.
    PricesView(prices = state.prices, onPriceClick = onPriceClick)
}
