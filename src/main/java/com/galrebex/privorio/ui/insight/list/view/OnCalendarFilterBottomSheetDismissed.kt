/*
 * Function object of type () -> Unit that forwards each call to orchestrator.dismissBottomSheet,
 * keeping no state.
 */
package com.galrebex.privorio.ui.insight.list.view

import com.galrebex.privorio.ui.insight.list.PrivorioInsightListOrchestrator

internal class OnCalendarFilterBottomSheetDismissed(private val orchestrator: PrivorioInsightListOrchestrator) : ()->Unit {
    override fun invoke() {
        orchestrator.dismissBottomSheet()
    }
}
