/*
 * Keeps the checkout screen's state in two sources and merges them into one screen state. Screen
 * data lives in a private MutableStateFlow: the loading flag, price, market, disclaimers,
 * documents, expanded section and screen status. Form fields live in a CheckoutPaymentDependency,
 * read through the get use case and written through the update use case. Each presenter call
 * changes one or both sources, and the combined flow rebuilds the screen state through the state
 * factory whenever either source emits. Dependency edits go through private companion extensions
 * that copy the field map before changing it.
 */
package com.galrebex.payment.ui.checkout

import app.cart.request.CartBuyerRequest
import cart.CartBuyer
import cart.CartPrice
import cart.LegalDisclaimers
import app.checkout.state.CheckoutStateFactory
import checkout.state.CheckoutPaymentDependency
import checkout.state.CheckoutPaymentScreenState
import checkout.state.CheckoutScreenStatus
import checkout.state.CheckoutStateData
import checkout.state.FieldState
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.payment.ui.checkout.model.FieldTag.Email
import com.galrebex.payment.ui.checkout.model.FieldTag.FirstName
import com.galrebex.payment.ui.checkout.model.FieldTag.LastName
import com.galrebex.payment.ui.checkout.model.FieldTag.TermsCheck
import com.galrebex.paymentcomponent.domain.usecase.GetDependencyUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateDependencyUseCase
import app.payment3.Document2
import app.flow.state.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class CheckoutDataMapper(
    private val checkoutStateFactory: CheckoutStateFactory,
    private val setPaymentDependencyUseCase: UpdateDependencyUseCase<CheckoutPaymentDependency>,
    private val getPaymentDependencyUseCase: GetDependencyUseCase<CheckoutPaymentDependency>,
    coroutineScope: CoroutineScope,
) : CheckoutContract.CheckoutPresenterContract {
    /**
     * Starts with isLoading true; only setLoading changes it afterwards.
     */
    private val uiState = MutableStateFlow(CheckoutStateData(isLoading = true))

    /**
     * combine emits only after both uiState and the dependency flow have produced a value, so
     * subscribers see Loading until then; WhileSubscribed runs the upstream in coroutineScope only
     * while something collects.
     */
    private val effects: StateFlow<CheckoutPaymentScreenState> =
        combine(
            uiState,
            getPaymentDependencyUseCase()
        ) { data, dependency ->
            checkoutStateFactory.create(data, dependency)
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = CheckoutPaymentScreenState.Loading,
        )

    override fun viewState(): StateFlow<CheckoutPaymentScreenState> = effects

    override fun isFormValid(): Boolean {
        // True only while screenStatus is PaymentCompleted, and within this class only clearErrors
        // sets that status.
        return uiState.value.screenStatus is CheckoutScreenStatus.PaymentCompleted
    }

    override fun setLoading(isLoading: Boolean) {
        uiState.update { it.copy(isLoading = isLoading) }
    }

    override fun setBuyer(buyer: CartBuyer?) {
        // A null buyer leaves the stored fields untouched; otherwise first name, last name and
        // email are overwritten together.
        buyer?.let {
            setPaymentDependencyUseCase.update { it.withBuyerDetails(buyer) }
        }
    }

    fun setDocuments(documents: List<Document2>) {
        setPaymentDependencyUseCase.update { it.withTermsCheck(documents) }
    }

    override fun setCartPrice(cartPrice: CartPrice?) {
        uiState.update { it.copy(cartPrice = cartPrice) }
    }

    override fun setMarket(market: String) {
        uiState.update { it.copy(market = market) }
    }

    override fun showLegalDisclaimers(legalDisclaimers: LegalDisclaimers) {
        uiState.update { it.copy(legalDisclaimers = legalDisclaimers) }
    }

    override fun showPaymentMethods() {
        uiState.update { it.copy(screenStatus = CheckoutScreenStatus.Loading) }
    }

    override fun showEmptyState() {
        uiState.update {
            it.copy(
                screenStatus = CheckoutScreenStatus.AddPaymentMethodFailed
            )
        }
    }

    override fun showDocuments(documents: List<Document2>) {
        // The dependency is updated before uiState, and each update can produce its own combined
        // emission.
        setDocuments(documents)
        uiState.update { it.copy(documents = documents) }
    }

    override fun showContent() {
        uiState.update { it.copy(screenStatus = CheckoutScreenStatus.AddEmailCompleted) }
    }

    override fun showSubmitting() {
        uiState.update { it.copy(screenStatus = CheckoutScreenStatus.UserInputValidationFailed) }
    }

    override fun showSuccess() {
        uiState.update { it.copy(screenStatus = CheckoutScreenStatus.AddEmailFailed) }
    }

    override fun showFailure(throwable: Throwable?) {
        uiState.update {
            it.copy(screenStatus = CheckoutScreenStatus.PaymentFailed(throwable = throwable))
        }
    }

    override fun hideSpinner() {
        uiState.update { it.copy(screenStatus = CheckoutScreenStatus.Idle) }
    }

    override fun setSectionExpanded(tag: ScreenState, isExpanded: Boolean) {
        // The flag is true only for TermsHeader with isExpanded true; any other tag collapses the
        // terms section, e.g. (TermsHeader, true) gives true but (another tag, true) gives false.
        uiState.update {
            it.copy(
                termsOfPurchaseExpanded = tag == ScreenState.TermsHeader && isExpanded
            )
        }
    }

    override fun setFieldInput(tag: FieldTag, input: String) {
        // The new InputData is built from the text alone, so isEnabled is not carried over from
        // the previous entry, e.g. after scrollToFirstError.
        setPaymentDependencyUseCase.update { it.withFieldInput(tag, input) }
    }

    override fun onFieldChecked(
        tag: FieldTag,
        isChecked: Boolean
    ) {
        setPaymentDependencyUseCase.update { it.withCheckedTag(tag, isChecked) }
    }

    override fun onConfirmed() {
        uiState.update {
            it.copy(screenStatus = CheckoutScreenStatus.Idle)
        }
    }

    /**
     * Same effect as onConfirmed and hideSpinner: status back to Idle, other data kept.
     */
    override fun navigateBack() {
        uiState.update {
            it.copy(screenStatus = CheckoutScreenStatus.Idle)
        }
    }

    override fun navigateToConfirmation() {
        // Resets noPaymentInstrumentSelected in the dependency before the screen status changes.
        setPaymentDependencyUseCase.update { it.clearDependencyFlags() }
        uiState.update { it.copy(screenStatus = CheckoutScreenStatus.AddPaymentMethodCompleted) }
    }

    override fun clearErrors() {
        uiState.update { it.copy(screenStatus = CheckoutScreenStatus.PaymentCompleted) }
    }

    override suspend fun loadPaymentSummary(): CartBuyerRequest? {
        // Reads only the first value the dependency flow emits; returns null if the flow completes
        // without a value or its field map is null.
        val fieldMap = getPaymentDependencyUseCase().firstOrNull()?.fieldMap ?: return null
        // Missing or non-input entries become empty strings, e.g. a map holding only FirstName as
        // InputData("A") gives firstName "A", lastName "" and email "".
        return CartBuyerRequest(
            firstName = (fieldMap[FieldTag.FirstName] as? FieldState.InputData)?.text.orEmpty(),
            lastName = (fieldMap[FieldTag.LastName] as? FieldState.InputData)?.text.orEmpty(),
            email = (fieldMap[FieldTag.Email] as? FieldState.InputData)?.text.orEmpty(),
        )
    }

    override fun scrollToFirstError() {
        // Disables the three text fields; each of FirstName, LastName and Email must already hold
        // InputData, because clearInputErrors casts them without a check.
        setPaymentDependencyUseCase.update { it.clearInputErrors() }
    }

    /**
     * Each helper builds a new HashMap from the current field map and returns a copy of the
     * dependency, so the map of the receiver is left unchanged.
     */
    private companion object {
        fun CheckoutPaymentDependency.withBuyerDetails(buyer: CartBuyer): CheckoutPaymentDependency =
            copy(
                fieldMap = HashMap(fieldMap).apply {
                    set(FirstName, FieldState.InputData(text = buyer.firstName))
                    set(LastName, FieldState.InputData(text = buyer.lastName))
                    set(Email, FieldState.InputData(text = buyer.email))
                }
            )

        // The terms checkbox is only shown when there are documents to accept.
        private fun CheckoutPaymentDependency.withTermsCheck(docs: List<Document2>): CheckoutPaymentDependency =
            copy(
                fieldMap = HashMap(fieldMap).apply {
                    set(
                        TermsCheck,
                        if (docs.isNotEmpty()) {
                            // An existing TermsCheck entry, including its checked state, is kept
                            // and only a missing one gets a default CheckboxData, so calling again
                            // with documents does not uncheck the box.
                            this[TermsCheck] ?: FieldState.CheckboxData()
                        } else {
                            // With no documents the key is stored with a null value rather than
                            // removed from the map.
                            null
                        },
                    )
                }
            )

        private fun CheckoutPaymentDependency.withCheckedTag(
            target: FieldTag,
            isChecked: Boolean
        ): CheckoutPaymentDependency {
            return copy(
                fieldMap = HashMap(fieldMap).apply {
                    // The entry is rebuilt from defaults plus isChecked, not copied from the
                    // previous one, and any tag is accepted.
                    this[target] = FieldState.CheckboxData(isChecked = isChecked)
                }
            )
        }

        fun CheckoutPaymentDependency.withFieldInput(
            target: FieldTag,
            input: String
        ): CheckoutPaymentDependency {
            return copy(
                fieldMap = HashMap(fieldMap).apply {
                    this[target] = FieldState.InputData(text = input)
                }
            )
        }

        fun CheckoutPaymentDependency.clearDependencyFlags(): CheckoutPaymentDependency {
            return copy(
                noPaymentInstrumentSelected = false
            )
        }

        fun CheckoutPaymentDependency.clearInputErrors(): CheckoutPaymentDependency {
            // The casts throw if any of the three entries is absent or not InputData, so these
            // fields must be set first, e.g. through setBuyer or setFieldInput.
            val firstName = fieldMap[FirstName] as FieldState.InputData
            val lastName = fieldMap[LastName] as FieldState.InputData
            val email = fieldMap[Email] as FieldState.InputData
            return copy(
                fieldMap = HashMap(fieldMap).apply {
                    this[FirstName] = firstName.copy(isEnabled = false)
                    this[LastName] = lastName.copy(isEnabled = false)
                    this[Email] = email.copy(isEnabled = false)
                }
            )
        }
    }
}
