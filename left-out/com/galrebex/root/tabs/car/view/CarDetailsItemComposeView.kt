/*
 * Renders the car tab's single-line vehicle details row with a fixed title string and car icon.
 * The row holds no state and passes each tap straight to the caller's onCarDetailsClick.
 */
package com.galrebex.root.tabs.car.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemOneRow
import com.galrebex.torravan.utils.ContentDescribedIcon
import resources.StringResources
import se.evtanor.vcc.plugins.voctheme.VoctthemeResources

@Composable
fun CarDetailsItemComposeView(
    onCarDetailsClick: () -> Unit,
) {
    VolvoPrimaryListItemOneRow(
        primaryText = stringResource(id = StringResources.vehicleDetails_title),
        leadingIcon = ContentDescribedIcon(painterResource(id = VoctthemeResources.ic_car_vehicle)),
        onClick = onCarDetailsClick,
    )
}
