/*
 * Drives a car details screen for one VIN. On start it records a view event and reads a feature
 * configuration to choose which sections of the presentable are visible. It then loads the
 * nickname and the car information in separate launchUnit blocks and pushes their values into the
 * presentable. Each failed load falls back to "--" placeholders and prints the stack trace.
 * draftNickname on the presentable is the state shared between the information load and
 * onEditClicked.
 */
package com.galrebex.car.details.ui

import com.galrebex.car.details.ui.CarDetailsContract.CarDetailsActions as CarDetailsPresentable
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.features.car.details.CarDetailsFeatureConfiguration
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Use cases arrive as suspend or flow-returning functions; the weight and distance/volume unit
 * flows are read only once per load, through first().
 */
internal class CarDetailsViewOrchestratorImpl(
    private val currentVin: Vin,
    private val presentable: CarDetailsPresentable,
    private val navigation: CarDetailsNavigation,
    private val analytics: CarDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
    private val getCarDetailsConfiguration: suspend () -> Result<CarDetailsFeatureConfiguration>,
    private val getWeightUnitUseCase: () -> Flow<WeightUnit>,
    private val getCarPreferencesUseCase: GetCarNicknameUseCase,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    CarDetailsViewOrchestrator {
    /**
     * Records the nickname-change tap, then opens the edit screen for the same VIN this
     * orchestrator was built with.
     */
    override fun loadCarDetails() {
        analytics.trackChangeNicknameTap()
        navigation.openCarDetailsEdit(vin = currentVin)
    }

    override fun onEditClicked() {
        analytics.trackBatteryPassportTap()
        // The URL ends with presentable.draftNickname, which fetchCarInformation sets to the
        // battery pack serial number; until that load succeeds, the suffix is whatever the
        // presentable already held.
        navigation.openUrl("https://batterypassport.example/${presentable.draftNickname}")
    }

    /**
     * Runs on every start, so each start re-reads the configuration and reloads both the nickname
     * and the information.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackView()
        fetchAvailableFields()
    }

    /**
     * Used only when the configuration cannot be read. Unlike fetchAvailableFields, it makes every
     * section visible and fills each one with "--" or the VIN passed in, so the screen is not left
     * empty.
     */
    private fun showPlaceholders() {
        presentable.setVehicleInfoVisible(true)
        presentable.setVin(currentVin.value)

        presentable.setRegistrationVisible(true)
        presentable.setRegistrationNumber("--")

        presentable.setEngineVisible(true)
        presentable.setWeightText("--", WeightUnit.fromUnitSystem())

        presentable.setFuelTankVisible(true)
        presentable.setEngineTypeLabel(EngineType.NONE)
        presentable.setPowerTypeLabel(EngineType.NONE)
        presentable.setWeightVisible(true)
        presentable.clearFuelTankVolume("--", UnitSystem.detectFromLocale())

        presentable.setNicknameEditable(true)
        presentable.setNickname("--")
    }

    /**
     * Visibility is set before either load begins. Both loads start only when the configuration
     * succeeds, so on failure no nickname or car information is requested.
     */
    private fun fetchAvailableFields() {
        launchUnit {
            getCarDetailsConfiguration().apply {
                if (isSuccess) {
                    // Each flag falls back to false when its configuration value is null, which
                    // hides that section.
                    getOrNull().let { configuration ->
                        presentable.setVehicleInfoVisible(
                            isEnabled = configuration?.showVin ?: false
                        )
                        presentable.setRegistrationVisible(
                            isEnabled = configuration?.showRegistrationPlate ?: false
                        )
                        presentable.setEngineVisible(
                            isEnabled = configuration?.showWeight ?: false
                        )
                        presentable.setFuelTankVisible(
                            isEnabled = configuration?.showEngineType ?: false
                        )
                        presentable.setWeightVisible(
                            isEnabled = configuration?.showFuelTankVolume ?: false
                        )
                        presentable.setNicknameEditable(
                            isEnabled = configuration?.showNickname ?: false
                        )

                        fetchNickname()
                        // The fuel tank flag is passed on because the final setWeightVisible call
                        // also depends on the engine type, which is known only after the
                        // information load.
                        fetchCarInformation(configuration?.showFuelTankVolume)
                    }
                }
                // Success and failure are exclusive, so exactly one of these two branches runs.
                exceptionOrNull()?.let {
                    showPlaceholders()
                    it.printStackTrace()
                }
            }
        }
    }

    private fun fetchCarInformation(showFuelTankVolume: Boolean?) {
        launchUnit {
            getCarInformationUseCase(currentVin.value).apply {
                if (isSuccess) {
                    getOrThrow().let {
                        presentable.setVin(vin = it.vin.value)
                        presentable.setRegistrationNumber(
                            registrationNumber = it.registrationPlate
                                ?: "--",
                        )
                        presentable.draftNickname = it.batteryPackSerialNumber
                        // Shown only when the serial is non-empty and the car supports the battery
                        // passport; an empty serial hides it even when the car supports it.
                        presentable.setGrossWeightVisible(
                            isEnabled = it.batteryPackSerialNumber.isNotEmpty() && it.supportsBatteryPassport,
                        )

                        val grossVehicleWeightRating = it.grossVehicleWeightRating
                        // A null rating shows "--". Otherwise the unit is the first value the
                        // weight-unit flow emits, and the call suspends until that emission.
                        if (grossVehicleWeightRating == null) {
                            presentable.setWeightText("--", WeightUnit.fromUnitSystem())
                        } else {
                            presentable.setWeight(
                                weight = grossVehicleWeightRating.toFloat(),
                                weightUnit = getWeightUnitUseCase().first(),
                            )
                        }

                        val fuelTankVolume = it.fuelTankVolume
                        if (fuelTankVolume == null) {
                            presentable.clearFuelTankVolume("--", UnitSystem.detectFromLocale())
                        } else {
                            presentable.setFuelTank(
                                volume = fuelTankVolume.toInt(),
                                fuelUnit = getDistanceVolumeUnitSystemUseCase().first(),
                            )
                        }

                        presentable.setPowerTypeLabel(engineType = it.engineType)
                        presentable.setEngineTypeLabel(engineType = it.engineType)
                        // Visible only for a non-electric engine with the fuel tank flag true. For
                        // example, an ELECTRIC car with the flag true stays hidden, and a null
                        // flag counts as false.
                        presentable.setWeightVisible(
                            isEnabled = it.engineType != EngineType.ELECTRIC && showFuelTankVolume == true,
                        )
                    }
                }
                // Placeholders fill the values only; the visibility chosen from configuration and
                // the nickname are kept.
                exceptionOrNull()?.let {
                    presentable.setVin(currentVin.value)
                    presentable.setRegistrationNumber("--")
                    presentable.setWeightText("--", WeightUnit.fromUnitSystem())
                    presentable.setEngineTypeLabel(EngineType.NONE)
                    presentable.setPowerTypeLabel(EngineType.NONE)
                    presentable.clearFuelTankVolume("--", UnitSystem.detectFromLocale())
                    it.printStackTrace()
                }
            }
        }
    }

    private fun fetchNickname() {
        launchUnit {
            // The custom nickname is read before the car information, and the information is
            // fetched again here, separately from fetchCarInformation.
            val customNickname = getCarPreferencesUseCase(currentVin.value)

            getCarInformationUseCase(currentVin.value).apply {
                // Without a custom nickname, "<model year> <model name>" is shown instead
                var defaultName = ""
                if (isSuccess) {
                    this.getOrThrow().let {
                        defaultName = "${it.modelYear} ${it.modelName}"
                    }
                }

                presentable.setNickname(
                    nickname = if (customNickname.getOrNull().isNullOrBlank()) {
                        defaultName
                    } else {
                        customNickname.getOrNull().orEmpty()
                    },
                )
            }
        }
    }
}
