/*
 * Draws the vehicle-information step as a title, a subtitle, a registration-number field, a
 * mileage field and a next button. Each field reads its text and error from state flows on the
 * observable and sends every edit to the orchestrator through showRegistrationNumber or
 * showMileage. It keeps no local text state, so what is shown is always what the observable emits.
 * The Scope overload gets both objects from Koin and hands them to the plain overload.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation.compose

import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.service.booking.ui.compose.common.NavigateNextButton
import com.galrebex.service.booking.ui.compose.common.NavigationBar
import com.galrebex.service.booking.ui.compose.utils.KeyboardUtils
import com.galrebex.service.booking.ui.views.vehicleinformation.VehicleInfoView
import com.galrebex.service.booking.ui.views.vehicleinformation.VehicleInformationContract.VehicleInformationObservable
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import org.koin.core.scope.Scope
import app.ui.theme.VolvoTheme

@Composable
private fun MileageField(orchestrator: VehicleInfoView, observable: VehicleInformationObservable) {
    // The field shows only what this flow holds, so a keystroke appears on screen only once the
    // orchestrator's update reaches mileage.
    val mileage by observable.mileage.collectAsState()
    val mileageError by observable.mileageError.collectAsState()
    // A non-empty message marks the field as in error. The message itself is not passed to the
    // input field, only the boolean.
    val hasError = mileageError.isNotEmpty()

    val mileageFieldLabel = stringResource(StringResourceIds.serviceBooking_mileage)

    // Opens a numeric keyboard whose action key reads Next.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next,
    )

    // The keyboard's Next action calls refreshInformation, the same call the next button makes, so
    // both submit paths run the same logic.
    val keyboardActions = KeyboardUtils.configureKeyboardAction(orchestrator::refreshInformation)

    VolvoInputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoTheme.spacing.sectionSpacing)
            .withTestTagAsResourceId("mileage"),
        text = mileage,
        label = mileageFieldLabel,
        isError = hasError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChanged = { value ->
            orchestrator.showMileage(value)
        },
    )
}

@Composable
private fun RegistrationNumberField(orchestrator: VehicleInfoView, observable: VehicleInformationObservable) {
    // Same pattern as the mileage field: text and error come from the observable, and edits go
    // back through the orchestrator.
    val registrationNumber by observable.registrationNumber.collectAsState()
    val registrationNumberError by observable.registrationNumberError.collectAsState()
    val hasError = registrationNumberError.isNotEmpty()

    val registrationNumberFieldLabel = stringResource(StringResourceIds.serviceBooking_registration_number)

    // Uses fieldSpacing as its top gap, while the mileage field below uses sectionSpacing. No
    // keyboard options or actions are passed here.
    VolvoInputField(
        modifier = Modifier
            .withTestTagAsResourceId("registration_number")
            .fillMaxWidth()
            .padding(top = VolvoTheme.spacing.fieldSpacing),
        text = registrationNumber,
        label = registrationNumberFieldLabel,
        isError = hasError,
        onValueChanged = { value ->
            orchestrator.showRegistrationNumber(value)
        },
    )
}

@Composable
private fun NextButton(orchestrator: VehicleInfoView, observable: VehicleInformationObservable) {
    // Enabling follows isSubmitEnabled, so the orchestrator, not this composable, decides when the
    // form may be submitted.
    val isSubmitEnabled by observable.isSubmitEnabled.collectAsState()

    NavigateNextButton(
        modifier = Modifier,
        enabled = isSubmitEnabled,
        onNextClick = orchestrator::refreshInformation,
    )
}

@Composable
private fun Subtitle() {
    val subtitleLabel = stringResource(StringResourceIds.serviceBooking_enter_vehicle_info)
    volvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.horizontalPadding,
                top = VolvoTheme.spacing.subtitleSpacing,
                end = VolvoTheme.spacing.horizontalPadding,
            ),
        text = subtitleLabel,
        style = VolvoTheme.typography.subtitle,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Title() {
    val titleLabel = stringResource(StringResourceIds.serviceBooking_add_vehicle_information)
    TitleText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.horizontalPadding,
                top = VolvoTheme.spacing.sectionSpacing,
                end = VolvoTheme.spacing.horizontalPadding,
            )
            .withTestTagAsResourceId("title"),
        text = titleLabel,
        alignment = HeaderAlignment.Center,
    )
}

@Composable
internal fun VehicleInformationScreen(orchestrator: VehicleInfoView, viewData: VehicleInformationObservable) {
    // Back handling is installed only when compose navigation is supported. Both the system back
    // gesture and the navigation bar call showLoading.
    if (viewData.isComposeNavigationSupported) {
        BackHandler {
            orchestrator.showLoading()
        }
        NavigationBar { orchestrator.showLoading() }
    }

    // SpaceBetween with a weight(1f) inner column lets the form take all the remaining height,
    // which pins the next button to the bottom of the screen.
    Column(modifier = Modifier.padding(top = VolvoTheme.spacing.screenTopPadding), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.CenterHorizontally) {
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Title()
            Subtitle()
            RegistrationNumberField(orchestrator, viewData)
            // Keeps registration number above mileage. The mileage field's keyboard Next action
            // submits the form.
            MileageField(orchestrator, viewData)
        }
        NextButton(orchestrator, viewData)
    }
}

@Composable
internal fun Scope.VehicleInformationScreen() {
    // Koin resolves both objects from this scope. Each must be declared there, or get throws at
    // composition.
    val orchestrator = get<VehicleInfoView>()
    val observable = get<VehicleInformationObservable>()

    VehicleInformationScreen(orchestrator, observable)
}
