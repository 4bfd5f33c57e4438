/*
 * Holds all of the Car Details screen state as MutableStateFlows that readers see through the
 * CarDetailsReader interface, while the setters turn raw domain values (weights, engine types,
 * tank volumes, unit settings) into display strings or string resource references. Each setter
 * writes its flows with update, replacing the old value. setWeight and setFuelTank each write two
 * flows: a value and its matching unit or label resource. Text flows start at a "--" placeholder
 * and every visibility flag starts false, so the screen shows nothing until the setters run.
 * draftNickname is the only state kept outside a flow.
 */
package com.galrebex.car.details.ui

import app.resources2.StringResourceIds
import resources.StringResources as CommonStringResourceIds
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Standard implementation of the Car Details contract: state container.
 */
internal class CarDetailsStore : CarDetailsContract.CarDetailsHandle {
    /**
     * Placeholder shown until setVin is called; the other text flows start with the same "--", so
     * unfilled fields look alike.
     */
    override val vin: MutableStateFlow<String> = MutableStateFlow("--")
    override val registrationNumber: MutableStateFlow<String> = MutableStateFlow("--")
    override val weightText: MutableStateFlow<String> = MutableStateFlow("--")
    /**
     * Starts at the plain label resource; setWeight swaps it for a unit-specific value resource.
     */
    override val grossWeight: MutableStateFlow<StringResourceData> = MutableStateFlow(StringResourceData(StringResourceIds.vehicleDetails_grossWeight))
    override val powerTypeLabel: MutableStateFlow<StringResourceData> = MutableStateFlow(StringResourceData(CommonStringResourceIds.empty_string))
    override val engineTypeLabel: MutableStateFlow<StringResourceData> = MutableStateFlow(StringResourceData(CommonStringResourceIds.empty_string))
    override val fuelTankVolume: MutableStateFlow<String> = MutableStateFlow("--")
    override val fuelTankUnit: MutableStateFlow<StringResourceData> = MutableStateFlow(StringResourceData(CommonStringResourceIds.empty_string))
    override val nickname: MutableStateFlow<String> = MutableStateFlow("--")
    /**
     * Every section starts hidden, so callers must turn on each flag they want shown.
     */
    override val isVehicleInfoVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isRegistrationVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isEngineVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isFuelTankVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isWeightVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isGrossWeightVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isNicknameEditable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Sets registration number to show.
     */
    override fun setRegistrationNumber(registrationNumber: String) {
        this.registrationNumber.update { registrationNumber }
    }

    /**
     * Sets vin to show.
     */
    override fun setVin(vin: String) {
        this.vin.update { vin }
    }

    /**
     * Resets the weight text to the placeholder.
     */
    override fun setWeightText(weight: String, weightUnit: WeightUnit) {
        weightText.update { "--" }
    }

    /**
     * Sets car weight to show.
     */
    override fun setWeight(weight: Float, weightUnit: WeightUnit) {
        // The when has no else branch, so a new WeightUnit constant stops compiling here until it
        // gets its own resource.
        grossWeight.update {
            when (weightUnit) {
                WeightUnit.KILOGRAMS -> StringResourceData(StringResourceIds.vehicleDetails_grossWeight_value)
                WeightUnit.POUNDS -> StringResourceData(StringResourceIds.vehicleDetails_grossWeight_value_us)
            }
        }

        weightText.update {
            when (weightUnit) {
                WeightUnit.KILOGRAMS -> weight.toInt().toString()
                // Kilograms to pounds, cut toward zero by toInt rather than rounded: 1500 kg gives
                // 3306.93, shown as "3306"; kilograms are cut the same way, so 1499.9 shows
                // "1499".
                WeightUnit.POUNDS -> (weight * 2.2046226218).toInt().toString()
            }
        }
    }

    /**
     * Sets power type to show.
     */
    override fun setPowerTypeLabel(engineType: EngineType) {
        powerTypeLabel.update {
            when (engineType) {
                // Only ELECTRIC gets the motor label; any other EngineType, including NONE and
                // both hybrids, falls to the fuel type label.
                EngineType.ELECTRIC -> StringResourceData(StringResourceIds.vehicleDetails_motor)
                else -> StringResourceData(StringResourceIds.vehicleDetails_fuelType)
            }
        }
    }

    /**
     * Sets engine type to show.
     */
    override fun setEngineTypeLabel(engineType: EngineType) {
        engineTypeLabel.update { engineType.toDisplayLabel() }
    }

    /**
     * Sets fuel tank volume to show converted to the current unit setting.
     */
    override fun setFuelTank(volume: Int, fuelUnit: UnitSystem) {
        fuelTankVolume.update {
            when (fuelUnit) {
                UnitSystem.METRIC -> volume.toString()
                // Litres to gallons, cut toward zero: 60 gives 15.85, shown as "15"; METRIC and UK
                // show the litre count unchanged.
                UnitSystem.IMPERIAL -> (volume * 0.264172052).toInt().toString()
                UnitSystem.US -> (volume * 0.264172052).toInt().toString()
                UnitSystem.UK -> volume.toString()
            }
        }
        // Kept in step with the volume branches above: the two gallon-converting systems get the
        // gallons label, and the other two get litres.
        fuelTankUnit.update {
            when (fuelUnit) {
                UnitSystem.METRIC -> StringResourceData(StringResourceIds.vehicleDetails_units_fuel_liters)
                UnitSystem.IMPERIAL -> StringResourceData(StringResourceIds.vehicleDetails_units_fuel_gallons)
                UnitSystem.US -> StringResourceData(StringResourceIds.vehicleDetails_units_fuel_gallons)
                UnitSystem.UK -> StringResourceData(StringResourceIds.vehicleDetails_units_fuel_liters)
            }
        }
    }

    /**
     * Only the volume returns to "--"; fuelTankUnit keeps the label from the last setFuelTank
     * call.
     */
    override fun clearFuelTankVolume(fuelTankVolume: String, fuelUnit: UnitSystem) {
        this.fuelTankVolume.update { "--" }
    }

    /**
     * Sets current nickname to show.
     */
    override fun setNickname(nickname: String) {
        this.nickname.update { nickname }
    }

    // Do not use StateFlow for temporary nickname!
    override var draftNickname: String = ""

    /**
     * Sets screen visibility state.
     */
    override fun setVehicleInfoVisible(isEnabled: Boolean?) {
        // A null flag hides the section, the same as false.
        isVehicleInfoVisible.update { isEnabled ?: false }
    }

    override fun setRegistrationVisible(isEnabled: Boolean) {
        isRegistrationVisible.update { isEnabled }
    }

    override fun setEngineVisible(isEnabled: Boolean) {
        isEngineVisible.update { isEnabled }
    }

    override fun setFuelTankVisible(isEnabled: Boolean) {
        isFuelTankVisible.update { isEnabled }
    }

    override fun setWeightVisible(isEnabled: Boolean) {
        isWeightVisible.update { isEnabled }
    }

    override fun setGrossWeightVisible(isEnabled: Boolean) {
        isGrossWeightVisible.update { isEnabled }
    }

    override fun setNicknameEditable(isEnabled: Boolean) {
        isNicknameEditable.update { isEnabled }
    }

    /**
     * Declared inside the store, so this extension can only be called with a CarDetailsStore in
     * scope as dispatch receiver. The when has no else and covers every EngineType constant; both
     * hybrid kinds share one label, and NONE maps to CommonStringResourceIds.empty_string.
     */
    fun EngineType.toDisplayLabel(): StringResourceData = when (this) {
        EngineType.ELECTRIC -> StringResourceData(StringResourceIds.vehicleDetails_electric)
        EngineType.DIESEL -> StringResourceData(StringResourceIds.vehicleDetails_fueltype_diesel)
        EngineType.PETROL -> StringResourceData(StringResourceIds.vehicleDetails_fueltype_gasoline)
        EngineType.PETROL_HYBRID,
        EngineType.DIESEL_HYBRID -> StringResourceData(StringResourceIds.vehicleDetails_fueltype_hev)

        EngineType.NONE -> StringResourceData(CommonStringResourceIds.empty_string)
    }

    companion object
}
