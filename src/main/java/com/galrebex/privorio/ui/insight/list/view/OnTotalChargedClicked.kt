/*
 * Function object of type () -> Unit calling orchestrator.showTotalChargedSheet;
 * AnimatedContentContent remembers one per orchestrator.
 */
package com.galrebex.privorio.ui.insight.list.view

import com.galrebex.privorio.ui.insight.list.PrivorioInsightListOrchestrator

internal class OnTotalChargedClicked(private val orchestrator: PrivorioInsightListOrchestrator) :()->Unit{
    override fun invoke() {
       orchestrator.showTotalChargedSheet()
    }
}
