/*
 * Shows the quick actions view fed by a flow of fixed sample actions, with a callback that does
 * nothing.
 */
package com.galrebex.car.maintenance.ui.composable

import androidx.compose.runtime.Composable
import com.galrebex.car.maintenance.ui.WarningStatusProvider
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun QuickActionsViewPreview() {
    QuickActionsView(
        actions = MutableStateFlow(WarningStatusProvider.quickActions())
    ) { }
}
