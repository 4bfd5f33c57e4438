/*
 * Drives the car details screen. On start it tracks the view, loads the feature configuration and
 * then the car information for the given VIN, pushing both to the presentable. The car information
 * request starts only after the configuration load succeeded. If either load fails, all three
 * fields are shown with a "--" placeholder and the error is printed.
 */
package com.galrebex.cardetails.ui

import carinformation.CarInformation2
import com.galrebex.featureflags.features.car.details.CarDetailsFeatureConfiguration
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class CarDetailsViewOrchestratorImpl(
    private val vin: String,
    private val presentable: AppointmentDetailsPresentable,
    navigation: CarDetailsNavigation,
    private val analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val getCarDetailsConfiguration: suspend () -> Result<CarDetailsFeatureConfiguration?>,
) : BaseViewOrchestrator<AppointmentDetailsPresentable, CarDetailsNavigation>(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
),
    AppointmentSummaryOrchestratorFactory {
    override fun onViewExit() {
        analytics.trackViewExit()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackViewStart()
        fetchAvailableFields()
    }

    private fun fetchAvailableFields() {
        launchInViewScope {
            // A null configuration hides all three fields because each flag falls back to false; a
            // configuration with showVin true and showWeight false shows the VIN and hides the
            // weight.
            getCarDetailsConfiguration().onSuccess {
                with(presentable) {
                    setVinVisible(isVisible = it?.showVin ?: false)
                    setRegistrationPlateVisible(isVisible = it?.showRegistrationPlate ?: false)
                    setWeightVisible(isVisible = it?.showWeight ?: false)

                    fetchCarInformation()
                }
            }.onFailure {
                showPlaceholders()
                it.printStackTrace()
            }
        }
    }

    /**
     * Forces every field visible, so a car information failure also reveals fields that the
     * configuration had hidden.
     */
    private fun showPlaceholders() {
        with(presentable) {
            setVinVisible(isVisible = true)
            setVin(vinNumber = "--")
            setRegistrationPlateVisible(isVisible = true)
            setRegistrationPlate(registrationPlateNumber = "--")
            setWeightVisible(isVisible = true)
            setWeightText(weight = "--")
        }
    }

    private fun fetchCarInformation() {
        launchInViewScope {
            getCarInformationUseCase(vin).onSuccess { it ->
                with(presentable) {
                    setVin(vinNumber = it.vin())
                    // also returns its non-null receiver, so the elvis branch writes "--" only
                    // when the plate is null.
                    it.registrationPlate()?.also { setRegistrationPlate(registrationPlateNumber = it) }
                        ?: setRegistrationPlate(registrationPlateNumber = "--")
                    // A weight such as 1850 goes to setWeight as 1850.0f, while a missing weight
                    // uses the text setter with "--" instead.
                    it.weight()?.also { setWeight(weight = it.toFloat()) }
                        ?: setWeightText(weight = "--")
                }
            }.onFailure {
                showPlaceholders()
                it.printStackTrace()
            }
        }
    }
}
