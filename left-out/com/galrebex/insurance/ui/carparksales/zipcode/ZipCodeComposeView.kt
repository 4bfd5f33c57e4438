/*
 * A zip-code entry screen in Compose. The Scope extension takes an orchestrator and view data from
 * Koin and passes them to the internal composable. That composable collects the UI state and shows
 * an error, loading or content view. User actions go out through orchestrator calls
 * (updateZipCode, submitZipCode, onRefreshClicked, onBackPressed), and new state comes back
 * through viewData.uiState, so the view keeps no form state of its own beyond scroll position. The
 * content view stacks a heading, a description, the input field, an optional notice, a not-found
 * toast and a bottom bar.
 */
package com.galrebex.insurance.ui.carparksales.zipcode

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import bottombar.BottomBar
import car.SelectableCar
import com.galrebex.volvoappui.VolvoScaffold as VolvoAppScaffold
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.datadisplay.status.VolvoStatusToast
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.InputFieldStatus
import errors.ErrorType
import heading.Heading
import model.ZipCodeUiState
import notice.Notice
import org.koin.core.scope.Scope
import paragraph.Paragraph
import resources.Strings
import stateviews.ErrorView
import stateviews.LoadingView
import stateviews.RetryErrorView
import theme.AppSpacing

/** Resolves the orchestrator and view data from the Koin scope. */
@Composable
fun Scope.ZipCodeComposeView() {
    // Both arguments are looked up in the receiver Scope by their parameter types, so the Scope
    // must provide a ZipCodeOrchestrator and a ZipCodeContract.ViewData.
    ZipCodeComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
internal fun ZipCodeComposeView(
    orchestrator: ZipCodeOrchestrator,
    viewData: ZipCodeContract.ViewData,
) {
    // Each new value emitted by uiState triggers recomposition, and collection pauses while the
    // lifecycle is below STARTED.
    val state by viewData.uiState.collectAsStateWithLifecycle()
    VolvoAppScaffold {
        // state is a delegated property, so it is copied into the local uiState to let the
        // branches smart-cast it. In the Data branch, the search callback reads state again when
        // clicked, so it submits the zip code typed since the last composition.
        when (val uiState = state) {
            is ZipCodeUiState.Error -> {
                // Only Retryable errors offer a refresh action. Every other ErrorType gets the
                // plain error view, which can only go back.
                when (uiState.errorType) {
                    ErrorType.Retryable -> RetryErrorView(
                        modifier = Modifier.fillMaxSize(),
                        onRefreshClicked = orchestrator::onRefreshClicked,
                        onBackPressed = orchestrator::onBackPressed,
                    )

                    else -> ErrorView(
                        modifier = Modifier.fillMaxSize(),
                        onBackPressed = orchestrator::onBackPressed,
                    )
                }
            }

            // Loading is matched as a single object, so no is check is needed.
            ZipCodeUiState.Loading -> LoadingView()

            is ZipCodeUiState.Data -> ZipCodeContentView(
                paddingValues = it,
                data = uiState,
                onZipCodeChanged = {
                    orchestrator.updateZipCode(it)
                },
                onSearchClicked = {
                    // Reads the state at click time, not at composition time
                    orchestrator.submitZipCode((state as ZipCodeUiState.Data).zipCode)
                },
                onBackPressed = orchestrator::onBackPressed,
            )
        }
    }
}

@Composable
private fun ZipCodeContentView(
    paddingValues: PaddingValues,
    data: ZipCodeUiState.Data,
    onZipCodeChanged: (String) -> Unit,
    onSearchClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The scaffold padding is applied before the scroll modifier, so the scrolling content stays
    // inside the scaffold's insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
    ) {
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon(onBackPressed),
        )

        Spacer(Modifier.height(AppSpacing.current.standard))

        Heading(
            modifier = Modifier.padding(horizontal = AppSpacing.current.standard),
            text = data.title.resolve(),
        )

        Spacer(Modifier.height(AppSpacing.current.small))

        Paragraph(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppSpacing.current.standard),
            text = data.description.resolve(),
        )

        Spacer(Modifier.height(AppSpacing.current.standard))

        // A null zipCode is shown as an empty field. maxLength caps input at 5 characters, and
        // every edit is sent to onZipCodeChanged rather than stored here.
        VolvoInputField(
            modifier = Modifier
                .padding(horizontal = AppSpacing.current.standard)
                .fillMaxWidth(),
            value = data.zipCode.orEmpty(),
            onValueChange = onZipCodeChanged,
            label = stringResource(Strings.zipcode_label),
            status = InputFieldStatus(
                if (data.isZipCodeInvalid) {
                    // The error text and the isError flag both come from isZipCodeInvalid, so they
                    // always appear or disappear together.
                    stringResource(Strings.zipcode_error)
                } else {
                    ""
                },
            ),
            maxLength = 5,
            isError = data.isZipCodeInvalid,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )

        // The notice and the spacer above it are added only when infoMessage is non-null, so no
        // gap is left when there is no message.
        if (data.infoMessage != null) {
            Spacer(Modifier.height(AppSpacing.current.standard))
            Notice(
                message = data.infoMessage,
            )
        }

        Spacer(Modifier.weight(1f))

        // The not-found toast depends only on isZipCodeNotFound, not on isZipCodeInvalid, so the
        // state can show both at once.
        if (data.isZipCodeNotFound) {
            VolvoStatusToast(
                title = stringResource(Strings.error_cant_find_zipcode),
                modifier = Modifier
                    .padding(bottom = AppSpacing.current.large),
                state = StatusToastState.Error,
            )
        }

        // The next button is enabled only when selectableCar is SelectableCar.Selected, whatever
        // the zip code holds. Pressing it calls onSearchClicked, which submits the zip code from
        // the current state.
        BottomBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppSpacing.current.standard,
                    end = AppSpacing.current.standard,
                    bottom = AppSpacing.current.standard,
                ),
            navigationBottomBarModel = data.buttonText.resolve(),
            nextActionEnabled = data.selectableCar is SelectableCar.Selected,
            onNextClicked = onSearchClicked,
        )
    }
}
