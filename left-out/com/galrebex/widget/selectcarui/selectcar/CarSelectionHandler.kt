/*
 * Turns a card click into a car selection: the car id passed in is ignored, and the car bound at
 * construction is handed to the orchestrator.
 */
package com.galrebex.widget.selectcarui.selectcar

import kotlin.Unit

class CarSelectionHandler(
    private val orchestrator: SelectCarOrchestrator,
    private val selectableCar: SelectableCar
) : (String) -> Unit {

    private fun onCarSelected(it: String) = orchestrator.selectCar(selectableCar)

    override fun invoke(carId: String) = onCarSelected(carId)
}
