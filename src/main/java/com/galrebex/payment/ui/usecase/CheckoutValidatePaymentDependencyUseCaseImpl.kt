/*
 * Validates the checkout form held in CheckoutPaymentDependency and records whether a payment
 * instrument is chosen. invoke first reads the selected method once. It then rewrites the
 * dependency in a single update call, mapping each field entry through validateField, which routes
 * input fields by tag and checkboxes to the terms check. Validation only ever adds an error: a
 * field that passes is returned as is, so an error flag set earlier is not cleared here.
 */
package com.galrebex.payment.ui.usecase

import checkout.state.CheckoutPaymentDependency
import checkout.state.FieldState
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.payment.ui.checkout.model.MessageType
import com.galrebex.paymentcomponent.domain.usecase.GetSelectedPaymentMethodUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateDependencyUseCase
import com.galrebex.paymentcomponent.ui.usecase.PaymentSettingsSyncUseCase
import kotlinx.coroutines.flow.first
import com.galrebex.service.booking.ui.utils.TextFormatter.isValidEmail

class CheckoutValidatePaymentDependencyUseCaseImpl(
    private val setPaymentDependencyUseCase: UpdateDependencyUseCase<CheckoutPaymentDependency>,
    private val getSelectedPaymentMethodUseCase: GetSelectedPaymentMethodUseCase,
) : PaymentSettingsSyncUseCase {

    /**
     * Takes the first emission of the selected-method flow, so this suspends until one value
     * arrives; null there means nothing is selected.
     */
    private suspend fun isNoPaymentInstrumentSelected() =
        getSelectedPaymentMethodUseCase().first() == null

    private fun validateTermsCheck(
        tag: FieldTag,
        data: FieldState.CheckboxData,
    ): FieldState.CheckboxData =
        if (data.isChecked || tag != FieldTag.TermsCheck)
            data
        else
            data.copy(
                messageType = MessageType.TermsNotAccepted,
                isError = true,
            )

    private fun validateEmail(data: FieldState.InputData): FieldState.InputData =
        when {
            // Blank text is tested first, so an empty or whitespace-only email reports EmptyField
            // rather than InvalidEmail; only non-blank text goes on to isValidEmail.
            data.text.isBlank() ->
                data.copy(
                    messageType = MessageType.EmptyField,
                    isError = true,
                )

            !data.text.isValidEmail() ->
                data.copy(
                    messageType = MessageType.InvalidEmail,
                    isError = true,
                )

            else -> data
        }

    private fun validateField(
        tag: FieldTag,
        data: FieldState,
    ): FieldState =
        when (data) {
            is FieldState.InputData -> validateFieldByTag(tag, data)
            is FieldState.CheckboxData -> validateTermsCheck(tag, data)
        }

    private fun validateNotEmpty(data: FieldState.InputData): FieldState.InputData =
        if (data.text.isBlank())
            data.copy(
                messageType = MessageType.EmptyField,
                isError = true,
            )
        else
            data

    private fun validateFieldByTag(tag: FieldTag, data: FieldState.InputData): FieldState =
        when (tag) {
            FieldTag.FirstName -> validateNotEmpty(data)
            FieldTag.LastName -> validateNotEmpty(data)
            FieldTag.Email -> validateEmail(data)
            else -> data
        }

    override suspend operator fun invoke() {
        // Read before update starts, so the update lambda only does the mapping.
        val noCardSelected = isNoPaymentInstrumentSelected()
        setPaymentDependencyUseCase.update { dependency ->
            dependency.copy(
                fieldMap = dependency.fieldMap.mapValues { entry ->
                    validateField(entry.key, entry.value)
                },
                noPaymentInstrumentSelected = noCardSelected,
            )
        }
    }
}
