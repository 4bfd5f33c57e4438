/*
 * Holds two composable lambdas as mutable properties of a singleton object: a close icon and a
 * Bluetooth permission error view. Each is created when the object is first used and can be
 * reassigned, so later reads return the replacement.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.resources.DrawableResources
import painters.painterResource
import app.resources2.StringResourceIds as UserGuideStrings

/**
 * Composable lambdas used by PririNoBluetoothPermissionV2View.
 */
object BluetoothPermissionV2ComposableSingletons {
    /**
     * Draws the pairing close drawable and reports the literal text Cancel to accessibility
     * services.
     */
    var cancelIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_icup_pairing_close),
            contentDescription = "Cancel",
            tint = Color.h()
        )
    }

    /**
     * Shows the permission view with the Bluetooth error body text and passes an empty lambda for
     * each of the three click callbacks, so taps do nothing here.
     */
    var bluetoothErrorLambda: @Composable () -> Unit = {
        BluetoothPermissionView(
            bodyText = UserGuideStrings.addCar_bluetooth_error_text,
            onPrimaryClick = {},
            onSecondaryClick = {},
            onTertiaryClick = {}
        )
    }
}
