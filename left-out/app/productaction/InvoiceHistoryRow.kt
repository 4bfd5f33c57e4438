/*
 * Renders one invoice history entry in Jetpack Compose as a column: a title, a secondary line
 * whose color and trailing element depend on the optional payment state, an optional block of up
 * to two label/value pairs with an optional tappable action, and an optional divider.
 * InvoiceHistoryRow builds this layout from top to bottom. It passes the labels that are present
 * to LabelDescriptionSection, which stacks them one per line. The retry callback and the action
 * button's callback run only when their text is clicked, and nothing is remembered between
 * recompositions.
 */
package app.productaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.utils.withTestTagAsResourceId
import components.StyledText
import resources.R
import theme.AppTheme

@Composable
internal fun LabelDescriptionSection(modifier: Modifier = Modifier, labelData: List<LabelData>) {
    // BoxWithConstraints exposes maxWidth from the incoming constraints, so the cap follows
    // whatever width the parent gives. For example, 200.dp becomes 200 / 30 * 15 = 100.dp.
    BoxWithConstraints(modifier) {
        // Caps the section at half of the available width
        Column(modifier = Modifier.widthIn(0.dp, maxWidth / 30 * 15)) {
            // Each entry becomes its own one-line Row in list order. An empty list leaves an empty
            // column, and the list returned by onEach is not used.
            labelData.onEach {
                Row {
                    // The trailing space keeps the label visually apart from its value, because
                    // the two are separate texts in one Row.
                    StyledText(
                        text = "${it.label} ",
                        style = AppTheme.typography.body,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Only the value gets the content color, a test tag and a semantics
                    // description. A null testTag falls back to an empty tag string.
                    StyledText(
                        text = it.data,
                        color = AppTheme.colors.content.primary,
                        style = AppTheme.typography.body,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .withTestTagAsResourceId(it.testTag ?: "")
                            .semantics {
                                contentDescription = it.contentDescription
                            },
                    )
                }
            }
        }
    }
}

@Composable
fun InvoiceHistoryRow(
    modifier: Modifier = Modifier,
    title: String,
    secondaryText: String,
    paymentState: ActionState? = null,
    firstLabel: LabelData? = null,
    secondLabel: LabelData? = null,
    showDivider: Boolean = true,
    actionButton: ActionButton? = null,
) {
    // This throws IllegalArgumentException during composition if secondLabel is given without
    // firstLabel. The accepted combinations are none, first only, or both.
    require(firstLabel != null || secondLabel == null) {
        "Second row should not be used if first label is null"
    }

    // Unpaid and Retry show the secondary text in the negative status color. Info and no state use
    // the normal secondary color.
    val foregroundColor =
        when (paymentState) {
            is ActionState.Info -> AppTheme.colors.content.secondary
            is ActionState.Unpaid -> AppTheme.statusColors.negative.content.primary
            is ActionState.Retry -> AppTheme.statusColors.negative.content.primary
            null -> AppTheme.colors.content.secondary
        }

    Column(
        modifier =
            modifier,
    ) {
        StyledText(
            text = title,
            style = AppTheme.typography.title,
            color = AppTheme.colors.content.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier =
                Modifier
                    .padding(top = AppTheme.spacing.small),
        )

        // The secondary text has weight 4f and a trailing Info or Retry text has weight 1f, which
        // splits the width 4:5 to 1:5. With no trailing element, the secondary text takes the
        // whole row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StyledText(
                text = secondaryText,
                style = AppTheme.typography.body,
                color = foregroundColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier =
                    Modifier
                        .weight(4f)
                        .padding(top = AppTheme.spacing.xSmall),
            )

            // Only Info and Retry add a trailing element. Unpaid and null fall into the empty
            // branch and affect only the color chosen above.
            when (paymentState) {
                is ActionState.Info -> {
                    StyledText(
                        text = paymentState.text,
                        style = AppTheme.typography.label,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier =
                            Modifier
                                .padding(start = AppTheme.spacing.xSmall)
                                .weight(1f),
                    )
                }

                is ActionState.Retry -> {
                    // Because clickable comes before padding, the padded area is part of the tap
                    // target for onRetryClicked.
                    StyledText(
                        text = stringResource(R.string.invoiceHistory_retry),
                        color = AppTheme.statusColors.negative.content.primary,
                        style = AppTheme.typography.label,
                        textAlign = TextAlign.End,
                        modifier =
                            Modifier
                                .weight(1f)
                                .withTestTagAsResourceId(paymentState.testTag ?: "")
                                .clickable { paymentState.onRetryClicked() }
                                .padding(
                                    start = AppTheme.spacing.medium,
                                    top = AppTheme.spacing.xSmall,
                                    bottom = AppTheme.spacing.xSmall,
                                ),
                    )
                }

                else -> {}
            }
        }

        // listOfNotNull drops absent labels, so the list holds zero, one or two entries. Inside
        // apply, this@apply refers to that list.
        listOfNotNull(
            firstLabel,
            secondLabel,
        ).apply {
            // If there are no labels, the whole row is skipped, so an actionButton passed without
            // any label is never shown.
            if (isNotEmpty()) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = AppTheme.spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // At weight 2f beside the button's 1f, the section gets two thirds of the row.
                    // Its column is then capped at half of that: a 300.dp row gives a 200.dp
                    // section and at most 100.dp of text. Without a button, the section receives
                    // the full row width.
                    LabelDescriptionSection(
                        modifier = Modifier.weight(weight = 2f),
                        labelData = this@apply,
                    )

                    // As with retry, clickable precedes the vertical padding, so taps on the
                    // padding also invoke button.action.
                    actionButton?.let { button ->
                        StyledText(
                            text = button.taggedString.text,
                            style = AppTheme.typography.label,
                            color = AppTheme.colors.content.accent,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier =
                                Modifier
                                    .withTestTagAsResourceId(button.taggedString.testTag)
                                    .clickable { button.action.invoke() }
                                    .padding(vertical = AppTheme.spacing.medium)
                                    .weight(1f),
                        )
                    }
                }
            }
        }

        // The spacer is always added, so the row keeps its bottom gap even when the divider is
        // hidden.
        Spacer(modifier = Modifier.height(AppTheme.spacing.small))
        if (showDivider) {
            // The divider carries a fixed test tag, so it can be found in UI tests.
            Divider(
                modifier = Modifier.withTestTagAsResourceId("Divider"),
                color = AppTheme.colors.border.subtle,
            )
        }
    }
}
