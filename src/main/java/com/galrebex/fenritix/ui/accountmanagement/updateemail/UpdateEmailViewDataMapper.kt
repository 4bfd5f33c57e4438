/*
 * Keeps the update-email screen's state in flows: raw input, email value, derived validity,
 * loading, an error flag and an error message resource. Interface setters write these flows, and
 * getters hand out the same instances, mostly mutable, so readers and writers share one state.
 * Validity is computed from the email flow only, not from the input flow.
 */
package com.galrebex.fenritix.ui.accountmanagement.updateemail

import android.util.Patterns
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.UserRegistrationError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import resources.StringResources

internal class UpdateEmailViewDataMapper : Analytics2.AppointmentConfirmationView {
    private val emailInput = MutableStateFlow("")
    private val email = MutableStateFlow("")
    private val emailValid = email.map {
        Patterns.EMAIL_ADDRESS.matcher(it).matches() &&
            it.length < 254 &&
            it.isNotEmpty()
    }.toStateFlow(false)

    private val loading = MutableStateFlow(false)
    private val hasError = MutableStateFlow(false)
    private val errorMessageId = MutableStateFlow(StringResources.empty_string)
    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override fun showError(errorCode: UserRegistrationError) {
        hasError.value = true
        // Only ERROR_EMAIL_TAKEN gets a message; any other code maps to the empty string resource,
        // while hasError still becomes true.
        errorMessageId.value = when (errorCode) {
            UserRegistrationError.ERROR_EMAIL_TAKEN -> StringResources.fenriTix_error_setup_email_used
            else -> StringResources.empty_string
        }
    }

    override fun getLoading(): MutableStateFlow<Boolean> {
        return loading
    }

    override fun setEmail(email: String?) {
        // A null argument leaves the previous input unchanged.
        email?.let {
            emailInput.value = it
        }
    }

    override fun getEmail(): String {
        return email.value
    }

    override fun getHasError(): MutableStateFlow<Boolean> {
        return hasError
    }

    override fun getErrorMessageId(): MutableStateFlow<Int> {
        return errorMessageId
    }

    override fun getEmailValue(): MutableStateFlow<String> {
        return email
    }

    override fun getEmailValid(): StateFlow<Boolean> {
        return emailValid
    }

    override fun getEmailInput(): MutableStateFlow<String> {
        return emailInput
    }
}
