/*
 * Shows two single-line text inputs for a person's first and last name and sends every edit to a
 * PersonNameOrchestrator. The outer composable reads PersonNameUiState from viewData and calls the
 * orchestrator, while the inner one only renders. Each input shows the value held in uiState and
 * marks itself as an error when that value's isValid is false. On first composition, both names
 * held in the state are also pushed to the orchestrator once.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.personName

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galrebex.torravan.inputs.input.VolvoInputField

import resources.StringResources

@Composable
internal fun PersonNameComponentView(
    modifier: Modifier = Modifier,
    orchestrator: PersonNameOrchestrator,
    viewData: PersonNameContentComponentViewData
) {
    // Collection runs only while the lifecycle is at least STARTED, and the by delegate recomposes
    // this function on each new emission.
    val uiState by viewData.uiState.collectAsStateWithLifecycle()

    val firstName = uiState.firstName.value
    val lastName = uiState.lastName.value

    // Because the key is Unit, this runs once when the view enters composition, not on
    // recomposition, so the orchestrator gets the names as they were then; for example, if the
    // state holds "Anna" at that point, setFirstName("Anna") is called once.
    LaunchedEffect(Unit) {
        orchestrator.setFirstName(firstName)
        orchestrator.setLastName(lastName)
    }

    PersonNameContentComponent(
        modifier = modifier,
        uiState = uiState,
        onFirstNameChange = { orchestrator.setFirstName(it) },
        onLastNameChange = { orchestrator.setLastName(it) }
    )
}

@Composable
internal fun PersonNameContentComponent(
    modifier: Modifier,
    uiState: PersonNameUiState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit
) {
    Column(modifier = modifier) {
        // Words capitalization asks the keyboard to capitalise each word, which suits multi-part
        // names.
        VolvoInputField(
            value = uiState.firstName.value,
            label = stringResource(StringResources.first_name),
            isError = !uiState.firstName.isValid,
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            onValueChange = onFirstNameChange
        )
        VolvoInputField(
            value = uiState.lastName.value,
            label = stringResource(StringResources.last_name),
            isError = !uiState.lastName.isValid,
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            onValueChange = onLastNameChange
        )
    }
}
