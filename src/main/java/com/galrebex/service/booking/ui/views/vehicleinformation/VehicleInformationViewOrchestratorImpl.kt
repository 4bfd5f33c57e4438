/*
 * Drives the vehicle information screen by checking the registration number and mileage the view
 * reports and pushing values, errors and the submit flag into the state. On start it fills the
 * form from the booking cache and converts the stored mileage into the user's unit system. On
 * submit it converts the mileage back to metric, hands the details on and navigates.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import app.booking.dropoff.BookingFormState
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.units.domain.entity.UnitSystem
import dealer.DealerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.math.roundToInt
import booking.usecases.VehicleDetailsHandler

internal class VehicleInformationViewOrchestratorImpl(
    private val presentable: VehicleInformationContract.VehicleInformationPresentable,
    private val observable: VehicleInformationContract.VehicleInformationObservable,
    private val navigation: VehicleInformationNavigation,
    analytics: VehicleInformationScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val updateCachedVehicleInfo: VehicleDetailsHandler,
    private val getPreferredRetailerUseCase: DealerProvider,
    private val bookingCache: BookingFormState,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    VehicleInfoView {
    /**
     * Starts from the locale and is replaced once presentMileage reads the setting;
     * updateVehicleInfo converts with whatever value this holds at submit time.
     */
    var unitSystem: UnitSystem = UnitSystem.detectFromLocale()

    override fun showRegistrationNumber(registrationNumber: String) {
        // Blank input empties the field and shows the error, so updateSubmitEnabled below sees a
        // blank registration and disables submit.
        if (registrationNumber.isNullOrBlank()) {
            presentable.clearRegistrationNumber()
            presentable.showRegistrationError()
        } else {
            presentable.setRegistrationNumber(registrationNumber)
            presentable.clearRegistrationError()
        }
        updateSubmitEnabled()
    }

    override fun showMileage(mileage: String) {
        // Only text that parses as an Int is kept; for example "12a" or "" clears the field and
        // shows the mileage error.
        if (mileage?.toIntOrNull() != null) {
            presentable.setMileage(mileage)
            presentable.clearMileageError()
        } else {
            presentable.clearMileage()
            presentable.showMileageError()
        }
        updateSubmitEnabled()
    }

    override fun showLoading() {
        navigation.navigateBack()
    }

    override fun onStart() {
        super.onStart()
        presentable.resetMileageHint()
        presentable.setRegistrationNumber(bookingCache.registrationNumber.value ?: "")
        presentMileage()
        updateSubmitEnabled()
    }

    override fun refreshInformation() {
        // Navigation happens only when the mileage parses as an Int and a registration number is
        // entered; otherwise the tap does nothing.
        if (updateVehicleInfo(observable.mileage.value, observable.registrationNumber.value)) {
            navigation.navigateToBookingFlow(
                preferredDealerAvailable =
                    getPreferredRetailerUseCase() != null,
            )
        }
    }

    /**
     * Returns true only after handing the details to the cache handler, with the mileage converted
     * to metric first; for example, 100 entered in a non-metric system is passed on as 161.
     */
    private fun updateVehicleInfo(
        mileage: String?,
        registrationNumber: String?,
    ): Boolean {
        val mileageInt = mileage?.toIntOrNull()
        if (mileageInt != null && !registrationNumber.isNullOrBlank()) {
            updateCachedVehicleInfo.onVehicleDetailsEntered(mileageInt.toMetric(unitSystem), registrationNumber)
            return true
        }
        return false
    }

    // Converts miles to kilometres unless the value is already metric.
    private fun Int.toMetric(fromUnit: UnitSystem): Int =
        if (fromUnit == UnitSystem.METRIC) {
            this
        } else {
            (this * 1.609375).roundToInt()
        }

    // Converts kilometres to miles unless the target unit is metric.
    private fun Int.toImperial(fromUnit: UnitSystem): Int =
        if (fromUnit == UnitSystem.METRIC) {
            this
        } else {
            (this * 0.6213592233009708).roundToInt()
        }

    /**
     * This checks only that both fields are non-blank; the Int parse is done by showMileage and
     * again by updateVehicleInfo on submit.
     */
    private fun updateSubmitEnabled() {
        val enabled =
            !observable.registrationNumber.value.isBlank() && !observable.mileage.value.isBlank()
        presentable.setSubmitEnabled(enabled)
    }

    private fun presentMileage() {
        launchUnit {
            // Falls back to the locale when the settings flow emits null.
            unitSystem = getDistanceVolumeUnitSystemUseCase().first() ?: UnitSystem.detectFromLocale()
            val mileage = bookingCache.mileage.first()
            if (mileage != null) {
                presentable.setMileage(mileage.toImperial(unitSystem).toString())
            }
        }
    }
}
