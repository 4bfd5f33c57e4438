package com.galrebex.presentation.support.ui.supportcarselector

import com.galrebex.support.ownerinfo.CarModelResponse
import view.BindableViewModel

/**
 * Car selection view data
 */
class CarSelectorViewData : BindableViewModel() {
    /**
     * Current selected model.
     * */
    var selectedModel: CarModelResponse? = null

    /**
     * The vehicle models available. Setting a value updates the selected model and the model names.
     * */
    var vehicleModels: List<CarModelResponse>? by observe(null) { updateModelNames() }
    /**
     * Models display name
     * */
    var modelNames = listOf<String>()
    /**
     * Method to get the current model at position.
     * @param index The index to get model at.
     * @return The CarModelResponse or null if values are not set.
     * */
    fun getModelAt(index: Int): CarModelResponse? {
        // Returns null only while the list is unset. An out-of-range index throws
        // IndexOutOfBoundsException.
        return vehicleModels?.get(index)
    }

    /**
     * Selects the first model and updates the model names when models exist.
     * */
    private fun updateModelNames() {
        // A null or empty list leaves selectedModel and modelNames as they were.
        vehicleModels?.let { models ->
            if (models.isNotEmpty()) {
                // Each new list resets the selection to its first model, replacing any earlier
                // choice.
                selectedModel = models.first()
                modelNames = models.map { it.displayName }.toList()
            }
        }
    }
}
