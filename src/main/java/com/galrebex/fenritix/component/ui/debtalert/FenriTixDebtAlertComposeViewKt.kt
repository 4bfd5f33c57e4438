/*
 * Draws the critical debt alert widget only while the observed status is true and draws nothing
 * otherwise. The given modifier gains bottom section spacing, and a tap calls the orchestrator's
 * navigateBack.
 */
package com.galrebex.fenritix.component.ui.debtalert

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.status.VolvoStatusWidget
import com.galrebex.torravan.datadisplay.status.StatusWidgetType
import theme.AppTheme

@Composable
public fun FenriTixDebtAlertComposeView(
    modifier: Modifier,
    orchestrator: DebtAlertOrchestrator,
    viewData: DebtAlertContract.DebtStatusSource,
) {
    // collectAsState recomposes on every flow change, so flipping the status from false to true
    // adds the widget and flipping it back removes it.
    if (viewData.debtStatusFlow.collectAsState().isDebtAlert) {
        VolvoStatusWidget(
            modifier = modifier.padding(bottom = AppTheme.spacing.sectionSpacing),
            type = StatusWidgetType.Critical,
            onClick = { orchestrator.navigateBack() },
            content = DebtAlertComposables.contentLambda,
        )
    }
}

private val State<Boolean>.isDebtAlert: Boolean
    get() = this.value
