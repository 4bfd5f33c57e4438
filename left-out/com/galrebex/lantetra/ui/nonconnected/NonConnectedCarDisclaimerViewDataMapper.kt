/*
 * Keeps the car model name and model year in two state flows that the setters update. It combines
 * them into one display name, exposed as a StateFlow that starts as null and runs only while it
 * has subscribers.
 */
package com.galrebex.lantetra.ui.nonconnected

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class NonConnectedCarDisclaimerViewDataMapper(
    coroutineScope: CoroutineScope,
) : NonConnectedCarDisclaimerViewModel.ViewData {
    private val carDataFlow = MutableStateFlow<String?>(null)
    private val carModelYearFlow = MutableStateFlow<String?>(null)

    override fun setCarModelName(carModelName: String?) {
        carDataFlow.value = carModelName
    }

    override fun setCarModelYear(carModelYear: String?) {
        carModelYearFlow.value = carModelYear
    }

    override val carDisplayName: StateFlow<String?> =
        combine(carDataFlow, carModelYearFlow) { model, modelYear ->
            return@combine when {
                // Example: model "X" with year null or "" gives "X", and year "2021" gives "2021
                // X". A null or empty model always gives null, whatever the year.
                modelYear.isNullOrEmpty() && !model.isNullOrEmpty() -> model
                !modelYear.isNullOrEmpty() && !model.isNullOrEmpty() -> "${modelYear} ${model}"
                else -> null
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)
}
