/*
 * Holds one composable lambda that draws the close drawable as an Icon, labelled "Cancel" for
 * accessibility services.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResources as VoctthemeResources

object ComposableSingletonsPririNoBluetoothPermissionV2ViewKt {
    val permissionCloseIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = VoctthemeResources.ic_icup_pairing_close
            ),
            contentDescription = "Cancel",
            tint = Color.Unspecified
        )
    }
}
