/*
 * Builds the booking confirmation screen: a scrolling column with a header image, a title, the
 * confirmation email line, the appointment details, an optional pick-up note, an add-to-calendar
 * button and the retailer map, with a Done button pinned below it. Every piece of text is read
 * from StateFlows on the contract's ViewData through collectAsState, so a new value on any flow
 * recomposes only the part that reads it. Clicks, back presses and the first composition are
 * passed on to the orchestrator. The pick-up flag is read once in the content function and passed
 * down, so the address source, the details wording and the pick-up note all follow the same value.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.servicebooking2.DrawableIds
import app.text4.DynamicFormatText
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.service.booking.ui.compose.common.dsbStringResource
import com.galrebex.service.booking.ui.compose.common.dsbStringResourceFormatted
import com.galrebex.service.booking.ui.compose.common.YourRetailerMapView
import com.galrebex.service.booking.ui.views.appointmentconfirmation.AppointmentConfirmationContract
import com.galrebex.service.booking.ui.views.appointmentconfirmation.AppointmentConfirmationView2 as AppointmentConfirmationOrchestrator
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import torravan.buttons.VolvoTextButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
internal fun AppointmentConfirmationScreen(
    orchestrator: AppointmentConfirmationOrchestrator,
    viewData: AppointmentConfirmationContract.ViewData
) {
    AppointmentConfirmationContent(orchestrator, viewData)
}

@Composable
internal fun Scope.AppointmentConfirmationScreen() {
    // Each get() resolves from this Koin scope by the parameter type expected at its position,
    // first the orchestrator and then the ViewData. Koin throws if the scope has no definition for
    // either type, so both must be declared in it before this screen is shown.
    AppointmentConfirmationScreen(get(), get())
}

@Composable
private fun AppointmentConfirmationContent(
    orchestrator: AppointmentConfirmationOrchestrator,
    viewData: AppointmentConfirmationContract.ViewData
) {
    val spacing = VolvoTheme.spacing
    // The contract's names: confirmationEnabled is the pick-up flag, dateText the appointment
    // date, locationName the pick-up address and extraText the retailer's address.
    val isPickUpAndDelivery = viewData.confirmationEnabled.collectAsState()
    val modelName = viewData.modelName
    val date = viewData.dateText
    // The flag picks which flow is passed as the address, so this line runs again whenever the
    // flag emits. In the service-only case the details text never reads this flow, so passing
    // extraText there has no effect on the output.
    val address =
        if (isPickUpAndDelivery.value) viewData.locationName else viewData.extraText

    // The back handler is registered only when isContentVisible (compose navigation) is true. In
    // that case back does the same as the Done button; otherwise the default back handling applies.
    if (viewData.isContentVisible) {
        BackHandler(onBack = orchestrator::onPrimaryActionClicked)
    }

    // Keyed on Unit, so onSecondaryActionClicked (the purchase record) runs once each time this
    // screen enters composition, not on every recomposition. It runs again if the screen leaves
    // composition and comes back.
    LaunchedEffect(Unit) { orchestrator.onSecondaryActionClicked() }

    // SpaceBetween with the weighted inner column keeps the Done button at the bottom when the
    // content is short.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Column measures weighted children after unweighted ones, so the Done button is measured
        // first and this column gets only the height left over. fill = false lets it shrink to its
        // content when that is shorter, and verticalScroll scrolls anything taller than that
        // bounded height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val mediumPadding = spacing.medium
            HeaderImage(modifier = Modifier)
            Title(
                viewData,
                modifier = Modifier.padding(top = mediumPadding),
            )
            ConfirmationEmail(
                viewData,
                modifier = Modifier.padding(
                    top = spacing.large,
                    start = spacing.medium,
                    end = spacing.medium
                )
            )
            AppointmentDetailsText(
                modelName,
                address,
                date,
                isPickUpAndDelivery = isPickUpAndDelivery.value,
                modifier = Modifier.padding(
                    top = spacing.xLarge,
                    start = spacing.medium,
                    end = spacing.medium
                )
            )
            PickUpAndDeliveryText(
                modifier = Modifier.padding(
                    top = spacing.medium,
                    start = spacing.medium,
                    end = spacing.medium
                ),
                isPickUpAndDelivery = isPickUpAndDelivery.value
            )
            AddToCalendarButton(
                orchestrator,
                modifier = Modifier.padding(
                    top = spacing.small,
                    start = spacing.medium,
                    end = spacing.medium
                )
            )
            YourRetailerBlock(
                viewData,
                modifier = Modifier.padding(
                    top = spacing.xSmall,
                    start = spacing.medium,
                    end = spacing.medium,
                    bottom = spacing.xxSmall
                )
            )
        }
        // Placed outside the scrolling column, so it stays on screen however long the content is.
        DoneButton(viewData, orchestrator, modifier = Modifier)
    }
}

@Composable
private fun HeaderImage(modifier: Modifier) {
    VolvoImage(
        source = Source.Local(painterResource(DrawableIds.confirm_booking_header)),
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
        contentDescription = "Car Image"
    )
}

@Composable
private fun Title(
    viewData: AppointmentConfirmationContract.ViewData,
    modifier: Modifier
) {
    // The title uses the vehicle's name (titleText), not the modelName passed to the details text.
    val vehicleName = viewData.titleText.collectAsState()
    TitleText(
        text = dsbStringResource(
            StringResourceIds.serviceBooking_your_upcoming_maintenance,
            vehicleName.value
        ),
        modifier = modifier.withTestTagAsResourceId("title"),
        alignment = HeaderAlignment.Start
    )
}

@Composable
private fun ConfirmationEmail(
    viewData: AppointmentConfirmationContract.ViewData,
    modifier: Modifier
) {
    val email = viewData.customerEmail.collectAsState()
    // The email is injected as a bold argument into the formatted sentence. An empty value still
    // shows the rest of the sentence.
    volvoText(
        modifier = modifier.withTestTagAsResourceId("confirmation_email"),
        text = dsbStringResourceFormatted(
            StringResourceIds.serviceBooking_confirmation_email_was_sent_to,
            DynamicFormatText(email.value, isBold = true)
        ),
        color = VolvoTheme.colors.textPrimary,
    )
}

@Composable
fun AppointmentDetailsText(
    modelName: StateFlow<String>,
    address: StateFlow<String>,
    date: StateFlow<String>,
    modifier: Modifier = Modifier,
    isPickUpAndDelivery: Boolean
) {
    // Both branches call collectAsState inside the if. Compose keys each branch as its own group,
    // so switching the flag drops the old subscriptions and starts new ones. For example, with the
    // flag true the sentence gets three bold arguments: model, address and date. With it false it
    // gets two: the model in plain weight and the date in bold, and the address flow is never
    // collected.
    val text = if (isPickUpAndDelivery) {
        dsbStringResourceFormatted(
            StringResourceIds.serviceBooking_collect_car_from_address,
            DynamicFormatText(modelName.collectAsState().value, isBold = true),
            DynamicFormatText(address.collectAsState().value, isBold = true),
            DynamicFormatText(date.collectAsState().value, isBold = true)
        )
    } else {
        dsbStringResourceFormatted(
            StringResourceIds.serviceBooking_you_would_like_service,
            DynamicFormatText(modelName.collectAsState().value, isBold = false),
            DynamicFormatText(date.collectAsState().value, isBold = true),
        )
    }

    volvoText(
        modifier = modifier.withTestTagAsResourceId("appointment_details"),
        text = text,
        color = VolvoTheme.colors.textPrimary,
    )
}

@Composable
private fun PickUpAndDeliveryText(
    modifier: Modifier,
    isPickUpAndDelivery: Boolean
) {
    // When the flag is false nothing is emitted, so this padding is not applied and the
    // add-to-calendar button follows the details text with only its own small top padding.
    if (isPickUpAndDelivery) {
        volvoText(
            modifier = modifier.withTestTagAsResourceId("pick_up_and_delivery_text"),
            text = stringResource(StringResourceIds.serviceBooking_retailer_schedule_pud),
            color = VolvoTheme.colors.textPrimary
        )
    }
}

@Composable
private fun AddToCalendarButton(
    orchestrator: AppointmentConfirmationOrchestrator,
    modifier: Modifier
) {
    // The click is bound to the orchestrator's showErrorState by method reference, so the handler
    // is resolved when this button composes.
    VolvoTextButton(
        modifier = modifier.withTestTagAsResourceId("appointment_details_add_to_calendar"),
        text = stringResource(StringResourceIds.serviceBooking_add_to_calendar),
        onClick = orchestrator::showErrorState
    )
}

@Composable
private fun YourRetailerBlock(viewData: AppointmentConfirmationContract.ViewData, modifier: Modifier) {
    val mapBlockModifier = modifier.withTestTagAsResourceId("map_block")
    // Each retailer field is collected on its own, so an update to any one of them recomposes the
    // map block. The contract's names: extraText is the address, notes the name, timeText the
    // phone and locationCoordinates the position.
    val retailerAddressState = viewData.extraText.collectAsState()
    val retailerNameState = viewData.notes.collectAsState()
    val coordinatesState = viewData.locationCoordinates.collectAsState()
    val retailerPhoneState = viewData.timeText.collectAsState()
    // The four collected values are passed straight through as name, address, phone and
    // coordinates. Any formatting or empty-value handling is left to the map view.
    YourRetailerMapView(
        modifier = mapBlockModifier,
        dealershipName = retailerNameState.value,
        dealershipAddress = retailerAddressState.value,
        dealershipPhone = retailerPhoneState.value,
        dealershipCoordinates = coordinatesState.value,
    )
}

@Composable
internal fun DoneButton(
    viewData: AppointmentConfirmationContract.ViewData,
    orchestrator: AppointmentConfirmationOrchestrator,
    modifier: Modifier
) {
    val spacing = VolvoTheme.spacing
    // The button label comes from a flow instead of a fixed resource, so it can change while the
    // screen is shown.
    val doneText = viewData.footerText.collectAsState()

    // Uses the same orchestrator handler as the back handler, so Done and back act alike while
    // isContentVisible is true.
    volvoPrimaryButton(
        text = doneText.value,
        onClick = orchestrator::onPrimaryActionClicked,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.xxLarge, vertical = spacing.xxLarge)
            .withTestTagAsResourceId("done"),
    )
}
