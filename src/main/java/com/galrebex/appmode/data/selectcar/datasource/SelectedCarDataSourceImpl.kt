/*
 * Keeps the selected car in SharedPreferences under three string keys and mirrors it in an
 * in-memory state flow. Construction loads any stored selection. Selecting or unselecting writes
 * the keys with a synchronous commit on the IO dispatcher, then reloads the flow from storage. The
 * VIN flow is derived from that state and kept hot in a scope on the given dispatcher.
 */
package com.galrebex.appmode.data.selectcar.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import cartype.CarTypeMapper
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import selectedcar.SelectedCar

internal class SelectedCarDataSourceImpl(
    context: Context,
    defaultDispatcher: CoroutineDispatcher,
) : SelectedCarDataSource {
    private val scope = CoroutineScope(defaultDispatcher)

    private val prefs: SharedPreferences = context.sharedPreferences()
    /**
     * This must be declared before vinFlow, which reads it during construction.
     */
    private val selectedCarState = MutableStateFlow<SelectedCar?>(null)

    /**
     * Eager sharing starts collecting at once, so the value tracks the selection even with no
     * subscribers. A car with no VIN gives null.
     */
    private val vinFlow: StateFlow<Vin?> = getSelectedCarState()
        .map { car -> car?.vin }
        .stateIn(scope, SharingStarted.Eagerly, initialValue = null)

    init {
        loadSelection()
    }

    override fun getVinFlow(): StateFlow<Vin?> = vinFlow

    /**
     * runCatching turns a failed write or reload into a failed Result instead of throwing.
     */
    override suspend fun unselectCar(): Result<Unit> = runCatching {
        storeSelection(null)
    }

    override suspend fun selectCar(car: SelectedCar): Result<Unit> = runCatching {
        storeSelection(car)
    }

    override fun getSelectedCarState(): MutableStateFlow<SelectedCar?> = selectedCarState

    suspend fun storeSelection(value: SelectedCar?) {
        withContext(Dispatchers.IO) {
            // commit = true blocks until the write finishes, so the reload below reads the new
            // values. A null value removes its key.
            prefs.edit(commit = true) {
                putString(VEHICLE_ID, value?.id)
                putString(VIN, value?.vin?.value)
                putString(VEHICLE_TYPE, value?.type?.let { type: CarType -> CarTypeMapper.toStorageString(type) })
            }
            loadSelection()
        }
    }

    fun loadSelection() {
        val id = prefs.getString(VEHICLE_ID, null)
        val state = getSelectedCarState()
        // The id alone decides whether a car is selected. A stored car may still lack a VIN or
        // type.
        if (id != null) {
            val vinString = prefs.getString(VIN, null)
            val vin = vinString?.let { Vin(it) }
            val vehicleTypeString = prefs.getString(VEHICLE_TYPE, null)
            val vehicleType = CarTypeMapper.fromStorageString(vehicleTypeString)
            state.value = SelectedCar(
                id = id,
                vin = vin,
                type = vehicleType,
            )
        } else {
            state.value = null
        }
    }

    companion object {
        const val VEHICLE_ID = "VEHICLE_ID"
        const val VIN = "VIN"
        const val VEHICLE_TYPE = "VEHICLE_TYPE"
    }
}
