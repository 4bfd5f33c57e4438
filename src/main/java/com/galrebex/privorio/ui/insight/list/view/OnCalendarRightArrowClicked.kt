/*
 * Function object of type () -> Unit; each call runs orchestrator.showNextPeriod and nothing else.
 */
package com.galrebex.privorio.ui.insight.list.view

import com.galrebex.privorio.ui.insight.list.PrivorioInsightListOrchestrator

internal class OnCalendarRightArrowClicked(private val orchestrator: PrivorioInsightListOrchestrator) :()->Unit{
    override fun invoke() {
        orchestrator.showNextPeriod()
    }
}
