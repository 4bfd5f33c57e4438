/*
 * Shows station details in a bottom sheet for the car whose VIN comes from the locator's state
 * flows. StationDetailsComposeView collects the VIN as Compose state and draws nothing while it is
 * null. Once a VIN is present, it draws a column capped at 80% of the sheet height, with a drag
 * handle above the stations details component for that VIN.
 */
package stationdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.theme.VolvoTheme

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.ui.map.CarLocatorViewData.CarLocatorStateFlows
import com.galrebex.fenritix.stations.ui.details.mapStationsDetailsComponent

@Composable
private fun DragAnchor(
    modifier: Modifier = Modifier,
) {
    // The outer box spans the full width so that the inner bar, aligned to the center, sits in the
    // middle of the sheet.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Draws the visible handle as a 44 by 2 dp rounded grey bar.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(
                    VolvoTheme.colors.neutral.Grey3D,
                    shape = RoundedCornerShape(10.dp),
                )
                .size(width = 44.dp, height = 2.dp),
        )
    }
}

@Composable
fun StationDetailsComposeView(
    viewData: CarLocatorStateFlows,
    sheetHeight: Float,
) {
    // collectAsState triggers a recomposition on each new VIN emission, so the sheet appears once
    // the flow emits a non-null value.
    val vin = vinValue(viewData.vin.collectAsState())
    vin?.let {
        // sheetHeight is used directly as a dp value, so a sheetHeight of 500 gives a maximum
        // height of 400 dp.
        Column(
            modifier = Modifier
                .heightIn(
                    max = (0.8f * sheetHeight).dp,
                )
                .padding(horizontal = VolvoTheme.spacings.L),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DragAnchor(
                modifier = Modifier.padding(
                    top = VolvoTheme.spacings.S,
                    bottom = VolvoTheme.spacings.XL,
                ),
            )
            mapStationsDetailsComponent(vin = vin)
        }
    }
}

/**
 * Reading value here, during composition, is what subscribes this composable to later VIN changes.
 */
private fun vinValue(vin: State<Vin?>) = vin.value
