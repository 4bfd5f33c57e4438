/*
 * Renders the details screen of a past service appointment with Jetpack Compose.
 * PastAppointmentComposeView is the public entry: it reads the loading flag from the view data and
 * shows either a centred progress indicator or a scrolling details column. That column stacks, in
 * order, an error dialog, a header, the appointment time, a price summary and a retailer map. Each
 * private composable collects the state flows it needs from the shared ViewData. The only actions,
 * dismiss and retry in the error dialog, go back through the orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.pastappointment.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.compose.DividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.common.EstimatedTotalLabelAndPrice
import se.evtanor.vcc.servicebooking.view.compose.common.ItemNameAndPriceRow
import se.evtanor.vcc.servicebooking.view.compose.common.SomethingWentWrongAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.YourRetailerMap
import se.evtanor.vcc.servicebooking.view.compose.common.dsbStringResourceFormatted
import se.evtanor.vcc.servicebooking.view.fragments.pastappointment.PastAppointmentOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.pastappointment.PastAppointmentViewData

@Composable
private fun PastAppointmentDetails(
    viewData: PastAppointmentViewData.ViewData,
    orchestrator: PastAppointmentOrchestrator,
) {
    // The scaffold's padding values are applied so the content is inset by whatever space the
    // scaffold reserves. rememberScrollState keeps the scroll offset across recompositions.
    Scaffold { paddingValues ->
        Column(
            Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
        ) {
            // The dialog is composed inside the details branch, so it can only appear once loading
            // has finished.
            SomethingWentWrongDialog(viewData, orchestrator)

            Title()

            Time(viewData)

            SummaryBlock(viewData)

            RetailerBlock(viewData)
        }
    }
}

@Composable
private fun Title() {
    VolvoSubHeader(
        text = stringResource(StringResources.serviceBooking_maintenance_summary),
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.large)
    )
}

@Composable
private fun Time(viewData: PastAppointmentViewData.ViewData) {
    Column(
        Modifier
            .padding(top = VolvoTheme.spacing.xLarge)
    ) {
        DividerWithTitle(
            titleRes = StringResources.hse_time,
            isBold = true,
            hasPadding = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.large)
        )
        // collectAsState is called without an initial value, which the Compose API allows only on
        // a StateFlow, so the text always starts from that flow's current value.
        VolvoText(
            text = viewData.date.collectAsState().value,
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.large,
                vertical = VolvoTheme.spacing.small),
            color = VolvoTheme.typography.label.color

        )
    }
}

@Composable
private fun RetailerBlock(viewData: PastAppointmentViewData.ViewData){
    Column(Modifier
        .fillMaxWidth()
        .padding(bottom = VolvoTheme.spacing.xSmall, )
    ) {
        // Name, address, coordinates and phone are collected as four separate states, so a change
        // in any one of them recomposes this block with the latest values of the others.
        YourRetailerMap(
            name = viewData.retailerName().collectAsState().value,
            address = viewData.retailerAddress().collectAsState().value,
            coordinates = viewData.coordinates().collectAsState().value,
            phone = viewData.retailerPhone().collectAsState().value,
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.xLarge
                )
        )
    }
}

/**
 * SummaryBlock has no layout of its own, so its rows are emitted straight into the parent Column
 * and appear in the order called, ending with the estimated total.
 */
@Composable
private fun SummaryBlock(viewData: PastAppointmentViewData.ViewData){
    SummaryTitle(viewData)
    PrimaryServicesList(viewData)
    AdditionalServicesList(viewData)
    CollectionAndDelivery(viewData)
    EstimatedTotalPrice(viewData)
}

@Composable
private fun SummaryTitle(viewData: PastAppointmentViewData.ViewData) {
    // The vehicle name is substituted into the formatted string resource, so the summary heading
    // updates whenever that flow emits a new name.
    val vehicleName = viewData.vehicleName().collectAsState().value

    DividerWithTitle(
        title = dsbStringResourceFormatted(id = StringResources.serviceBooking_service_for_your_car, vehicleName),
        isBold = true,
        hasPadding = true,
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.yLarge
            )
    )
}

@Composable
private fun PrimaryServicesList(viewData: PastAppointmentViewData.ViewData) {
    // Each price model in the current list emits one row in list order. For example, two primary
    // services give two rows, and an empty list adds no rows.
    viewData.primaryServices().collectAsState().value.map { priceModel ->
        ItemNameAndPriceRow(
            name = priceModel.concept,
            price = priceModel.price,
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium),
            modifier2 = Modifier.padding(horizontal = VolvoTheme.spacing.small)
        )
    }
}

@Composable
private fun AdditionalServicesList(viewData: PastAppointmentViewData.ViewData) {
    viewData.additionalServices().collectAsState().value.map { priceModel ->
        ItemNameAndPriceRow(
            name = priceModel.concept,
            price = priceModel.price,
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium),
            modifier2 = Modifier.padding(horizontal = VolvoTheme.spacing.small)
        )
    }
}

@Composable
private fun CollectionAndDelivery(viewData: PastAppointmentViewData.ViewData) {
    // This row is always shown, whatever the collected collection-and-delivery price is.
    ItemNameAndPriceRow(
        name = stringResource(StringResources.serviceBooking_valet_collection_delivery),
        price = viewData.collectionAndDeliveryPrice().collectAsState().value,
        modifier = Modifier
            .padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium),
        modifier2 = Modifier.padding(horizontal = VolvoTheme.spacing.small)
    )
}

@Composable
private fun EstimatedTotalPrice(viewData: PastAppointmentViewData.ViewData) {
    EstimatedTotalLabelAndPrice(
        label = stringResource(StringResources.serviceBooking_estimated_total),
        price = viewData.estimatedTotal().collectAsState().value,
        modifier = Modifier
            .padding(start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.large
            )
    )
}

@Composable
private fun LoadingView() {
    // Filling the whole size with centred arrangement and alignment places the progress indicator
    // in the middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VolvoProgress()
    }
}

@Composable
private fun SomethingWentWrongDialog(
    viewData: PastAppointmentViewData.ViewData,
    orchestrator: PastAppointmentOrchestrator,
) {
    val showDialog = viewData.showSomethingWentWrong().collectAsState().value

    // The dialog stays shown for as long as the flow holds true. Dismiss and retry only call the
    // orchestrator, so the dialog closes only once that flow changes to false.
    if (showDialog) {
        SomethingWentWrongAlertDialog(
            onDismiss = { orchestrator.dismissSomethingWentWrong() },
            onRetry = { orchestrator.retry() }
        )
    }
}

@Composable
fun PastAppointmentComposeView(
    viewData: PastAppointmentViewData.ViewData,
    orchestrator: PastAppointmentOrchestrator
) {
    // While the flag is true, none of the details composables are composed, so none of their flows
    // are collected until loading ends.
    if (viewData.isLoading().collectAsState().value) {
        LoadingView()
    } else {
        PastAppointmentDetails(viewData, orchestrator)
    }
}
