/*
 * Builds the appointment confirmation screen in Jetpack Compose from a ViewData whose getters
 * return StateFlows, and sends button clicks to the orchestrator.
 * AppointmentConfirmationComposeView reads the valet flag, chooses which address flow to show, and
 * stacks a scrolling column above a Done button that stays fixed at the bottom. The scrolling
 * column holds the image, title, email notice, appointment details, calendar button and retailer
 * map. Each child composable collects its own flows with collectAsState, so the screen tracks
 * later emissions without any extra wiring.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import kotlinx.coroutines.flow.StateFlow
import resources.StringResources
import se.evtanor.vcc.plugins.voctheme.VoctthemeResources
import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatText
import se.evtanor.vcc.servicebooking.view.compose.common.dsbStringResource
import se.evtanor.vcc.servicebooking.view.compose.common.dsbStringResourceFormatted
import se.evtanor.vcc.servicebooking.view.compose.common.yourRetailerMapView
import se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.AppointmentConfirmationContract
import se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.AppointmentConfirmationOrchestrator

/**
 * Draws the booking-confirmed image cropped to fill whatever space the caller's modifier and the
 * parent column allow.
 */
@Composable
private fun CarImage(modifier: Modifier) {
    val source: Source = Source.PainterSource(
        painter = painterResource(VoctthemeResources.booking_confirmed_image)
    )
    VolvoImage(
        source = source,
        contentDescription = "Car Image",
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}


/**
 * Collects the user name flow and passes its current value as the format argument of the
 * upcoming-maintenance string. It is tagged "title" for UI tests.
 */
@Composable
private fun Title(viewData: AppointmentConfirmationContract.ViewData, modifier: Modifier) {
    val title = dsbStringResource(
        StringResources.serviceBooking_your_upcoming_maintenance,
        viewData.getUserName().collectAsState().value
    )

    VolvoSubHeader(
        text = title,
        alignment = HeaderAlignment.Start,
        modifier = modifier.testTag("title"),
    )
}

/**
 * The collected email is wrapped in DynamicFormatText before it is put into the formatted
 * "confirmation sent to" string.
 */
@Composable
private fun ConfirmationEmail(viewData: AppointmentConfirmationContract.ViewData, modifier: Modifier) {
    VolvoText(
        modifier = modifier.testTag("confirmation_email"),
        text = dsbStringResourceFormatted(
            StringResources.serviceBooking_confirmation_email_was_sent_to,
            DynamicFormatText(
                viewData.getUserEmail().collectAsState().value,
                true
            )
        ),
        style = VolvoTheme.typography().body().regular()
    )
}

/**
 * Takes flows rather than plain values, and collects them only inside the branch that isValet
 * selects. Flipping isValet therefore changes which flows are collected.
 */
@Composable
fun AppointmentDetailsText(
    modelName: StateFlow<String>,
    address: StateFlow<String>,
    date: StateFlow<String>,
    modifier: Modifier = Modifier,
    isValet: Boolean
) {
    // Valet template arguments, in order: model, address, date. For example, model "XC60", address
    // "Main St 1" and date "Mon 10:00" fill the three slots in that sequence.
    val appointmentText = if (isValet) {
        dsbStringResourceFormatted(
            StringResources.serviceBooking_collect_car_from_address,
            DynamicFormatText(modelName.collectAsState().value, true),
            DynamicFormatText(address.collectAsState().value, true),
            DynamicFormatText(date.collectAsState().value, true)
        )
    } else {
        // Drop-off template puts the date before the address and never collects modelName. A
        // model-name change does not affect this text.
        dsbStringResourceFormatted(
            StringResources.serviceBooking_you_will_drop_your_car_off_on,
            DynamicFormatText(date.collectAsState().value, true),
            DynamicFormatText(address.collectAsState().value, true)
        )
    }
    VolvoText(
        text = appointmentText,
        modifier = modifier.testTag("appointment_details"),
        style = VolvoTheme.typography().body().regular()
    )

}


/**
 * Reads no state. A tap only forwards to orchestrator.onAddToCalendarButtonClick.
 */
@Composable
private fun AddToCalendarButton(orchestrator: AppointmentConfirmationOrchestrator, modifier: Modifier) {
    volvoTertiaryButton(
        text = stringResource(StringResources.serviceBooking_add_to_calendar),
        onClick = { orchestrator.onAddToCalendarButtonClick() },
        modifier = modifier.testTag("appointment_details_add_to_calendar")
    )
}

/**
 * Collects four retailer flows. They are passed positionally in the order address, name, phone,
 * coordinates, so any reordering must match yourRetailerMapView's parameter order.
 */
@Composable
private fun YourRetailerBlock(viewData: AppointmentConfirmationContract.ViewData, modifier: Modifier) {
    val retailerAddress = viewData.getRetailerAddress().collectAsState().value
    val retailerName = viewData.getRetailerName().collectAsState().value
    val coordinates = viewData.getRetailerCoordinates().collectAsState().value
    val phoneNumber = viewData.getRetailerPhone().collectAsState().value

    yourRetailerMapView(
        modifier.testTag("map_block"),
        retailerAddress,
        retailerName,
        phoneNumber,
        coordinates,
    )
}

/**
 * The label comes from a view-data flow, so the button text follows its emissions. The same button
 * padding is applied on all sides, inside the full width.
 */
@Composable
fun DoneButton(
    viewData: AppointmentConfirmationContract.ViewData,
    orchestrator: AppointmentConfirmationOrchestrator,
    modifier: Modifier,
) {
    volvoPrimaryButton(
        text = viewData.getDoneButtonTitle().collectAsState().value,
        onClick = { orchestrator.onDoneButtonClick() },
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spacing().buttonPadding(),
                vertical = VolvoTheme.spacing().buttonPadding()
            )
            .testTag("done"),
    )
}

@Composable
fun AppointmentConfirmationComposeView(orchestrator: AppointmentConfirmationOrchestrator, viewData: AppointmentConfirmationContract.ViewData) {
    // This one flag decides both which address flow is shown and which text template
    // AppointmentDetailsText uses.
    val inValet = viewData.getInValetLiveData().collectAsState().value
    val serviceModel = viewData.getServiceModels()
    // Only the flow is chosen here, either the customer's address for valet or the retailer's
    // otherwise. Its value is collected later inside AppointmentDetailsText.
    val addressValue = if(inValet){
        viewData.getCustomerAddress()
    }
    else{
        viewData.getRetailerAddress()
    }
    val appointmentDateTime = viewData.getAppointmentDate()
    // The page margin, reused as the start and end inset for every block except the image, the
    // title and the Done button.
    val xl = VolvoTheme.spacing().pageMargin()

    // SpaceBetween plus the inner column's weight(1f) lets the scrolling content take all leftover
    // height. That keeps the Done button below it and always on screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scrollable content above the done button
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).weight(1f)
        ) {
            CarImage(Modifier)
            // Unlike the blocks below it, the title gets only top padding and no horizontal page
            // margin.
            Title(viewData, Modifier.padding(top = VolvoTheme.spacing().pageMargin()))
            // Each block sets bottom padding to zero, so vertical gaps come only from the next
            // block's top spacing. The retailer block is the one exception, with its own bottom
            // spacing.
            ConfirmationEmail(
                viewData, Modifier.padding(
                    start = xl,
                    top = VolvoTheme.spacing().emailTopSpacing(),
                    end = xl,
                    bottom = 0.dp,
                )
            )
            AppointmentDetailsText(
                modelName = serviceModel,
                address = addressValue,
                date = appointmentDateTime,
                Modifier.padding(start = xl, top = VolvoTheme.spacing().detailsTopSpacing(), end = xl, bottom = 0.dp,) ,
                isValet = inValet
            )
            AddToCalendarButton(
                orchestrator, Modifier.padding(
                    start = xl,
                    top = VolvoTheme.spacing().calendarButtonTopSpacing(),
                    end = xl,
                    bottom = 0.dp,
                )
            )
            YourRetailerBlock(
                viewData, Modifier.padding(
                    start = xl,
                    top = VolvoTheme.spacing().retailerBlockTopSpacing(),
                    end = xl,
                    bottom = VolvoTheme.spacing().retailerBlockBottomSpacing()
                )
            )
        }
        // Placed outside the scrolling column, so it never scrolls away with the content.
        DoneButton(viewData, orchestrator, Modifier)
    }
}


/**
 * Renders the whole screen for the IDE preview, using getMockOrchestrator and getMockViewData.
 */
@Preview
@Composable
private fun Preview()
{

    AppointmentConfirmationComposeView(
        getMockOrchestrator(), getMockViewData()
    )

}
