/*
 * Builds the service tracking screen in Jetpack Compose as one scrolling column inside a Scaffold,
 * with an error dialog, a title, the vehicle image, three service stage rows, a price summary and
 * the retailer map. Every value shown is read from ServiceTrackingViewData through collectAsState,
 * so a new value in any of its state flows redraws the parts that read it. User actions go the
 * other way, as calls on ServiceTrackingOrchestrator: confirming or dismissing the error dialog,
 * and scheduling delivery. Each of the three stage rows picks its look from the current
 * ServiceStage, so together they form one progress track.
 */
package se.evtanor.vcc.servicebooking.view.fragments.servicetracking.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import resources.StringResources
import stages.StageRowModel

import se.evtanor.vcc.servicebooking.domain.ServiceStage
import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatText
import se.evtanor.vcc.servicebooking.utils.formatMessage
import se.evtanor.vcc.servicebooking.view.compose.common.EstimatedTotalLabelAndPrice
import se.evtanor.vcc.servicebooking.view.compose.common.SomethingWentWrongAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.completedStagesRowView
import se.evtanor.vcc.servicebooking.view.compose.common.dsbStringResource
import se.evtanor.vcc.servicebooking.view.compose.common.dsbStringResourceFormatted
import se.evtanor.vcc.servicebooking.view.compose.common.itemNameAndPriceRow
import se.evtanor.vcc.servicebooking.view.compose.common.stageRowView
import se.evtanor.vcc.servicebooking.view.compose.common.yourRetailerMapView
import se.evtanor.vcc.servicebooking.view.compose.dividerWithTitle
import se.evtanor.vcc.servicebooking.view.fragments.servicetracking.ServiceTrackingContract.ServiceTrackingViewData
import se.evtanor.vcc.servicebooking.view.fragments.servicetracking.ServiceTrackingOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.servicetracking.mock.mockOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.servicetracking.mock.mockViewData

/**
 * The order of the calls inside the Column sets the top-to-bottom order on screen. The Scaffold's
 * insets are padded before verticalScroll is applied, so they stay outside the scrolling content
 * rather than scrolling with it.
 */
@Composable
fun ServiceTrackingComposeView(
    orchestrator: ServiceTrackingOrchestrator,
    viewData: ServiceTrackingViewData
) {
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // This is called on every recomposition but draws only while the somethingWentWrong
            // flag is true, so placing it first does not push the rest of the content down when
            // the flag is false.
            SomethingWentWrongDialog(
                orchestrator,
                viewData
            )
            Title(viewData)
            VehicleImage(viewData)
            ServiceStageTracking(
                orchestrator,
                viewData
            )
            SummaryBlock(viewData)
            RetailerBlock(viewData)
        }
    }

}

@Composable
private fun SomethingWentWrongDialog(
    orchestrator: ServiceTrackingOrchestrator,
    viewData: ServiceTrackingViewData
) {
    // Visibility depends only on this flag. Confirm and dismiss are passed straight to the
    // orchestrator, and the dialog stays open until the flag becomes false again.
    if (viewData.somethingWentWrong.collectAsState().value) {
        SomethingWentWrongAlertDialog(
            { orchestrator.onSomethingWentWrongConfirm() },
            { orchestrator.onSomethingWentWrongDismiss() })
    }
}

@Composable
private fun Title(viewData: ServiceTrackingViewData) {
    VolvoSubHeader(
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.screenEdge
        ),
        text = viewData.title.collectAsState().value
    )
}

@Composable
private fun VehicleImage(viewData: ServiceTrackingViewData) {
    // The height follows the width: aspectRatio 1.8 on a 360dp wide screen gives a 200dp tall
    // image.
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1.8f)
    VolvoImage(
        source = Source.Remote(viewData.vehicleImageUrl.collectAsState().value),
        contentDescription = "vehicle_image",
        modifier = modifier,
    )
}

@Composable
private fun ServiceStageTracking(
    orchestrator: ServiceTrackingOrchestrator,
    viewData: ServiceTrackingViewData
) {
    // Both values are read once here and passed down, so all three rows redraw from the same stage
    // and model name.
    val serviceStage = viewData.serviceStage.collectAsState().value
    val vehicleModel = viewData.vehicleModel.collectAsState().value
    Column(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.screenEdge)
    ) {
        // The first row takes the model before the stage and the other two take the stage first.
        // The two parameter types differ, so swapping them does not compile.
        FirstStageTrackingRow(vehicleModel, serviceStage)
        SecondStageTrackingRow(serviceStage, vehicleModel)
        // Only the third row receives the schedule-delivery callback, passed as a method reference
        // on the orchestrator.
        ThirdStageTrackingRow(
            serviceStage,
            vehicleModel,
            orchestrator::onScheduleDeliveryClick
        )
    }
}

@Composable
private fun FirstStageTrackingRow(vehicleModel: String, serviceStage: ServiceStage) {
    // The title comes from a plain string resource, while the body goes through
    // dsbStringResourceFormatted with the model wrapped in DynamicFormatText. The second row
    // passes a plain string array instead.
    val stageData = StageRowModel(
        stringResource(StringResources.serviceBooking_car_arrived_at_retailer),
        dsbStringResourceFormatted(
            StringResources.serviceBooking_your_car_arrived_at_retailer,
            arrayOf(DynamicFormatText(vehicleModel, false))
        )
    )

    // None shows this row as pending, VehicleAtRetailer marks it as the current stage, and any
    // later stage shows it as completed.
    when (serviceStage) {
        ServiceStage.None -> {
            stageRowView(
                modifier = Modifier.testTag("first_stage_tracking_row_none"),
                stageData = stageData,
                isCurrentStage = false
            )
        }
        ServiceStage.VehicleAtRetailer -> {
            stageRowView(
                modifier = Modifier.testTag("first_stage_tracking_row_vehicle_at_retailer"),
                stageData = stageData,
                isCurrentStage = true
            )
        }
        else -> {
            // Reached for InProgress, ReadyForDelivery and any other stage value. For example,
            // InProgress draws the first row as completed.
            completedStagesRowView(
                modifier = Modifier.testTag("first_stage_tracking_row_completed"),
                stageData = stageData
            )
        }
    }
}

@Composable
private fun SecondStageTrackingRow(serviceStage: ServiceStage, vehicleModel: String) {
    val stageData = StageRowModel(
        stringResource(StringResources.serviceBooking_service_in_progress),
        dsbStringResource(
            StringResources.serviceBooking_your_car_being_serviced,
            arrayOf(vehicleModel)
        )
    )

    // None and VehicleAtRetailer show this row as pending, InProgress marks it current and
    // ReadyForDelivery shows it completed. Any other stage value draws no second row at all.
    when (serviceStage) {
        ServiceStage.None, ServiceStage.VehicleAtRetailer -> {
            stageRowView(
                modifier = Modifier.testTag("second_stage_tracking_row_none"),
                stageData = stageData,
                isCurrentStage = false
            )
        }
        ServiceStage.InProgress -> {
            stageRowView(
                modifier = Modifier.testTag("second_stage_tracking_row_in_progress"),
                stageData = stageData,
                isCurrentStage = true
            )
        }
        ServiceStage.ReadyForDelivery -> {
            completedStagesRowView(
                modifier = Modifier.testTag("second_stage_tracking_row_ready_for_delivery"),
                stageData = stageData
            )
        }
        else -> {}
    }
}

@Composable
private fun ThirdStageTrackingRow(
    serviceStage: ServiceStage,
    vehicleModel: String,
    onScheduleDeliveryClick: () -> Unit
) {
    // The model takes a third text here, the schedule-delivery prompt. The vehicle model is
    // inserted into both the body and the prompt with formatMessage.
    val stageData = StageRowModel(
        stringResource(StringResources.serviceBooking_ready_for_delivery),
        formatMessage(
            stringResource(StringResources.serviceBooking_your_vehicle_ready_at_retailer),
            vehicleModel
        ),
        formatMessage(
            stringResource(StringResources.serviceBooking_schedule_delivery_for_your_vehicle),
            vehicleModel
        )
    )

    // Only ReadyForDelivery marks this row current and wires up the click, so scheduling delivery
    // is only reachable at that stage. Both branches pass isLastItem = true because this is always
    // the final row of the track.
    when (serviceStage) {
        ServiceStage.ReadyForDelivery -> {
            stageRowView(
                modifier = Modifier.testTag("third_stage_tracking_row_ready_for_delivery"),
                stageData = stageData,
                isCurrentStage = true,
                isLastItem = true,
                onScheduleDeliveryClick = onScheduleDeliveryClick
            )
        }
        else -> {
            stageRowView(
                modifier = Modifier.testTag("third_stage_tracking_row_none"),
                stageData = stageData,
                isCurrentStage = false,
                isLastItem = true,
            )
        }
    }
}

/**
 * This emits its rows straight into the caller's scrolling Column, with no container of its own.
 * Its calls therefore stack in this order below the stage rows.
 */
@Composable
private fun SummaryBlock(viewData: ServiceTrackingViewData) {
    SummaryTitle()
    PrimaryServicesList(viewData)
    AdditionalServicesList(viewData)
    CollectionAndDelivery(viewData)
    EstimatedTotal(viewData)
}

@Composable
private fun SummaryTitle() {
    dividerWithTitle(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.screenEdge,
            top = VolvoTheme.spacing.dividerTitleTopPadding,
            end = VolvoTheme.spacing.screenEdge,
        ),
        titleRes = StringResources.fenriTix_session_complete_subtitle_summary,
        suffixes = true,
        isTitle = true
    )
}

@Composable
private fun PrimaryServicesList(
    viewData: ServiceTrackingViewData
) {
    // Draws one row per primary service, in list order; an empty list draws nothing. The row
    // padding matches the additional services and the valet row, so all the items line up under
    // the summary title.
    viewData.primaryServices.collectAsState().value.forEach { service ->
        itemNameAndPriceRow(
            itemName = service.concept,
            price = service.price,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.rowEdge,
                end = VolvoTheme.spacing.rowEdge,
            ),
            additionalModifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.itemGap,
            )
        )
    }
}

@Composable
private fun AdditionalServicesList(
    viewData: ServiceTrackingViewData
) {
    // Uses the same layout as the primary services, so both lists read as one continuous list of
    // priced items.
    viewData.additionalServices.collectAsState().value.forEach { service ->
        itemNameAndPriceRow(
            itemName = service.concept,
            price = service.price,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.rowEdge,
                end = VolvoTheme.spacing.rowEdge,
            ),
            additionalModifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.itemGap,
            )
        )
    }
}

@Composable
private fun CollectionAndDelivery(viewData: ServiceTrackingViewData) {
    val collectionAndDeliveryPrice = viewData.collectionAndDelivery.collectAsState().value
    // An empty or whitespace-only price hides the valet row entirely; for example, "" draws
    // nothing, while any non-blank price string is shown as given.
    if (collectionAndDeliveryPrice.isNotBlank()) {
        itemNameAndPriceRow(
            itemName = stringResource(StringResources.serviceBooking_valet_collection_delivery),
            price = collectionAndDeliveryPrice,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.rowEdge,
                end = VolvoTheme.spacing.rowEdge,
            ),
            additionalModifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.itemGap,
            )
        )
    }
}

@Composable
private fun EstimatedTotal(viewData: ServiceTrackingViewData) {
    // The total is shown exactly as the view data provides it. This view does not add up the rows
    // above it.
    EstimatedTotalLabelAndPrice(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.screenEdge,
            top = VolvoTheme.spacing.itemGap,
            end = VolvoTheme.spacing.screenEdge,
        ),
        estimatedTotalPrice = viewData.estimatedTotal.collectAsState().value,
        estimatedTotalString = stringResource(StringResources.serviceBooking_estimated_total)
    )
}

@Composable
private fun RetailerBlock(viewData: ServiceTrackingViewData) {
    // The bottom padding keeps the map from sitting flush against the end of the scrolling
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = VolvoTheme.spacing.blockBottom)
    ) {
        yourRetailerMapView(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.screenEdge,
                top = VolvoTheme.spacing.mapTopPadding,
                end = VolvoTheme.spacing.screenEdge
            ),
            name = viewData.retailerName.collectAsState().value,
            address = viewData.retailerAddress.collectAsState().value,
            phone = viewData.retailerContact.collectAsState().value,
            coordinates = viewData.coordinates.collectAsState().value
        )
    }
}

@Preview
@Composable
private fun ServiceTrackingComposePreview() {
    // Renders the whole screen with mock orchestrator and view data, so the preview does not need
    // a live orchestrator or backend.
    ServiceTrackingComposeView(mockOrchestrator, mockViewData)
}
