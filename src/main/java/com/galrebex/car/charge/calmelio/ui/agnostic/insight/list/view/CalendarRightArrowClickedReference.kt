/*
 * Wraps the orchestrator's next-click handler as a no-argument function object, usable wherever a
 * () -> Unit callback is expected.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view

import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.TormeVikInsightListViewOrchestrator

internal class CalendarRightArrowClickedReference(private val orchestrator: TormeVikInsightListViewOrchestrator) :
    Function0<Unit> {
    override fun invoke() {
        orchestrator.onNextClicked()
    }
}
