/*
 * Shows the debt banner as a critical status widget, driven by three state flows from the view
 * data: visibility, a session count and an amount text. Taps go to the orchestrator, and nothing
 * is drawn while the visibility flow holds false.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.status.StatusWidgetType
import com.galrebex.torravan.datadisplay.status.VolvoStatusWidget
import app.android.extensions.formatMessage
import app.theme.emphasized
import se.evtanor.vcc.R
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
fun FenriTixDebtBannerComposeView(
    modifier: Modifier,
    orchestrator: DebtBannerOrchestrator,
    viewData: DebtBannerContract.DebtBannerState,
) {
    // Each collectAsState subscribes to its flow and recomposes on every new value, so the banner
    // follows later updates pushed through the updater.
    val isDebtPresent by viewData.bannerVisible.collectAsState()
    // This holds the session count, not a resource id; below it is both the plural quantity and a
    // format argument.
    val debtDescriptionResId by viewData.sessionCount.collectAsState()
    val debtDescriptionArg by viewData.amountText.collectAsState()

    // When false, no widget is composed, so the modifier takes no layout space either.
    if (isDebtPresent) {
        VolvoStatusWidget(
            modifier = modifier,
            type = StatusWidgetType.Critical,
            // The click goes through onBannerAction, which does nothing until session ids are known.
            onClick = {
                orchestrator.onBannerAction()
            },
            content = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null count skips only the description line. With a count of 3, the plural
                    // form for 3 is picked, then filled by formatMessage with the amount text and
                    // 3.
                    debtDescriptionResId?.let { resId ->
                        VolvoText(
                            text = pluralStringResource(
                                R.plurals.fenriTix_history_debt_desc,
                                resId
                            ).formatMessage(debtDescriptionArg, resId),
                            color = VolvoTheme.colors.content.primary
                        )
                    }

                    // This call-to-action text always shows; the whole widget takes the click.
                    VolvoText(
                        modifier = Modifier.padding(top = VolvoTheme.spacing.m),
                        text = stringResource(R.string.chargingHistory_debt_retry_cta),
                        color = VolvoTheme.colors.content.primary,
                        style = VolvoTheme.typography.body.emphasized()
                    )
                }
            },
        )
    }
}
