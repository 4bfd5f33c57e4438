/*
 * Builds the vehicle-information screen in Jetpack Compose: a centered header, an explanatory
 * line, two input fields and a Next button. Each composable that shows data collects a StateFlow
 * from the observable with collectAsState, so a new emission recomposes just that part, and user
 * edits, the keyboard Done action and button clicks are forwarded to the orchestrator. The screen
 * keeps no state of its own, so what the fields display always comes from the flows. The preview
 * wires mock objects into the same entry point.
 */
package se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.compose.common.NavigateNextButton
import se.evtanor.vcc.servicebooking.view.compose.utils.KeyboardUtils
import se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation.VehicleInformationMvp
import se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation.VehicleInformationOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation.mock.mockView
import se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation.mock.mockViewModel

/**
 * Lays out the whole screen; the orchestrator receives user actions and the observable supplies
 * every displayed value.
 */
@Composable
fun VehicleInformationViewCompose(orchestrator: VehicleInformationOrchestrator, observable: VehicleInformationMvp.VehicleInformationFlows) {
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.small),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this inner column all the height left over after the button is
        // measured, which keeps the button pinned to the bottom of the outer column.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The call order here is the top-to-bottom order on screen.
            Title()
            Subtitle()
            RegistrationNumberField(orchestrator, observable)
            MileageField(orchestrator, observable)
        }
        NextButton(orchestrator, observable)
    }
}

/**
 * Full-width centered header with side padding; the "title" test tag lets UI tests locate it.
 */
@Composable
private fun Title() {
    VolvoSubHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.horizontal,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.horizontal,
            )
            .testTag("title"),
        text = stringResource(StringResources.serviceBooking_add_vehicle_information),
        headerAlignment = HeaderAlignment.Center,
    )
}

/**
 * Centered body text using the theme's horizontal spacing on both sides, with larger top spacing
 * than the header.
 */
@Composable
private fun Subtitle() {
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.horizontal,
                top = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.horizontal,
            ),
        text = stringResource(StringResources.serviceBooking_enter_vehicle_info),
        textAlign = TextAlign.Center,
        style = VolvoTheme.typography.body,
    )
}

/**
 * The field's value comes only from the collected flow, so typed text is displayed only once the
 * orchestrator's handling leads to a new emission. The "registration_number" tag exposes the field
 * to UI tests.
 */
@Composable
private fun RegistrationNumberField(orchestrator: VehicleInformationOrchestrator, observable: VehicleInformationMvp.VehicleInformationFlows) {
    val vin by observable.getVin().collectAsState()
    val registrationNumberError by observable.getRegistrationNumberError().collectAsState()

    VolvoInputField(
        modifier = Modifier
            .testTag("registration_number")
            .fillMaxWidth()
            .padding(top = VolvoTheme.spacing.extraLarge),
        label = stringResource(StringResources.serviceBooking_registration_number),
        value = vin,
        // A non-empty error text marks the field as invalid
        isError = registrationNumberError.isNotEmpty(),
        onValueChange = { orchestrator.onRegistrationChanged(it) },
    )
}

/**
 * Configured for numeric input with a Done IME action. KeyboardUtils maps Done to the same handler
 * the Next button uses, so finishing entry on the keyboard submits as a button press would.
 */
@Composable
private fun MileageField(orchestrator: VehicleInformationOrchestrator, observable: VehicleInformationMvp.VehicleInformationFlows) {
    val mileage by observable.getColor().collectAsState()
    val mileageError by observable.getMileageError().collectAsState()

    VolvoInputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoTheme.spacing.medium)
            .testTag("mileage"),
        label = stringResource(StringResources.serviceBooking_mileage),
        value = mileage,
        // A non-empty error text marks the field as invalid
        isError = mileageError.isNotEmpty(),
        onValueChange = { orchestrator.onVinChanged(it) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardUtils.configureKeyboardAction(orchestrator::onNextButtonClicked),
    )
}

/**
 * Collects the loading flow as a State and derives the enabled flag from it on each recomposition.
 */
@Composable
private fun NextButton(orchestrator: VehicleInformationOrchestrator, observable: VehicleInformationMvp.VehicleInformationFlows) {
    val isLoading = observable.getIsLoading().collectAsState()

    NavigateNextButton(
        modifier = Modifier,
        isNextEnabled = isLoading.isNextEnabled(),
        onNavigateNext = orchestrator::onNextButtonClicked,
    )
}

/**
 * Reads the collected value, so the Next button is enabled exactly when that flow currently holds
 * false.
 */
private fun State<Boolean>.isNextEnabled(): Boolean {
    return !value
}

/**
 * Public wrapper that delegates unchanged to the view composable, and is the function the preview
 * renders.
 */
@Composable
fun VehicleInformationCompose(orchestrator: VehicleInformationOrchestrator, observable: VehicleInformationMvp.VehicleInformationFlows) {
    VehicleInformationViewCompose(orchestrator, observable)
}

/**
 * Renders the full screen in the IDE with mockView as the orchestrator and mockViewModel as the
 * flows, so no live data source is needed.
 */
@Preview
@Composable
private fun VehicleInformationComposePreview() {
    VehicleInformationCompose(orchestrator = mockView, observable = mockViewModel)
}
