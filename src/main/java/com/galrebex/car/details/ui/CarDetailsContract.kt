package com.galrebex.car.details.ui

import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for Car Details screen, defining state access and actions.
 */
interface CarDetailsContract {
    /**
     * UI state for the Car Details screen.
     */
    interface CarDetailsReader {
        /**
         * Every reader is a StateFlow, so the view always has a current value to render, even
         * before any setter has run.
         */
        val vin: StateFlow<String>

        val registrationNumber: StateFlow<String>

        /**
         * Notes:
         *  - The weight is displayed either in Kg or Lbs depending on the weight unit.
         */
        val weightText: StateFlow<String>
        /**
         * Label resource for the weight row, chosen by unit. The number itself lives in
         * weightText.
         */
        val grossWeight: StateFlow<StringResourceData>

        val powerTypeLabel: StateFlow<StringResourceData>
        val engineTypeLabel: StateFlow<StringResourceData>
        val fuelTankVolume: StateFlow<String>
        val fuelTankUnit: StateFlow<StringResourceData>
        val nickname: StateFlow<String>
        val isVehicleInfoVisible: StateFlow<Boolean>
        val isRegistrationVisible: StateFlow<Boolean>
        val isEngineVisible: StateFlow<Boolean>
        val isFuelTankVisible: StateFlow<Boolean>
        val isWeightVisible: StateFlow<Boolean>
        val isGrossWeightVisible: StateFlow<Boolean>
        val isNicknameEditable: StateFlow<Boolean>
    }

    /**
     * State updates for the Car Details screen.
     */
    interface CarDetailsActions {
        fun setVin(vin: String)
        fun setRegistrationNumber(registrationNumber: String)
        fun setWeightText(weight: String, weightUnit: WeightUnit)
        fun setWeight(weight: Float, weightUnit: WeightUnit)
        fun setPowerTypeLabel(engineType: EngineType)
        fun setEngineTypeLabel(engineType: EngineType)
        fun setFuelTank(volume: Int, fuelUnit: UnitSystem)
        fun clearFuelTankVolume(fuelTankVolume: String, fuelUnit: UnitSystem)
        fun setNickname(nickname: String)
        /**
         * Nullable. The default store treats null as hidden.
         */
        fun setVehicleInfoVisible(isEnabled: Boolean?)
        fun setRegistrationVisible(isEnabled: Boolean)
        fun setEngineVisible(isEnabled: Boolean)
        fun setFuelTankVisible(isEnabled: Boolean)
        fun setWeightVisible(isEnabled: Boolean)
        fun setGrossWeightVisible(isEnabled: Boolean)

        fun setNicknameEditable(isEnabled: Boolean)

        // Set nickname to save in screen memory (it's not a StateFlow)
        var draftNickname: String
    }

    /**
     * Contract for presenting Car Details UI.
     */
    interface CarDetailsHandle : CarDetailsReader, CarDetailsActions

    /**
     * This empty companion lets createCarDetailsStore be declared as an extension on
     * CarDetailsContract.
     */
    companion object
}
