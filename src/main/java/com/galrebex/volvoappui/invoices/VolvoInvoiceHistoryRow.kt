/*
 * Renders one invoice-history entry as a Compose column: a one-line title, a secondary line with
 * an optional trailing message or retry link, an optional label/description block with an optional
 * action link, then a bottom spacer and an optional divider. VolvoInvoiceHistoryRow checks its
 * label arguments, picks theme colors from the history type, and passes the non-null label rows in
 * order to LabelDescriptionSection. That section draws labels and descriptions in two side-by-side
 * columns. Taps on a retry entry call its onRetry, and taps on the action link call its onClick.
 */
package com.galrebex.volvoappui.invoices

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.R

/**
 * Short-text preview with one label row, no history type and the divider left at its default of
 * shown.
 */
@Composable
@Preview
fun InvoiceHistoryRowPreview() {
    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        VolvoInvoiceHistoryRow(
            title = "Location",
            secondaryText = "Jan 20, 2023, 15:00",
            firstLabelRow = LabelData(label = "Parking" , "5 min", null, null)
        )
    }
}

/**
 * Long-text preview with two label rows and no divider, for checking single-line ellipsis
 * truncation of the title, secondary text and descriptions.
 */
@Composable
@Preview
fun InvoiceHistoryRowLongTextsPreview() {
    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        VolvoInvoiceHistoryRow(
            title = "Service",
            secondaryText = "January 20th, 2023 15:00",
            firstLabelRow = LabelData(
                label = "Location", "Headquarter",
                null, null
            ),
            secondLabelRow = LabelData("Plate", "HDJKSHDJKHDSKJHK141", null, null),
            showDivider = false
        )
    }
}

/**
 * Omitted optional parameters leave their parts out; the label block appears only when at least
 * one label row is given.
 */
@Composable
fun VolvoInvoiceHistoryRow(
    title: String,
    secondaryText: String,
    invoiceHistoryType: InvoiceHistoryType? = null,
    firstLabelRow:LabelData? = null,
    secondLabelRow:LabelData? = null,
    showDivider: Boolean = true,
    actionButton: ActionButton? = null
) {

    // Fails during composition with IllegalArgumentException only when the second row is given
    // without the first; neither, first only, or both pass.
    require(!(firstLabelRow == null && secondLabelRow != null)){ "Second row should not be used if first label is null" }

    // A Retry type colors the secondary text with the error color as well as the retry link.
    val isRetry = invoiceHistoryType is InvoiceHistoryType.Retry
    val secondaryColor: Color = if (isRetry) VolvoTheme.colors.text.feedback.error else VolvoTheme.colors.text.secondary

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.surface)
            .padding(horizontal = VolvoTheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.small),
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 4f against the trailing element's 1f gives the secondary text four fifths of
            // the row when a message or retry link is shown; otherwise it is the only weighted
            // child and takes the whole width.
            VolvoText(
                modifier = Modifier
                    .weight(4f)
                    .padding(top = VolvoTheme.spacing.extraSmall),
                text = secondaryText,
                color = secondaryColor,
                style = VolvoTheme.typography.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Null or any other type falls to the empty else branch, so no trailing element is
            // drawn.
            when(invoiceHistoryType){
                is InvoiceHistoryType.Message -> {
                        VolvoText(
                            modifier = Modifier
                                .padding(start = VolvoTheme.spacing.extraSmall)
                                .weight(1f),
                            text  = invoiceHistoryType.text,
                            style = VolvoTheme.typography.body,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                is InvoiceHistoryType.Retry ->{
                    // The visible text is always the localized retry string; the type's own text
                    // only feeds the test tag and content description, as an empty string when it
                    // is null.
                    val retryLabel = stringResource(R.string.invoiceHistory_retry)
                    val textRetry = invoiceHistoryType.text
                    // Clickable comes before padding in the chain, so the padded area is part of
                    // the tap target.
                    VolvoText(
                        modifier =
                        Modifier
                            .weight(1f)
                            .testTag(textRetry ?: "")
                            .semantics {
                                contentDescription = invoiceHistoryType.text ?: ""
                            }
                            .clickable { invoiceHistoryType.onRetry() }
                            .padding(
                                start = VolvoTheme.spacing.medium,
                                top = VolvoTheme.spacing.extraSmall,
                                bottom = VolvoTheme.spacing.extraSmall
                            ),
                        text = retryLabel,
                        color = VolvoTheme.colors.text.feedback.error,
                        style = VolvoTheme.typography.body,
                        textAlign = TextAlign.End
                        )}
                else -> { }
            }
        }

        // Order is kept, so after the require check this list is empty, [first] or [first,
        // second].
        val labelDataList = listOfNotNull(firstLabelRow, secondLabelRow)
        // An actionButton passed without any label row is never drawn, because it lives inside
        // this block.
        if (labelDataList.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = VolvoTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 2f against the action link's 1f splits the row two thirds to one third
                // when a link is shown.
                LabelDescriptionSection(
                    modifier = Modifier.weight(2f),
                    labelDataList = labelDataList
                )

                if (actionButton != null) {
                    // The label's testTag serves as both test tag and content description.
                    // Clickable before padding puts the vertical padding inside the tap target.
                    VolvoText(
                        modifier =
                        Modifier
                            .testTag(actionButton.label.testTag)
                            .semantics {
                                contentDescription = actionButton.label.testTag
                            }
                            .clickable { actionButton.onClick() }
                            .padding(vertical = VolvoTheme.spacing.medium)
                            .weight(1f),
                        text = actionButton.label.text,
                        color = VolvoTheme.colors.text.accent,
                        style = VolvoTheme.typography.body,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

        }
        // The spacer is always added, giving bottom space whether or not the divider follows.
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))

        if (showDivider){
            // The fixed "Divider" tag and description let tests and accessibility tools find the
            // divider.
            Divider(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        contentDescription = "Divider"
                    }
                    .testTag("Divider"),
                color = VolvoTheme.colors.border.divider)
        }

    }
}

/**
 * Draws labels in one column and descriptions in a second column; index i in both columns comes
 * from the same LabelData.
 */
@Composable
private fun LabelDescriptionSection(
    modifier: Modifier = Modifier,
    labelDataList: List<LabelData>,
) {

    // Single-line labels and descriptions keep row i of both columns at matching heights, so each
    // label stays beside its description.
    val labelColumn = labelDataList.map { it.label }

    // BoxWithConstraints supplies maxWidth from the incoming width constraint; for example, 300.dp
    // gives 300 / 30 * 15 = 150.dp of minimum height.
    BoxWithConstraints(modifier = modifier) {
        // Minimum height of the label column scales with the available width
        val itemHeightDp = (maxWidth / 30) * 15

        Row {
            // The minimum height applies only to the label column and only when its own labels are
            // shorter; the description column has no such minimum.
            Column(
                modifier =
                Modifier
                    .defaultMinSize(minWidth = 0.dp, minHeight = itemHeightDp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                labelColumn.forEach { label ->
                    VolvoText(
                        text = label,
                        style = VolvoTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines =  1
                    )
                }
            }

            // A small gap keeps descriptions from touching the label column.
            Spacer(modifier = Modifier.width(VolvoTheme.spacing.small))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A description's test tag and content description both come from its testTag,
                // falling back to an empty string when it is null.
                labelDataList.forEach { labelData ->
                    VolvoText(
                        modifier = Modifier
                            .testTag(labelData.testTag ?: "")
                            .semantics {
                            contentDescription = labelData.testTag ?: ""
                        },
                        text = labelData.description,
                        color = VolvoTheme.colors.text.primary,
                        style = VolvoTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
