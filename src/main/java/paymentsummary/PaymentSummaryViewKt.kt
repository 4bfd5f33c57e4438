/*
 * Renders a payment summary from a PaymentSummaryUi as a list header followed by a column of
 * label/value rows: due amount, included tax, tax, due price, and then an optional total and date
 * range. PaymentSummaryView is the only function that reads the model. Each row composable only
 * formats its one or two TextData values and lays them out. Dividers and spacers set off the
 * groups, and the optional rows appear only when their data is non-null.
 */
package paymentsummary

import resources.StringResources
import divider.VolvoDivider as Divider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import app.theme.emphasized as emphasize
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import com.galrebex.torravan.utils.TextData
import payment2.PaymentSummaryUi

@Composable
fun PaymentSummaryView(
    modifier: Modifier = Modifier,
    paymentSummary: PaymentSummaryUi,
) {
    // The outer column gets a plain Modifier, so the caller's modifier reaches only the inner
    // column below the header. Padding passed in therefore indents the rows but never the header.
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start,
    ) {
        VolvoListHeader(
            headerText = StringResources.get(StringResourceIds.meldaVio_summary),
        )
        Column(
            modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            // A Spacer with only top padding takes that padding as its height, which leaves a
            // large gap between the header and the first row.
            Spacer(modifier = Modifier.padding(top = AppTheme.spacing.large))
            DueRow(paymentSummary.dueDescription, paymentSummary.duePrice)
            IncludedTaxRow(paymentSummary.taxIncluded)
            Divider(Modifier.padding(vertical = AppTheme.spacing.large))
            TaxRow(paymentSummary.taxPrice, paymentSummary.tax)
            DuePriceRow(paymentSummary.taxIncluded, paymentSummary.duePrice)
            // This divider depends on hasDate() or hasTotal(), not on the null checks below, so
            // the divider and the optional rows are decided by separate conditions.
            if (paymentSummary.hasDate().or(paymentSummary.hasTotal())) {
                Divider(Modifier.padding(vertical = AppTheme.spacing.large))
            }
            // Both values must be non-null, or the total row is skipped entirely. The check also
            // lets both values be passed where non-null TextData is required.
            if (paymentSummary.totalPrice != null && paymentSummary.totalDescription != null) {
                TotalPriceRow(paymentSummary.totalDescription, paymentSummary.totalPrice)
            }
            // The date row follows the same rule: it needs both the description and the range.
            if (paymentSummary.dateDescription != null && paymentSummary.dateRange != null) {
                DateRow(paymentSummary.dateDescription, paymentSummary.dateRange)
            }
            // Closes the section with a medium gap under whichever row came last.
            Spacer(modifier = Modifier.padding(top = AppTheme.spacing.medium))
        }
    }
}

/**
 * Description sits at the left edge and the range at the right, because SpaceBetween pushes the
 * two texts apart across the full width. Small vertical padding spaces it from its neighbours.
 */
@Composable
fun DateRow(
    description: TextData,
    range: TextData,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacing.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = description.format(),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body,
        )
        AppText(
            text = range.format(),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body,
        )
    }
}

/**
 * Unlike the other two-column rows, this one sets no vertical padding and no color, so both texts
 * use the price style and whatever color AppText applies by default.
 */
@Composable
fun DuePriceRow(
    description: TextData,
    price: TextData,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = description.format(),
            style = AppTheme.typography.price,
        )
        AppText(
            text = price.format(),
            style = AppTheme.typography.price,
        )
    }
}

/**
 * The right-hand price uses an emphasized copy of the body style, so the amount stands out from
 * its plain-body description.
 */
@Composable
fun DueRow(
    description: TextData,
    price: TextData,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacing.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            modifier = Modifier,
            text = description.format(),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body,
        )
        AppText(
            text = price.format(),
            color = AppTheme.colors.content.primary,
            style = emphasize(AppTheme.typography.body),
        )
    }
}

/**
 * A single full-width text rather than a row, shown in the price style directly under the due row.
 */
@Composable
fun IncludedTaxRow(
    taxIncluded: TextData,
) {
    AppText(
        modifier = Modifier.fillMaxWidth(),
        text = taxIncluded.format(),
        color = AppTheme.colors.content.primary,
        style = AppTheme.typography.price
    )
}

/**
 * The parameters come as taxPrice then tax, but the tax label renders on the left and taxPrice on
 * the right. Callers must pass them in the declared order.
 */
@Composable
fun TaxRow(
    taxPrice: TextData,
    tax: TextData,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacing.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = tax.format(),
            style = AppTheme.typography.label,
        )
        AppText(
            text = taxPrice.format(),
            style = AppTheme.typography.label,
        )
    }
}

/**
 * Has no vertical padding, and both texts use the same primary-colored body style, so neither side
 * is emphasized.
 */
@Composable
fun TotalPriceRow(
    description: TextData,
    price: TextData,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            modifier = Modifier,
            text = description.format(),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body,
        )
        AppText(
            text = price.format(),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body,
        )
    }
}
