/*
 * Function object of type (Int) -> Unit that passes the clicked index as given to
 * orchestrator.selectSegment.
 */
package com.galrebex.privorio.ui.insight.list.view

import com.galrebex.privorio.ui.insight.list.PrivorioInsightListOrchestrator

internal class OnDateSegmentClicked(private val orchestrator: PrivorioInsightListOrchestrator): (Int) -> Unit {
    override fun invoke(index: Int) {
        orchestrator.selectSegment(index)
    }
}
