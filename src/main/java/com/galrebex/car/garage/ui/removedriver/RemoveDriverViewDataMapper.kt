package com.galrebex.car.garage.ui.removedriver

import com.galrebex.car.garage.domain.garage.ManageableCar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RemoveDriverViewDataMapper(
    viewCoroutineScope: CoroutineScope
) : RemoveDriverViewMapper {

    /**
     * Null until setCar, so the derived flows start as null or false and show no driver and no
     * loading.
     */
    private val car = MutableStateFlow<ManageableCar?>(null)
    private val driverNameInput = MutableStateFlow("")

    /**
     * WhileSubscribed stops mapping without collectors; value keeps the last mapped result.
     */
    override val driverName: StateFlow<String?> = car.map { it?.driverName }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), null)

    override val hasDriver: StateFlow<Boolean> = car.map { it?.hasDriver == true }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override val canRemoveDriver: StateFlow<Boolean> = car.map { it?.hasDriver == true }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override val isLoading: StateFlow<Boolean> = car.map { it?.isLoading == true }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Returns the backing flow itself, so callers' writes and setDriverName share one state.
     */
    override fun getDriverNameInput(): MutableStateFlow<String> {
        return driverNameInput
    }

    override fun setDriverName(driverName: String) {
        getDriverNameInput().value = driverName
    }

    override fun setCar(car: ManageableCar) {
        this.car.value = car
    }
}
