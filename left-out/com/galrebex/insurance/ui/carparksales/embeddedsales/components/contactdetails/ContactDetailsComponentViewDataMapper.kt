/*
 * Holds the contact-details form state for an embedded sales section and exposes it as view data.
 * Each input callback checks its field against the section's rules, passes the accepted value (or
 * an empty string) to the PostingStateHandler and stores the field in a MutableStateFlow, which
 * `state` maps to view data. Until onSectionChanged supplies a section the view stays Hidden,
 * email and phone edits are dropped, and confirm-email edits are stored as invalid.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.contactdetails

import com.galrebex.insurance.ui.carparksales.embeddedsales.section.PostingStateHandler
import components.ContactDetailsInputListener
import contactdata.ContactDetailsUiState
import contactdata.ContactDetailsViewData
import contactdata.FieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import sections.ContactDetailsSection

internal class ContactDetailsComponentViewDataMapper(
    coroutineScope: CoroutineScope,
    private val postingStateHandler: PostingStateHandler,
) : ContactDetailsInputListener {
    private val mutableState = MutableStateFlow(ContactDetailsUiState())

    /**
     * The map and stateIn run only while collected, starting from Hidden.
     */
    override val state: StateFlow<ContactDetailsViewData> =
        mutableState.map { toViewData(it) }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ContactDetailsViewData.Hidden,
            )

    override fun onEmailChanged(email: String) {
        val section = mutableState.value.section ?: return
        val isValid = validate(email, section.email.validation.regex, section.email.postingKey, section.isRequired)
        mutableState.update {
            it.copy(email = FieldState(value = email, isValid = isValid))
        }
        updateConfirmEmailValid(validateConfirmEmail(confirmEmail = confirmEmailText()))
    }

    override fun onPhoneChanged(phone: String) {
        mutableState.value.section
            ?.let { section ->
                val isValid = validate(phone, section.phone.validation.regex, section.phone.postingKey, section.isRequired)
                mutableState.update {
                    it.copy(phone = FieldState(value = phone, isValid = isValid))
                }
            }
    }

    override fun onConfirmEmailChanged(confirmEmail: String) {
        val isValid = validateConfirmEmail(confirmEmail)
        mutableState.update {
            it.copy(confirmEmail = FieldState(value = confirmEmail, isValid = isValid))
        }
    }

    override fun onSectionChanged(section: ContactDetailsSection) {
        mutableState.update { it.copy(section = section) }
    }

    /**
     * Before the user types a confirm value, the section's default email is used.
     */
    private fun confirmEmailText(): String =
        mutableState.value.confirmEmail?.value
            ?: mutableState.value.section?.email?.defaultValue.orEmpty()

    private fun validateConfirmEmail(confirmEmail: String): Boolean {
        val section = mutableState.value.section ?: return false
        // An empty confirm value counts as valid; otherwise it must equal the current email, or
        // the section default if email was never entered.
        val isValid = confirmEmail.isEmpty() || matchesEmail(confirmEmail)
        postingStateHandler.update(
            key = section.email.postingKey,
            value = if (isValid) confirmEmail else "",
            isRequiredField = section.isRequired,
        )
        return isValid
    }

    /**
     * Leaves state unchanged when confirm-email was never set, so the view keeps showing it valid.
     */
    private fun updateConfirmEmailValid(isValid: Boolean) {
        mutableState.update {
            it.confirmEmail?.let { confirmEmail ->
                it.copy(
                    confirmEmail =
                        confirmEmail.copy(isValid = isValid),
                )
            } ?: it
        }
    }

    private fun matchesEmail(confirmEmail: String) =
        confirmEmail == (mutableState.value.email?.value ?: mutableState.value.section?.email?.defaultValue.orEmpty())

    // Invalid values are posted as an empty string.
    private fun validate(
        value: String,
        regex: Regex,
        postingKey: String,
        required: Boolean,
    ): Boolean {
        // An empty value is always valid here, whatever `required` is; the required flag only goes
        // to the handler.
        val isValid = value.isEmpty() || regex.matches(value)
        postingStateHandler.update(postingKey, if (isValid) value else "", required)
        return isValid
    }

    private fun toViewData(stateData: ContactDetailsUiState): ContactDetailsViewData {
        // Fields never edited show the section's default value and count as valid.
        val currentSection = stateData.section ?: return ContactDetailsViewData.Hidden

        return ContactDetailsViewData.Content(
            email =
                FieldState(
                    value = stateData.email?.value ?: currentSection.email.defaultValue.orEmpty(),
                    isValid = stateData.email?.isValid ?: true,
                ),
            confirmEmail =
                FieldState(
                    value = stateData.confirmEmail?.value ?: currentSection.email.defaultValue.orEmpty(),
                    isValid = stateData.confirmEmail?.isValid ?: true,
                ),
            phone =
                FieldState(
                    value = stateData.phone?.value ?: currentSection.phone.defaultValue.orEmpty(),
                    isValid = stateData.phone?.isValid ?: true,
                ),
        )
    }
}
