/*
 * Draws a stack of year and month headings for the invoice list, rendering each UI state item in
 * list order inside a top-aligned, start-aligned column. Year headings use the title style with
 * padding on three sides. Month headings use a label style adapted by TextStyles.monthSeparator,
 * with tighter vertical padding.
 */
package app.invoices.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.invoices.ui.InvoiceUiState
import app.invoices.ui.MonthSeparator
import app.invoices.ui.YearSeparator
import app.ui.text2.VolvoText as AppText
import app.theme.TextStyles
import theme.AppTheme

@Composable
internal fun SeparatorsView(separators: List<InvoiceUiState>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Items that are neither YearSeparator nor MonthSeparator match no branch and draw
        // nothing. An empty list yields an empty column.
        separators.forEach { separator ->
            when (separator) {
                // region Year
                is YearSeparator -> {
                    // There is no bottom padding here, so a following month heading is spaced only
                    // by its own xsmall top padding.
                    YearSeparatorView(
                        modifier =
                        Modifier.padding(
                            start = AppTheme.spacing.medium,
                            top = AppTheme.spacing.medium,
                            end = AppTheme.spacing.medium,
                        ),
                        text = separator.text,
                    )
                }
                // endregion

                // region Month
                is MonthSeparator -> {
                    MonthSeparatorView(
                        modifier =
                        Modifier.padding(
                            horizontal = AppTheme.spacing.medium,
                            vertical = AppTheme.spacing.xsmall,
                        ),
                        text = separator.text,
                    )
                }
                // endregion
            }
        }
    }
}

/**
 * Padding comes only from the caller, and the default modifier adds none.
 */
@Composable
fun MonthSeparatorView(modifier: Modifier = Modifier, text: String) {
    AppText(
        modifier = modifier,
        text = text,
        style = TextStyles.monthSeparator(AppTheme.typography.label),
    )
}

@Composable
fun YearSeparatorView(modifier: Modifier = Modifier, text: String) {
    AppText(
        modifier = modifier,
        text = text,
        style = AppTheme.typography.title,
    )
}
