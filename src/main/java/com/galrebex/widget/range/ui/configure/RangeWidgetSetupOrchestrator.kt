/*
 * Setup orchestrator that the screen calls when the user picks a car from the list.
 */
package com.galrebex.widget.range.ui.configure

import com.galrebex.parch.Orchestrator
import com.galrebex.solvelor.ui.externalscreen.selectcar.CarViewModel

interface RangeWidgetSetupOrchestrator : Orchestrator {
    fun onCarSelected(car: CarViewModel)
}
