/*
 * Renders a person-ID text field driven by a state flow and forwards its edits and focus gains to
 * an orchestrator. The outer view collects the UI state with lifecycle awareness, sends the
 * current value to the orchestrator once, and draws content only while the state is non-null.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.personId

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.CarCalneToNavigation

@Composable
internal fun PersonIdComponentView(
    modifier: Modifier = Modifier,
    orchestrator: PersonIdOrchestrator,
    viewData: PersonIdComponent.PersonIdViewData,
) {
    val uiState by viewData.uiState.collectAsStateWithLifecycle()
    // Report the initial value once so the orchestrator starts in sync with the UI state.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once per entry into composition, so later state changes don't
        // resend it; a null state or input sends an empty string.
        orchestrator.personIdUpdated(uiState?.input?.value ?: "")
    }

    // Nothing is drawn while uiState is null.
    uiState?.let {
        PersonIdContentView(
            modifier = modifier,
            uiState = it,
            onValueChanged = orchestrator::personIdUpdated,
            onFocused = orchestrator::onInputFieldFocused,
        )
    }
}

@Composable
internal fun PersonIdContentView(
    modifier: Modifier,
    uiState: PersonIdUiState,
    onValueChanged: (String) -> Unit,
    onFocused: () -> Unit,
) = Column(modifier) {
    // Remembering keeps one FocusRequester across recompositions.
    val requester = remember { FocusRequester() }
    // onFocused fires only on gaining focus; a null input or null isValid isn't shown as an error.
    VolvoInputField(
        modifier = Modifier
            .focusRequester(requester)
            .onFocusChanged { if (it.isFocused) onFocused() },
        value = uiState.input?.value ?: "",
        label = uiState.label,
        supportingText = CarCalneToNavigation(uiState.errorMessage ?: ""),
        isError = uiState.input?.isValid == false,
        singleLine = true,
        onValueChanged = onValueChanged,
    )
}
