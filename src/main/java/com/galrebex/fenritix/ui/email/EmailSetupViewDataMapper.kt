/*
 * Holds the email setup form state as flows: the entered address, terms acceptance, marketing
 * opt-in and a registration error. The next button flag combines the address and terms flows, so
 * it is recomputed whenever either changes, and it starts at false. Several getters return the
 * mutable flows themselves, so callers that write to them change the state this mapper reads. A
 * registration error makes the error visible and picks a string resource id for its message.
 */
package com.galrebex.fenritix.ui.email

import android.util.Patterns
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.UserRegistrationError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import resources.StringResources

class EmailSetupViewDataMapper : EmailSetupContract.ViewDataMapper {

    private val email = MutableStateFlow("")
    private val draftEmail = MutableStateFlow("")
    private val termsAccepted = MutableStateFlow(false)

    override fun getEmail(): String = email.value
    /**
     * A null address is ignored and keeps the previous value rather than clearing it.
     */
    override fun setEmail(email: String?) {
        if (email != null) {
            this.email.value = email
        }
    }

    override fun getEmailFlow(): MutableStateFlow<String> {
        return email
    }

    // Next is enabled for a valid address shorter than 254 characters once the terms are accepted
    private val nextButtonEnabled =
        combine(email, termsAccepted,
            transform = { emailVal, termsAcceptedVal ->
                (Patterns.EMAIL_ADDRESS.matcher(emailVal).matches()
                        && emailVal.length < 254
                        && emailVal.isNotEmpty()
                        && termsAcceptedVal)
            }).toStateFlow(false)

    /**
     * This reads the email flow, not draftEmail, so only addresses set through setEmail or written
     * to getEmailFlow affect the button.
     */
    override fun getNextButtonEnabled(): StateFlow<Boolean> = nextButtonEnabled

    private val marketingOptIn = MutableStateFlow(false)
    override fun getMarketingOptIn(): MutableStateFlow<Boolean> {
        return marketingOptIn
    }

    override fun setMarketingOptIn(value: Boolean) {
        marketingOptIn.value = value
    }

    private val errorVisible = MutableStateFlow(false)
    /**
     * Holds a string resource id and starts at the empty string resource.
     */
    private val errorMessage = MutableStateFlow(StringResources.empty_string)

    override fun getErrorVisible(): MutableStateFlow<Boolean> {
        return errorVisible
    }

    override fun getErrorMessage(): MutableStateFlow<Int> {
        return errorMessage
    }

    fun getTermsAccepted(): MutableStateFlow<Boolean> {
        return termsAccepted
    }

    override fun showRegistrationError(errorCode: UserRegistrationError) {
        errorVisible.value = true
        // Any error other than a taken email still shows the error, with the empty string resource
        // as its message.
        errorMessage.value = when (errorCode) {
            UserRegistrationError.ERROR_EMAIL_TAKEN -> StringResources.fenriTix_error_setup_email_used
            else -> StringResources.empty_string
        }
    }
}
