/*
 * Builds a vehicle-information form in Jetpack Compose with a centered header and subtitle, a
 * registration number field, a mileage field and a Next button. Each field reads its current text
 * and its error text from state flows on the observable through collectAsState, so the screen
 * recomposes whenever those flows emit. Edits are not stored locally: every edit goes to the
 * orchestrator. Both the Next button and the mileage keyboard's Done action call the
 * orchestrator's onNextButtonClicked. The observable alone decides what each field shows, whether
 * a field is flagged and whether Next is enabled.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.service.booking.ui.compose.common.ActionButton
import com.galrebex.service.booking.ui.compose.utils.KeyboardUtils
import com.galrebex.service.booking.ui.views.vehicleinformation.VehicleInfoView as MaintenanceViewOrchestrator
import com.galrebex.service.booking.ui.views.vehicleinformation.VehicleInformationContract.VehicleInformationObservable
import com.galrebex.torravan.inputs.input.InputField
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import header.ScreenHeader
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds as StringKeys
import text.StyledText
import theme.AppTheme

/**
 * Entry point that only forwards both dependencies to VehicleInformationViewCompose.
 */
@Composable
fun VehicleInformationCompose(orchestrator: MaintenanceViewOrchestrator, observable: VehicleInformationObservable) {
    VehicleInformationViewCompose(orchestrator, observable)
}

@Composable
fun VehicleInformationViewCompose(
    orchestrator: MaintenanceViewOrchestrator,
    observable: VehicleInformationObservable
) {
    // The outer column stacks the form above the button and applies the screen's top spacing once
    // for the whole screen.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(top = AppTheme.spacing.screenTop)
    ) {
        // weight(1f) gives the form the height left over after the button is measured, which keeps
        // NextButton below the fields at the end of the outer column.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Title()
            Subtitle()
            RegistrationNumberField(orchestrator = orchestrator, observable = observable)
            MileageField(orchestrator = orchestrator, observable = observable)
        }
        NextButton(orchestrator = orchestrator, observable = observable)
    }
}

@Composable
fun RegistrationNumberField(orchestrator: MaintenanceViewOrchestrator, observable: VehicleInformationObservable) {
    // The field shows only what registrationNumber holds, so typed text appears once the
    // orchestrator's update has reached that flow.
    val content = observable.registrationNumber.collectAsState().value
    val label = stringResource(StringKeys.serviceBooking_registration_number)
    // A non-empty error text marks the field as invalid
    val error = observable.registrationNumberText.collectAsState().value.length > 0

    // The test tag lets UI tests find this field.
    InputField(
        modifier = Modifier
            .testTag("registration_number")
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.extraLarge),
        value = content,
        label = label,
        isError = error,
        onValueChange = { text -> orchestrator.updateRegistrationNumber(text) }
    )
}

@Composable
fun MileageField(orchestrator: MaintenanceViewOrchestrator, observable: VehicleInformationObservable) {
    // Uses the same one-way flow as the registration field: the value comes from mileage and edits
    // go to updateMileage.
    val value = observable.mileage.collectAsState().value
    val label = stringResource(StringKeys.serviceBooking_mileage)
    // A non-empty error text marks the field as invalid
    val isError = observable.mileageText.collectAsState().value.length > 0

    // Opens a numeric keyboard with a Done key, and pressing Done calls the same handler as the
    // Next button.
    InputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.large)
            .testTag("mileage"),
        value = value,
        label = label,
        isError = isError,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardUtils.keyboardActions(
            onKeyboardAction = orchestrator::onNextButtonClicked
        ),
        onValueChange = { newText ->
            orchestrator.updateMileage(newText)
        }
    )
}

@Composable
fun Title() {
    // The header text is centered between the horizontal screen margins, and its tag identifies it
    // in UI tests.
    ScreenHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.screenHorizontal,
                top = AppTheme.spacing.large,
                end = AppTheme.spacing.screenHorizontal
            )
            .testTag("title"),
        title = stringResource(StringKeys.serviceBooking_add_vehicle_information),
        alignment = HeaderAlignment.Center
    )
}

@Composable
fun Subtitle() {
    // Shares the title's horizontal margins with medium top spacing, so the subtitle sits centered
    // under the header.
    StyledText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.screenHorizontal,
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.screenHorizontal
            ),
        text = stringResource(StringKeys.serviceBooking_enter_vehicle_info),
        style = AppTheme.typography.body,
        textAlign = TextAlign.Center
    )
}

@Composable
fun NextButton(orchestrator: MaintenanceViewOrchestrator, observable: VehicleInformationObservable) {
    // enabled follows isNextEnabled and changes on each emission, and no extra modifier is applied
    // to the button.
    ActionButton(
        modifier = Modifier,
        enabled = observable.isNextEnabled.collectAsState().value,
        onClick = orchestrator::onNextButtonClicked
    )
}
