/*
 * Builds two fixed sample layouts of invoice history rows, one with long texts and one with short
 * ones, each kept as a composable lambda in a single object. Each lambda lays out a full-width
 * Column and calls invoiceHistoryRow in sequence, so rows stack top to bottom in call order. The
 * calls vary which optional arguments are given: a trailing badge or icon, one or two
 * AppointmentSummaryViewData blocks, an ActionUseCase and, once, the divider flag. The only shared
 * state is the four private string constants at the end of the file, which both lambdas read.
 * Nothing is mutated, so the lambdas can be invoked in any order and any number of times.
 */
package com.galrebex.volvoappui.invoices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.UiText

/**
 * Because this is an object, its two lambda properties are built once, on first access, and every
 * caller receives those same instances. Being internal, they are visible only within this module.
 */
internal object ComposableSingletonsVolvoInvoiceHistoryRow {
    // Rows with long texts in every combination of trailing item, details and action.
    val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Baseline row that passes only the main and secondary text, leaving every other
            // parameter of invoiceHistoryRow at its default.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
            )
            // The badge label here is longer than the one in the short-text layout, so the badge
            // sits beside wrapping main and secondary texts.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Badge("Info is long"),
            )
            // Icon variant of the trailing item; the lambda given to Icon is empty, so nothing
            // runs if the row invokes it.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
            )
            // Adds one AppointmentSummaryViewData whose label and detail are both long, so both
            // may need to wrap next to the long title.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1 super long super long super long super long super",
                    detailText = "Detail1 super long super long super long super long super",
                ),
            )
            // Short label with a long detail, isolating wrapping of the detail text alone.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail1 super long super long super long super long super",
                ),
            )
            // Same content as the previous row plus an ActionUseCase that pairs a UiText with an
            // empty lambda, showing the action alongside long texts.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail1 super long super long super long super long super",
                ),
                action = ActionUseCase(UiText("ACTION"), {}),
            )
            // First row with a secondaryContent block. The first block's label is only slightly
            // longer than before, while the second block has both texts long.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1 super",
                    detailText = "Detail1 super long super long super long super long super",
                ),
                secondaryContent = AppointmentSummaryViewData(
                    text = "Label2 super long super long super long super long super",
                    detailText = "Detail2 super long super long super long super long super",
                ),
            )
            // Same two blocks as the previous row, now with an action whose label is longer than
            // the ACTION label above.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1 super",
                    detailText = "Detail1 super long super long super long super long super",
                ),
                secondaryContent = AppointmentSummaryViewData(
                    text = "Label2 super long super long super long super long super",
                    detailText = "Detail2 super long super long super long super long super",
                ),
                action = ActionUseCase(UiText("View Invoice"), {}),
            )
            // Repeats the short-label, long-detail arguments used earlier without an action,
            // placing that case directly after the two-block rows.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail1 super long super long super long super long super",
                ),
            )
            // Mirror of the short-label case: a long label with a one-word detail.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1 super long super long super long super long super",
                    detailText = "Detail1",
                ),
            )
            // Both summary blocks have long label and detail, the heaviest text load in this
            // layout.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1 super long super long super long super long super",
                    detailText = "Detail1 super long super long super long super long super",
                ),
                secondaryContent = AppointmentSummaryViewData(
                    text = "Label2 super long super long super long super long super",
                    detailText = "Detail2 super long super long super long super long super",
                ),
            )
            // Long first block with a short second block, so the two blocks differ sharply in text
            // length.
            invoiceHistoryRow(
                mainText = LongText,
                secondaryText = LongSecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail1 super long super long super long super long super",
                ),
                secondaryContent = AppointmentSummaryViewData(
                    text = "Label2",
                    detailText = "Detail2",
                ),
            )
        }
    }

    // Rows with short texts in every combination of trailing item, details and action.
    val `lambda-2`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Short-text baseline with every optional parameter left at its default.
            invoiceHistoryRow(mainText = Text, secondaryText = SecondaryText)
            // Short badge label, the counterpart to the long badge in the first layout.
            invoiceHistoryRow(
                mainText = Text,
                secondaryText = SecondaryText,
                trailingItem = TrailingItem.Badge("Info"),
            )
            // Icon trailing item with an empty lambda and no other extras.
            invoiceHistoryRow(
                mainText = Text,
                secondaryText = SecondaryText,
                trailingItem = TrailingItem.Icon({}),
            )
            // One summary block with a short label and detail next to the icon.
            invoiceHistoryRow(
                mainText = Text,
                secondaryText = SecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail",
                ),
            )
            // Two short summary blocks and no action.
            invoiceHistoryRow(
                mainText = Text,
                secondaryText = SecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail",
                ),
                secondaryContent = AppointmentSummaryViewData(
                    text = "Label2",
                    detailText = "Detail",
                ),
            )
            // Differs from the previous row only by the added ActionUseCase.
            invoiceHistoryRow(
                mainText = Text,
                secondaryText = SecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail",
                ),
                secondaryContent = AppointmentSummaryViewData(
                    text = "Label2",
                    detailText = "Detail",
                ),
                action = ActionUseCase(UiText("Action"), {}),
            )
            // Same as the previous row but without a trailingItem, showing summary blocks and an
            // action with neither badge nor icon.
            invoiceHistoryRow(
                mainText = Text,
                secondaryText = SecondaryText,
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail",
                ),
                secondaryContent = AppointmentSummaryViewData(
                    text = "Label2",
                    detailText = "Detail",
                ),
                action = ActionUseCase(UiText("Action"), {}),
            )
            // No trailing item, a single summary block and an action.
            invoiceHistoryRow(
                mainText = Text,
                secondaryText = SecondaryText,
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail",
                ),
                action = ActionUseCase(UiText("Action"), {}),
            )
            // This is the only row in either layout that passes showDivider, and it sets it to
            // false; every other row leaves that parameter at its default.
            invoiceHistoryRow(
                mainText = Text,
                secondaryText = SecondaryText,
                trailingItem = TrailingItem.Icon({}),
                trailingContent = AppointmentSummaryViewData(
                    text = "Label1",
                    detailText = "Detail",
                ),
                showDivider = false,
                action = ActionUseCase(UiText("Action"), {}),
            )
        }
    }
}


//region Preview strings.
private const val LongText: String =
    "List Title super long super long super long super long super long"
/**
 * Long secondary string, paired with LongText in every row of the first layout.
 */
private const val LongSecondaryText: String =
    "Secondary text long super long super long super long super"
/**
 * Short title used by every row of the second layout.
 */
private const val Text: String =
    "List Title"
/**
 * Short secondary string, paired with Text in every row of the second layout.
 */
private const val SecondaryText: String =
    "Secondary text"
//endregion
