/*
 * Renders two labeled date rows, "from" above "to", separated by an inset divider. Tapping a date
 * value hands control back to the caller through a callback. DateRangeSelectionView formats each
 * LocalDate with formatLongDate and passes it to DateSelectionView along with a title and a test
 * tag. The view holds no state, so the caller owns both dates and must recompose with new values
 * for the display to change.
 */
package app.journal.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import divider.Divider
import divider.DividerStyle
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme
import app.util3.formatLongDate
import com.galrebex.torravan.utils.withTestTagAsResourceId
import java.time.LocalDate

@Composable
fun DateRangeSelectionView(
    fromDate: LocalDate,
    toDate: LocalDate,
    onFromDateClick: () -> Unit,
    onToDateClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The tags "from_date" and "to_date" end up on each row's clickable value text, which lets
        // UI tests tap the two dates separately.
        DateSelectionView(
            title = stringResource(StringResourceIds.journal_select_trips_from_date_title),
            value = fromDate.formatLongDate(),
            testTag = "from_date",
            onClick = onFromDateClick,
        )
        // The divider's medium horizontal inset matches the rows' horizontal padding, so its ends
        // line up with the text edges.
        Divider(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
            style = DividerStyle.Standard,
        )
        DateSelectionView(
            title = stringResource(StringResourceIds.journal_select_trips_to_date_title),
            value = toDate.formatLongDate(),
            testTag = "to_date",
            onClick = onToDateClick,
        )
    }
}

@Composable
fun DateSelectionView(
    title: String,
    value: String,
    testTag: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.medium,
                vertical = AppTheme.spacing.small,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        ThemedText(
            text = title,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body,
        )
        // Only the value text is clickable, so tapping the title or the empty space between the
        // two texts does nothing.
        ThemedText(
            modifier = Modifier
                .clickable { onClick() }
                .withTestTagAsResourceId(testTag),
            text = value,
            color = AppTheme.colors.textAccent,
            style = AppTheme.typography.body,
        )
    }
}
