package com.galrebex.insurance.ui.carparksales.embeddedsales.components.personId

import componentdata.PersonIdComponentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Maps the PersonIdComponentData and the entered person ID to the ViewData used in the PersonIdComponentView.
 *
 * @param scope The coroutine scope for managing coroutines.
 * @param data The data for the PersonIdComponent.
 */
internal class PersonIdComponentViewDataMapper(scope: CoroutineScope, data: PersonIdComponentData) :
    PersonIdComponentContract.ViewDataMapper {

    /**
     * A person ID supplied in the data starts out marked valid. Without one, the input starts as
     * null.
     */
    private val personIdState =
        MutableStateFlow<PersonIdInput?>(data.personId?.let { PersonIdInput(it, isValid = true) })

    /**
     * Title and description are fixed by the data, so only input changes produce new view data.
     * The value is null until the first mapped emission, and mapping runs only while collected.
     */
    override val viewData: StateFlow<PersonIdUiState?> =
        personIdState
            .map { inputs ->
                // Update viewData when inputs change
                PersonIdUiState(
                    data.title,
                    inputs,
                    data.description
                )
            }.stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null
            )

    override fun updatePersonId(personId: String, isValid: Boolean) {
        personIdState.value = PersonIdInput(personId, isValid)
    }
}
