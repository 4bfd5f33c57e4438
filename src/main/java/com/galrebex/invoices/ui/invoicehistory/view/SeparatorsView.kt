/*
 * Draws the year and month headings of the invoice history as a vertical stack. SeparatorsView
 * goes through the list in order and passes each item's text to YearSeparatorView or
 * MonthSeparatorView. Those two differ only in text style; SeparatorsView also gives each kind its
 * own padding.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import app.invoices.ui.MonthSeparator
import app.invoices.ui.InvoiceUiState
import app.invoices.ui.YearSeparator

@Composable
internal fun SeparatorsView(separators: List<InvoiceUiState>) {
    Column {
        // Headings appear in list order, and an empty list leaves the Column empty.
        separators.forEach {
            // This when is a statement, so any InvoiceUiState that is neither a YearSeparator nor
            // a MonthSeparator draws nothing.
            when (it) {
                is YearSeparator -> {
                    // Year headings are padded at the start, top and end with content padding, but
                    // get nothing below.
                    YearSeparatorView(
                        modifier = Modifier.padding(
                            start = VolvoTheme.dimens.contentPadding,
                            top = VolvoTheme.dimens.contentPadding,
                            end = VolvoTheme.dimens.contentPadding,
                        ),
                        text = it.text,
                    )
                }

                is MonthSeparator -> {
                    // Month headings use item spacing above and below instead of content padding.
                    MonthSeparatorView(
                        modifier = Modifier.padding(
                            horizontal = VolvoTheme.dimens.contentPadding,
                            vertical = VolvoTheme.dimens.itemSpacing,
                        ),
                        text = it.text,
                    )
                }
            }
        }
    }
}

@Composable
fun YearSeparatorView(modifier: Modifier = Modifier, text: String) {
    // If the text overflows its space it ends in an ellipsis instead of being cut off.
    Text(
        modifier = modifier,
        text = text,
        overflow = TextOverflow.Ellipsis,
        style = VolvoTheme.typography.caption,
    )
}

@Composable
fun MonthSeparatorView(modifier: Modifier = Modifier, text: String) {
    Text(
        modifier = modifier,
        text = text,
        overflow = TextOverflow.Ellipsis,
        style = VolvoTheme.typography.subtitle,
    )
}
