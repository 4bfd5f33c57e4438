/*
 * Adapts the orchestrator's segment-selection handler to a one-argument function and forwards the
 * selected index to it unchanged.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view

import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.TormeVikInsightListViewOrchestrator

internal class DateSegmentClickedReference(private val orchestrator: TormeVikInsightListViewOrchestrator) :
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        orchestrator.onSegmentSelected(index)
    }
}
