/*
 * Holds the vehicle information form as state flows, written through the presentable methods and
 * read through the observable properties of the same object. The text helpers are mixed in by
 * delegation and supply the error messages and mileage label, so the state turns show and reset
 * calls into display text itself. The error flows use an empty string to mean no error.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.service.booking.ui.helpers.text.ErrorMessageProvider
import com.galrebex.service.booking.ui.helpers.text.MileageTextHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class VehicleInformationState(
    mileageTextHelper: MileageTextHelper,
    fieldErrorDetailTextHelper: ErrorMessageProvider,
    private val supportsComposeNavigation: Boolean,
) : VehicleInformationContract.VehicleInformationBinding,
    MileageTextHelper by mileageTextHelper,
    ErrorMessageProvider by fieldErrorDetailTextHelper {
    private val _registrationNumber = MutableStateFlow("")
    /**
     * Declared as MutableStateFlow, a subtype of the interface's StateFlow, so holders of the
     * concrete class can write to it directly while users of the interface can only read.
     */
    override val registrationNumber: MutableStateFlow<String>
        get() = _registrationNumber

    private val _registrationNumberError = MutableStateFlow("")
    override val registrationNumberError: MutableStateFlow<String>
        get() = _registrationNumberError

    /**
     * This flow is not part of the observable contract, so only code holding the concrete state
     * sees the hint.
     */
    private val _mileageHint = MutableStateFlow("")
    val mileageHint: MutableStateFlow<String>
        get() = _mileageHint

    private val _mileage = MutableStateFlow("")
    override val mileage: MutableStateFlow<String>
        get() = _mileage

    private val _mileageError = MutableStateFlow("")
    override val mileageError: MutableStateFlow<String>
        get() = _mileageError

    private val _submitEnabled = MutableStateFlow(false)
    override val isSubmitEnabled: MutableStateFlow<Boolean>
        get() = _submitEnabled

    override val isComposeNavigationSupported: Boolean
        get() = supportsComposeNavigation

    override fun setRegistrationNumber(registrationNumber: String) {
        _registrationNumber.update { registrationNumber }
    }

    override fun clearRegistrationError() {
        _registrationNumberError.update { "" }
    }

    override fun showRegistrationError() {
        _registrationNumberError.update {
            getErrorMessage(8)
        }
    }

    override fun clearRegistrationNumber() {
        _registrationNumber.update { "" }
    }

    override fun setMileage(mileage: String) {
        _mileage.update { mileage }
    }

    override fun clearMileage() {
        _mileage.update { "" }
    }

    override fun resetMileageHint() {
        // Direct assignment and update both replace the value here; the label is fetched again
        // from the delegated MileageTextHelper on each call.
        _mileageHint.value = getMileageLabel()
    }

    override fun showMileageError() {
        _mileageError.update {
            getErrorMessage(7)
        }
    }

    override fun clearMileageError() {
        _mileageError.update { "" }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        _submitEnabled.update { enabled }
    }
}
