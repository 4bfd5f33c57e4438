/*
 * Renders one entry of a charging-session history list as Compose UI. It shows a station name
 * (with an optional selection checkbox), the address, two side-by-side columns of labels and
 * values, a receipt download button, an optional retry-payment button and an optional divider.
 * ChargingSessionItemComposeView builds each section from a single ChargingSessionHistory and
 * passes the same show flags to the label and value columns. Selection, receipt and retry actions
 * are sent back to the caller through callbacks keyed by sessionId.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.volvoappui.text.AutoResizeText
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.FeedbackType
import com.galrebex.torravan.utils.fillColor
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.theme.DlsSpacing
import app.theme.emphasized
import resources.StringResources.getString
import app.resources2.StringResourceIds
import torravan.buttons.VolvoButton
import com.galrebex.torravan.inputs.checkbox.checkboxColors
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Label column for the rows that InfoValuesView fills. The two columns match only by order, so
 * both must get the same showDuration, showEnergy and showDebt flags or labels and values drift
 * out of line. The single modifier, which defaults to a test tag, is applied to every label text.
 */
@Composable
fun InfoTitlesView(
    modifier: Modifier = Modifier.withTestTagAsResourceId("info_titles_view"),
    showDuration: Boolean,
    showEnergy: Boolean,
    showDebt: Boolean = false
) {
    // Date/time and cost rows always appear. The other rows are added in a fixed order that
    // InfoValuesView repeats.
    Column(horizontalAlignment = Alignment.Start) {
        VolvoText(
            modifier = modifier,
            text = getString(StringResourceIds.fenriTix_history_date_time_label),
            style = VolvoTheme.typography.caption,
            textAlign = TextAlign.Start
        )
        VolvoText(
            modifier = modifier,
            text = getString(StringResourceIds.fenriTix_history_cost_label),
            style = VolvoTheme.typography.caption,
            textAlign = TextAlign.Start
        )
        if (showDuration) {
            VolvoText(
                modifier = modifier,
                text = getString(StringResourceIds.fenriTix_history_duration_label),
                style = VolvoTheme.typography.caption,
                textAlign = TextAlign.Start
            )
        }
        if (showEnergy) {
            VolvoText(
                modifier = modifier,
                text = getString(StringResourceIds.fenriTix_remote_complete_summary_energy_delivered),
                style = VolvoTheme.typography.caption,
                textAlign = TextAlign.Start
            )
        }
        if (showDebt) {
            VolvoText(
                modifier = modifier,
                text = getString(StringResourceIds.fenriTix_history_debt_status),
                style = VolvoTheme.typography.caption,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Value column matching InfoTitlesView row for row. For example, with showDuration false and
 * showEnergy true, it shows start time, cost and kWh next to the labels date, cost and energy.
 */
@Composable
fun InfoValuesView(
    modifier: Modifier,
    session: ChargingSessionHistory,
    showDuration: Boolean,
    showEnergy: Boolean,
    showDebt: Boolean = false
) {
    // The caller's modifier gets start padding for the column and is also passed unpadded to each
    // value text, so every child carries the same test tag.
    Column(modifier = modifier.padding(start = DlsSpacing.space12), horizontalAlignment = Alignment.Start) {
        AutoReSizeInfoText(modifier = modifier, text = session.startTime)
        AutoReSizeInfoText(modifier = modifier, text = session.price.formatCost())
        if (showDuration) {
            AutoReSizeInfoText(modifier = modifier, text = session.getDurationText())
        }
        if (showEnergy) {
            AutoReSizeInfoText(modifier = modifier, text = session.formatKWh())
        }
        // Debt is shown as a fixed unpaid text in the error color, not as a value taken from the
        // session.
        if (showDebt) {
            AutoReSizeInfoText(
                modifier = modifier,
                text = getString(StringResourceIds.fenriTix_history_debt_unpaid),
                color = VolvoTheme.colors.text.status.error
            )
        }
    }
}

/**
 * The checkbox row is used only when showCheckbox and checked are both true. The checkbox's
 * checked state comes from the enabled parameter. Otherwise the name is drawn alone in emphasized
 * body style.
 */
@Composable
fun StationsNameView(name: String, showCheckbox: Boolean, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    if (showCheckbox && checked) {
        Row {
            Checkbox(
                checked = enabled,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
                    .width(VolvoTheme.dimensions.checkboxSize)
                    .align(Alignment.CenterVertically),
                colors = checkboxColors(error = false)
            )
            VolvoText(
                text = name,
                modifier = Modifier
                    .withTestTagAsResourceId("station_name_view")
                    .padding(start = VolvoTheme.dimensions.checkboxLabelPadding)
                    .align(Alignment.CenterVertically),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Start
            )
        }
    } else {
        VolvoText(
            text = name,
            modifier = Modifier.withTestTagAsResourceId("station_name_view"),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body.emphasized(),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * A null address is drawn as empty text, so the top padding is still kept.
 */
@Composable
fun AddressView(address: String?) {
    VolvoText(
        text = address.orEmpty(),
        modifier = Modifier
            .padding(top = DlsSpacing.space8)
            .withTestTagAsResourceId("station_address_view"),
        style = VolvoTheme.typography.caption,
        textAlign = TextAlign.Start
    )
}

/**
 * Keeps a value on one line and ends it with an ellipsis if it still overflows. Color defaults to
 * the primary text color.
 */
@Composable
fun AutoReSizeInfoText(modifier: Modifier, text: String, color: Color = VolvoTheme.colors.text.primary) {
    AutoResizeText(
        modifier = modifier,
        text = text,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        color = color,
        scaleFactor = 0.99f
    )
}

/**
 * Precondition: chargingSessionItem must be a ChargingSessionHistory, because the cast below
 * throws ClassCastException for any other list item type. selectedSessions and
 * downloadSessionsInProgress are matched against sessionId.
 */
@Composable
fun ChargingSessionItemComposeView(
    chargingSessionItem: ChargingSessionListItem,
    selectedSessions: List<String>,
    onSessionSelected: (String, Boolean) -> Unit,
    downloadSessionsInProgress: List<String>,
    onReceiptButtonClick: (String) -> Unit,
    showDivider: Boolean,
    isSelectionMode: Boolean,
    onRetryPaymentClicked: (String) -> Unit,
    showRetryPayment: Boolean = false
) {
    val chargingSessionHistory = chargingSessionItem as ChargingSessionHistory
    // Computed once and shared by the debt row and the retry button, so both depend on the same
    // DEBT check.
    val showDebtStatus = chargingSessionHistory.balanceStatus == BalanceStatus.DEBT
    Column(
        modifier = Modifier
            .padding(top = VolvoTheme.dimensions.verticalSpacing)
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.dimensions.horizontalSpacing)
            .wrapContentHeight()
    ) {
        val stationName = chargingSessionHistory.stationName
        val isSessionSelected = selectedSessions.contains(chargingSessionHistory.sessionId)
        // Arguments are positional: isSelectionMode becomes showCheckbox, receiptAvailable becomes
        // checked and isSessionSelected becomes enabled. A checkbox is therefore shown only in
        // selection mode for sessions that have a receipt.
        StationsNameView(
            stationName,
            isSelectionMode,
            chargingSessionHistory.receiptAvailable,
            isSessionSelected,
            {
                // Passes the new checkbox value on with the session id, so the caller owns the
                // selection list.
                onSessionSelected(
                    chargingSessionHistory.sessionId,
                    it
                )
            }
        )

        AddressView(chargingSessionHistory.stationAddress)

        Row(modifier = Modifier.padding(top = DlsSpacing.space12)) {
            // Duration is tested with isNotEmpty and energy with isNotBlank, and InfoValuesView
            // below uses the same expressions so both columns get identical flags. Each formatter
            // runs twice per composition.
            InfoTitlesView(
                showDuration = chargingSessionHistory.getDurationText().isNotEmpty(),
                showEnergy = chargingSessionHistory.formatKWh().isNotBlank(),
                showDebt = showDebtStatus
            )
            InfoValuesView(
                Modifier.withTestTagAsResourceId("info_values_view"),
                chargingSessionHistory,
                chargingSessionHistory.getDurationText().isNotEmpty(),
                chargingSessionHistory.formatKWh().isNotBlank(),
                showDebtStatus
            )
        }
        // The button shows a loading state while this session's id is in
        // downloadSessionsInProgress. No button appears when receiptAvailable is false.
        ReceiptView(
            Modifier.withTestTagAsResourceId("info_values_view"),
            chargingSessionHistory.receiptAvailable,
            downloadSessionsInProgress.contains(chargingSessionHistory.sessionId)
        ) {
            onReceiptButtonClick(chargingSessionHistory.sessionId)
        }
        // Retry payment button for sessions with unpaid debt
        if (showDebtStatus && showRetryPayment) {
            // Shown only when the balance status is DEBT and the caller sets showRetryPayment.
            VolvoButton(
                modifier = Modifier.padding(top = VolvoTheme.dimensions.verticalSpacing),
                type = ButtonType.Secondary,
                text = getString(StringResourceIds.invoiceHistory_retry_payment_title),
                onClick = { onRetryPaymentClicked(chargingSessionHistory.sessionId) }
            )
        }
        if (showDivider) {
            DividerItem(Modifier.padding(top = DlsSpacing.space16))
        }
    }
}

@Composable
fun DividerItem(modifier: Modifier) {
    // The color is read in the composable body because the semantics lambda below is not a
    // composable scope.
    val semanticsColor = VolvoTheme.colors.border.primary
    Divider(
        color = VolvoTheme.colors.border.primary,
        modifier = modifier
            .semantics {
                // Exposes the divider color as a semantics property, separate from the drawn
                // color.
                fillColor = semanticsColor
            }
    )
}

@Composable
fun ReceiptView(modifier: Modifier, showReceipt: Boolean, isDownloading: Boolean = false, onClick: () -> Unit) {
    // When no receipt exists, an empty Spacer keeps the modifier in the tree without the button's
    // top padding.
    if (showReceipt) {
        VolvoButton(
            modifier = modifier.padding(top = DlsSpacing.space12),
            type = ButtonType.Secondary,
            text = getString(StringResourceIds.chargingHistory_download_receipt_cta),
            loading = isDownloading,
            size = ButtonSize.Small,
            feedbackType = FeedbackType.Progressing,
            onClick = onClick
        )
    } else {
        Spacer(modifier)
    }
}
