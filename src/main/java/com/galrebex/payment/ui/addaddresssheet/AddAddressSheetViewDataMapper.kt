/*
 * Keeps the add-address sheet's editable state in one MutableStateFlow and exposes it as view data
 * mapped through the state factory. Every mutator rewrites that state atomically with update,
 * while hasNoErrors and buildSubmission read the current value synchronously. The orchestrator
 * therefore calls validate before hasNoErrors, so field error flags reflect the latest input
 * before anything is submitted.
 */
package com.galrebex.payment.ui.addaddresssheet

import com.galrebex.payment.domain.model.AddressFieldTag
import com.galrebex.payment.domain.model.CartBuyerAddress
import factory.AddAddressSheetStateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import state.AddAddressSheetState
import state.AddressFieldState
import submission.AddressDraft
import submission.AddressSubmission
import validation.AddAddressValidator

/**
 * Maps mutable UI state of the add-address sheet to immutable view data and provides mutator
 * methods for field updates and submission building.
 */
class AddAddressSheetViewDataMapper(
    private val addAddressSheetStateFactory: AddAddressSheetStateFactory,
    private val addAddressValidator: AddAddressValidator,
    coroutineScope: CoroutineScope,
) : ConsentNavigation.AddAddressSheetMapper {
    private val stateFlow = MutableStateFlow(AddAddressSheetState())

    override val viewData = stateFlow
        .map { addAddressSheetStateFactory.create(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), addAddressSheetStateFactory.create(stateFlow.value))

    override fun updateField(tag: AddressFieldTag, input: String) {
        stateFlow.update {
            val fields = HashMap(it.fields)
            // Replacing the whole field state drops any error flag on that field until validate
            // runs again; the copied HashMap leaves the previous state's map untouched.
            fields[tag] = AddressFieldState(value = input)
            it.copy(fields = fields)
        }
    }

    override fun presentLoading(isLoading: Boolean) {
        stateFlow.update { it.copy(isLoading = isLoading) }
    }

    override fun buildSubmission(): AddressSubmission {
        val state = stateFlow.value
        return AddressSubmission(
            address = AddressDraft(
                addressLines = addressLines(state.fields),
                city = state.fields[AddressFieldTag.CityTag]?.value ?: "",
                postalCode = state.fields[AddressFieldTag.PostalCodeTag]?.value ?: "",
            ),
        )
    }

    override fun setError(isError: Boolean) {
        stateFlow.update { it.copy(isError = isError) }
    }

    /**
     * Checks only per-field errors, not the sheet-level isError flag; an empty field map also
     * returns true.
     */
    override fun hasNoErrors(): Boolean = stateFlow.value.fields.none { it.value.isError }

    override fun setCartBuyerAddress(cartBuyerAddress: CartBuyerAddress?) {
        // A null address or null field map falls back to four empty fields. Otherwise only the
        // tags present in the cart are kept, and buildSubmission defaults a missing city or postal
        // code to an empty string.
        stateFlow.update { it.copy(fields = toAddressFieldStates(cartBuyerAddress?.addressFields)) }
    }

    override fun validate() {
        stateFlow.update { addAddressValidator.validate(it) }
    }

    private fun emptyAddressFields(): Map<AddressFieldTag, AddressFieldState> = mapOf(
        AddressFieldTag.AddressLine(1) to AddressFieldState(),
        AddressFieldTag.AddressLine(2) to AddressFieldState(),
        AddressFieldTag.CityTag to AddressFieldState(),
        AddressFieldTag.PostalCodeTag to AddressFieldState(),
    )

    private fun toAddressFieldStates(addressFields: Map<AddressFieldTag, String>?): Map<AddressFieldTag, AddressFieldState> =
        addressFields?.mapValues { (_, value) -> AddressFieldState(value = value) }
            ?: emptyAddressFields()

    private class AddressLineComparator : Comparator<Pair<AddressFieldTag, AddressFieldState>> {
        override fun compare(
            o1: Pair<AddressFieldTag, AddressFieldState>,
            o2: Pair<AddressFieldTag, AddressFieldState>,
        ) = compareValues((o1.first as AddressFieldTag.AddressLine).index, (o2.first as AddressFieldTag.AddressLine).index)
    }

    fun addressLines(addressFields: Map<AddressFieldTag, AddressFieldState>): List<String> = addressFields
        .toList()
        .filter { it.first is AddressFieldTag.AddressLine }
        .sortedWith(AddressLineComparator())
        .map { it.second.value }
}
