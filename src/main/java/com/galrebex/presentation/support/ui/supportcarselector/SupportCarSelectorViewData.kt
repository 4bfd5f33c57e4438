package com.galrebex.presentation.support.ui.supportcarselector

import com.galrebex.mvpvm.BaseViewData
import com.galrebex.support.ownerinfo.CarModelResponse

class SupportCarSelectorViewData : BaseViewData() {
    // When a non-empty model list arrives, preselect the first model and refresh the display names.
    var vehicleModels: List<CarModelResponse>? by bindable(null) {
        vehicleModels?.let { models ->
            if (models.isNotEmpty()) {
                selectedModel = models.first()
                displayNames = models.map { it.displayName }.toList()
            }
        }
    }

    var displayNames: List<String> = emptyList()

    var selectedModel: CarModelResponse? = null

    /**
     * Returns null only while vehicleModels is null; an out-of-range index throws.
     */
    fun getVehicleModelAt(index: Int): CarModelResponse? = vehicleModels?.get(index)
}
