/*
 * Holds two composable lambdas: one renders CarSwitchComposeView with four hard-coded
 * GarageVehicle entries and empty callbacks, the other draws a small centered icon inside a
 * RowScope. As object properties, each is created once and reused.
 */
package com.galrebex.car.garage.ui.carswitch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galrebex.car.garage.domain.garage.GarageVehicle
import se.evtanor.vcc.plugins.voctheme.R
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    /**
     * The entries cover different flag combinations: only the second is selected and carries model
     * and year, the third sets isActive, and the fourth sets isNotOwned. The empty callbacks make
     * add and close taps do nothing.
     */
    val carSwitchPreview: @Composable () -> Unit = {CarSwitchComposeView(
        vehicles = listOf(
            GarageVehicle(
                vin = "abc",
                registrationNumber = "abc",
                nickname = "My NickName",
                isSelected = false
            ),
            GarageVehicle(
                vin = "def",
                registrationNumber = "def",
                nickname = "My NickName 2",
                productModel = "V60",
                modelYear = 2020,
                isSelected = true
            ),
            GarageVehicle(
                vin = "abc",
                registrationNumber = "abc",
                nickname = "My NickName 3",
                isSelected = false,
                isActive = true
            ),
            GarageVehicle(
                vin = "abc",
                registrationNumber = "abc",
                nickname = "My NickName 4",
                isSelected = false,
                isNotOwned = true
            )
        ),
        onAddCar = {},
        onCloseSwitchCar = {}
    )}

    /**
     * The RowScope receiver lets this be passed where row content is expected. With
     * contentDescription null, accessibility services get no label for the 12 dp image.
     */
    val closeIconContent: @Composable (RowScope.() -> Unit) =  {
        Image(
            painter = painterResource(R.drawable.ic_close_dls),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp),
            alignment = Alignment.Center,
        )
    }
}
