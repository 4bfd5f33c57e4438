/*
 * Renders one row of a charging-session list: the station name with an optional selection
 * checkbox, the address, a two-column block of labels and values, an optional retry-payment
 * button, a receipt control at the row's end and an optional divider below.
 * ChargingSessionItemComposeView is the entry point. It works out selection, unpaid state and
 * visibility flags from the session and the caller's id lists, then hands them to the private
 * views. The label column and the value column get the same flags and add rows in the same order,
 * so each label lines up with its value. Every user action goes up through a callback, most
 * carrying the session id, and the row keeps no state of its own.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import buttons.ActionButton
import checkbox.checkboxColors
import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.volvoappui.text.AutoSizeText
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.setColor
import designsystem.Spacing
import app.theme.emphasized
import progress.LoadingSpinner
import resources.FenriTixStrings
import textcomponents.StyledText
import theme.AppTheme

/**
 * Draws the station name as a heading. With bulk mode on and showCheckbox true, a checkbox sits
 * left of the name and the name uses the plain heading style. In every other case only the name is
 * drawn, in the emphasized heading style. Example: bulk mode on with showCheckbox false gives the
 * emphasized name and no checkbox.
 */
@Composable
private fun StationsNameView(
    stationName: String,
    isBulkModeEnabled: Boolean,
    showCheckbox: Boolean,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    if (isBulkModeEnabled && showCheckbox) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The caller owns the checkbox state. checked comes from isChecked, and a tap only
            // reports the new value through onCheckedChange, so the box changes only when the
            // caller passes a new isChecked.
            Checkbox(
                checked = isChecked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
                    .size(AppTheme.dimensions.checkboxSize)
                    .align(Alignment.CenterVertically),
                colors = checkboxColors(false)
            )
            StyledText(
                modifier = Modifier
                    .testTag("station_name_view")
                    .padding(start = AppTheme.dimensions.spacingSmall)
                    .align(Alignment.CenterVertically),
                text = stationName,
                color = AppTheme.colors.content.primary,
                style = AppTheme.typography.heading,
                textAlign = TextAlign.Start
            )
        }
    } else {
        StyledText(
            modifier = Modifier.testTag("station_name_view"),
            text = stationName,
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.heading.emphasized(),
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun AddressView(address: String?) {
    // A null address is drawn as an empty string, so the text and its top padding are still laid
    // out and the rows below keep their place.
    StyledText(
        modifier = Modifier
            .padding(top = Spacing.small)
            .testTag("station_address_view"),
        text = address ?: "",
        style = AppTheme.typography.body,
        textAlign = TextAlign.Start
    )
}

/**
 * Single-line text for the value column. Sizing is left to AutoSizeText with shrinkFactor 0.99 and
 * visible overflow rather than wrapping, and the colour defaults to the secondary content colour.
 */
@Composable
fun AutoReSizeInfoText(
    modifier: Modifier,
    text: String,
    color: Color = AppTheme.colors.content.secondary,
) {
    AutoSizeText(
        modifier = modifier,
        text = text,
        maxLines = 1,
        overflow = TextOverflow.Visible,
        color = color,
        shrinkFactor = 0.99f
    )
}

/**
 * selectedSessions and downloadSessionsInProgress are lists of session ids checked by membership.
 * onSessionSelected, onReceiptButtonClick and onRetryPaymentClicked all receive this session's id.
 */
@Composable
fun ChargingSessionItemComposeView(
    chargingSessionItem: ChargingSessionListItem,
    selectedSessions: List<String>,
    onSessionSelected: (String, Boolean) -> Unit,
    downloadSessionsInProgress: List<String>,
    onReceiptButtonClick: (String) -> Unit,
    showDivider: Boolean,
    isBulkModeEnabled: Boolean,
    onRetryPaymentClicked: (String) -> Unit
) {
    // The item must be a ChargingSessionItem; any other ChargingSessionListItem makes this cast
    // throw.
    val chargingSession = chargingSessionItem as ChargingSessionItem
    val modifier = Modifier
        .padding(top = AppTheme.dimensions.spacingMedium)
        .padding(horizontal = AppTheme.dimensions.spacingLarge)
        .fillMaxWidth()
        .wrapContentHeight()

    ConstraintLayout(modifier = modifier) {
        // contentRef, receiptRef and dividerRef tie the content column, the receipt control and
        // the divider into one constraint set.
        val (contentRef, receiptRef, dividerRef) = createRefs()

        Column(
            modifier = Modifier.constrainAs(contentRef) {
                start.linkTo(parent.start)
                end.linkTo(receiptRef.start)
                width = Dimension.fillToConstraints
            }
        ) {
            val chargingSessionId = chargingSession.id
            val stationName = chargingSession.stationName
            val address = chargingSession.address
            // Example: with selectedSessions ["a", "b"] and id "b", the checkbox is drawn checked.
            val isChecked = chargingSessionId in selectedSessions
            // The checkbox appears only for sessions whose receipt is available.
            val showCheckbox = chargingSession.isReceiptAvailable

            StationsNameView(
                stationName = stationName,
                isBulkModeEnabled = isBulkModeEnabled,
                showCheckbox = showCheckbox,
                isChecked = isChecked,
                onCheckedChange = { checked ->
                    onSessionSelected(chargingSessionId, checked)
                }
            )

            AddressView(address = address)

            val status = chargingSession.balanceStatus
            // Only BalanceStatus.DEBT counts as unpaid. That one flag adds both the debt row and
            // the retry button.
            val isUnpaid = status == BalanceStatus.DEBT

            Row(
                modifier = Modifier
                    .padding(top = Spacing.medium)
            ) {
                // The titles and the values get flags computed the same way, so the two columns
                // keep the same number of rows. Duration is tested with isNotEmpty and energy with
                // isNotBlank, so a whitespace-only energy text hides its row while a
                // whitespace-only duration still shows one.
                InfoTitlesView(
                    isDurationVisible = durationText(chargingSession).isNotEmpty(),
                    isEnergyVisible = energyText(chargingSession).isNotBlank(),
                    isDebtVisible = isUnpaid
                )

                InfoValuesView(
                    modifier = Modifier.testTag("info_values_view"),
                    chargingSessionItem = chargingSession,
                    isDurationVisible = durationText(chargingSession).isNotEmpty(),
                    isEnergyVisible = energyText(chargingSession).isNotBlank(),
                    isDebtVisible = isUnpaid
                )
            }

            // The retry button appears only for unpaid sessions and reports this session's id.
            if (isUnpaid) {
                val retryButtonText = stringResource(id = FenriTixStrings.invoiceHistory_retry_payment_title)
                ActionButton(
                    label = retryButtonText,
                    onClick = {
                        onRetryPaymentClicked(chargingSession.id)
                    },
                    type = ButtonType.Secondary,
                    modifier = Modifier.padding(top = AppTheme.dimensions.spacingMedium)
                )
            }
        }

        if (showDivider) {
            // The divider is placed below the content column with a large margin and spans the
            // full row width.
            DividerItem(
                modifier = Modifier.constrainAs(dividerRef) {
                    top.linkTo(contentRef.bottom, margin = Spacing.large)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        }

        // Linking both start/end and top/bottom places the receipt control between the content
        // column and the parent's end and centres it vertically in the row.
        ReceiptView(
            modifier = Modifier.constrainAs(receiptRef) {
                end.linkTo(parent.end)
                start.linkTo(contentRef.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }.testTag("info_values_view"),
            isBulkModeEnabled = chargingSession.isReceiptAvailable,
            showReceipt = chargingSession.id in downloadSessionsInProgress,
            onReceiptButtonClick = {
                onReceiptButtonClick(chargingSession.id)
            }
        )
    }
}

@Composable
private fun DividerItem(modifier: Modifier) {
    // The same outline colour is used to draw the line and is recorded in the divider's semantics
    // through setColor.
    val color = AppTheme.colors.outline.primary
    Divider(
        modifier = modifier.semantics {
            setColor(color)
        },
        color = color
    )
}

/**
 * Label column. The default modifier carries a test tag and is applied to every label, so each
 * label shares that tag. Date/time and cost are always shown. Duration, energy and debt follow
 * their flags in that order, matching InfoValuesView so that rows pair up.
 */
@Composable
private fun InfoTitlesView(
    modifier: Modifier = Modifier.testTag("info_titles_view"),
    isDurationVisible: Boolean,
    isEnergyVisible: Boolean,
    isDebtVisible: Boolean = false
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        StyledText(
            modifier = modifier,
            text = stringResource(FenriTixStrings.fenriTix_history_date_time_label),
            style = AppTheme.typography.body,
            textAlign = TextAlign.Start
        )
        StyledText(
            modifier = modifier,
            text = stringResource(FenriTixStrings.fenriTix_history_cost_label),
            style = AppTheme.typography.body,
            textAlign = TextAlign.Start
        )

        if (isDurationVisible) {
            StyledText(
                modifier = modifier,
                text = stringResource(FenriTixStrings.fenriTix_history_duration_label),
                style = AppTheme.typography.body,
                textAlign = TextAlign.Start
            )
        }

        if (isEnergyVisible) {
            StyledText(
                modifier = modifier,
                text = stringResource(FenriTixStrings.fenriTix_remote_complete_summary_energy_delivered),
                style = AppTheme.typography.body,
                textAlign = TextAlign.Start
            )
        }

        if (isDebtVisible) {
            StyledText(
                modifier = modifier,
                text = stringResource(id = FenriTixStrings.fenriTix_history_debt_status),
                style = AppTheme.typography.body,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Value column. The start padding is added only to the Column. Each child gets the incoming
 * modifier without that padding.
 */
@Composable
private fun InfoValuesView(
    modifier: Modifier,
    chargingSessionItem: ChargingSessionItem,
    isDurationVisible: Boolean,
    isEnergyVisible: Boolean,
    isDebtVisible: Boolean = false
) {

        Column(
            modifier = modifier.padding(start = Spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            AutoReSizeInfoText(
                modifier = modifier,
                text = chargingSessionItem.dateTime
            )
            AutoReSizeInfoText(
                modifier = modifier,
                text = costText(chargingSessionItem.cost)
            )

            if (isDurationVisible) {
                val duration = durationText(chargingSessionItem)
                AutoReSizeInfoText(
                    modifier = modifier,
                    text = duration
                )
            }

            if (isEnergyVisible) {
                AutoReSizeInfoText(
                    modifier = modifier,
                    text = energyText(chargingSessionItem)
                )
            }

            if (isDebtVisible) {
                // Shows the unpaid text in the error status colour, beside the debt status label.
                AutoReSizeInfoText(
                    modifier = modifier,
                    text = stringResource(
                        id = FenriTixStrings.fenriTix_history_debt_unpaid
                    ),
                    color = AppTheme.colors.content.status.error
                )
            }
        }
    }

/**
 * Clickable receipt icon that wraps its content size. The icon has a null contentDescription, so
 * it gives no spoken label of its own.
 */
@Composable
fun ReceiptIcon(
    modifier: Modifier,
    onReceiptButtonClick: () -> Unit
) = IconButton(
    onClick = { onReceiptButtonClick() },
    modifier = modifier.wrapContentSize(),
    content = {
        Icon(
            imageVector = Icons.Default.Receipt,
            contentDescription = null,
        )
    })

// Shows a small spinner while the receipt is being downloaded, otherwise the receipt button.
@Composable
private fun ReceiptView(
    modifier: Modifier,
    isBulkModeEnabled: Boolean,
    showReceipt: Boolean = false,
    onReceiptButtonClick: () -> Unit
) {
    // When the outer flag is false, nothing is composed here: neither the spinner nor the button.
    if (isBulkModeEnabled) {
        if (showReceipt) {
            LoadingSpinner(
                modifier = modifier.padding(end = Spacing.medium),
                size = SpinnerSize.Small
            )
        } else {
            ReceiptIcon(modifier = modifier, onReceiptButtonClick = onReceiptButtonClick)
        }
    }
}
