/*
 * Function object of type () -> Unit; each call runs orchestrator.refresh and nothing else.
 */
package com.galrebex.privorio.ui.insight.list.view

import com.galrebex.privorio.ui.insight.list.PrivorioInsightListOrchestrator

internal class OnCalendarLeftArrowClicked(private val orchestrator: PrivorioInsightListOrchestrator) :()->Unit{
    override fun invoke() {
        orchestrator.refresh()
    }
}
