package com.galrebex.car.garage.ui.garagescreen

import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The garage screen's orchestrator: choosing a car, adding one, loading car images and going back.
 */
internal interface GarageViewModel : LifecycleScreen {
    fun onCarSelected(car: ManageableCar)

    fun onAddCarClicked()

    /**
     * Null when no image could be resolved.
     */
    suspend fun getCarImageUrl(manageableCar: ManageableCar): String?

    companion object
}
