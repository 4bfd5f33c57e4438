/*
 * Builds the content of the switch-vehicle bottom sheet from top to bottom: a vehicle photo with a
 * close button, a title that names the vehicle, a fixed subtitle, and a primary button pushed to
 * the bottom. The UI holds no state of its own. The title reads the vehicle name from viewData and
 * redraws whenever that value changes. The two clicks go straight to the orchestrator: the close
 * button calls onBackPressed and the switch button calls onSwitchVehicleClick.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton
import com.galrebex.service.booking.ui.compose.common.CloseButton
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import app.resources2.StringResourceIds
import app.servicebooking2.DrawableIds
import app.servicebooking2.StringIds
import app.ui.text2.VolvoText
import app.theme.toTextStyle
import app.ui.theme.VolvoTheme

@Composable
private fun VehiclePhoto(orchestrator: SwitchVehicleDialogOrchestrator) {
    // The box takes half of the height the parent offers. FillHeight scales the image to that
    // height, so a wide image is cropped at the sides and a narrow one leaves gaps.
    Box(Modifier.fillMaxHeight(0.5f), Alignment.Center) {
        VolvoImage(
            Modifier.fillMaxSize(),
            Source.Local(painterResource(DrawableIds.full_switch_vehicle_popup_background_complete)),
            contentScale = ContentScale.FillHeight
        )

        // It is declared after the image, so the Box draws it on top of the photo in the top-end
        // corner.
        CloseButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = { onVehiclePhotoBackClick(orchestrator) }
        )
    }
}

private fun onVehiclePhotoBackClick(orchestrator: SwitchVehicleDialogOrchestrator) {
    orchestrator.onBackPressed()
}

@Composable
private fun Title(viewData: SwitchVehicleDialogContract.VehicleNameSource) {
    // collectAsState subscribes to the vehicleName StateFlow, and each new value recomposes only
    // this title.
    val vehicleName by viewData.vehicleName.collectAsState()
    // The vehicle name is passed as the format argument of the string resource.
    val title = stringResource(StringIds.serviceBooking_regular_service_coming_tmp, vehicleName)
    VolvoText(
        text = title,
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.m,
            top = VolvoTheme.spacing.l,
            end = VolvoTheme.spacing.m
        ),
        style = VolvoTheme.typography.header2.toTextStyle(),
        color = VolvoTheme.semanticColors.content.highEmphasis
    )
}

@Composable
private fun Subtitle() {
    VolvoText(
        text = stringResource(StringIds.serviceBooking_switch_cars_to_book),
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.m,
            top = VolvoTheme.spacing.m,
            end = VolvoTheme.spacing.m
        )
    )
}

@Composable
private fun SwitchButton(orchestrator: SwitchVehicleDialogOrchestrator) {
    VolvoPrimaryButton(
        text = stringResource(StringResourceIds.ota_switch_car_modal_button),
        onClick = { onSwitchButtonClick(orchestrator) }
    )
}

private fun onSwitchButtonClick(orchestrator: SwitchVehicleDialogOrchestrator) {
    orchestrator.onSwitchVehicleClick()
}

/**
 * This is the public entry point; the private pieces above are always shown in this order.
 */
@Composable
fun SwitchVehicleDialogComposeView(
    orchestrator: SwitchVehicleDialogOrchestrator,
    viewData: SwitchVehicleDialogContract.VehicleNameSource
) {
    Column(Modifier.fillMaxWidth()) {
        VehiclePhoto(orchestrator)

        Title(viewData)

        Subtitle()

        // The weight gives the spacer all the height left after the other children, which keeps
        // the button at the bottom. This only works when the parent gives the Column a bounded
        // height.
        Spacer(Modifier.weight(1f))

        SwitchButton(orchestrator)
    }
}
