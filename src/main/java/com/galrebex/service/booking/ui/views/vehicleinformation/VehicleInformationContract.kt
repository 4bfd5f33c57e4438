/*
 * Defines the two faces of the vehicle information screen state: a write side the orchestrator
 * calls to set fields, errors and the submit flag, and a read side of state flows the view
 * collects. VehicleInformationBinding joins both so one object can serve each role, and the empty
 * companion gives factory extensions a place to attach.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import kotlinx.coroutines.flow.StateFlow

interface VehicleInformationContract {
    companion object

    interface VehicleInformationBinding :
        VehicleInformationObservable,
        VehicleInformationPresentable

    interface VehicleInformationPresentable {
        fun setRegistrationNumber(registrationNumber: String)

        fun clearRegistrationNumber()

        fun clearRegistrationError()

        fun showRegistrationError()

        fun setMileage(mileage: String)

        fun clearMileage()

        fun resetMileageHint()

        fun showMileageError()

        fun clearMileageError()

        fun setSubmitEnabled(enabled: Boolean)
    }

    interface VehicleInformationObservable {
        val registrationNumber: StateFlow<String>

        val isComposeNavigationSupported: Boolean

        val registrationNumberError: StateFlow<String>

        val mileage: StateFlow<String>

        val mileageError: StateFlow<String>

        val isSubmitEnabled: StateFlow<Boolean>
    }
}
