package com.galrebex.service.booking.ui.compose.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import booking.model.Coordinates as Coordinates2

/**
 * Helper object for launching Google Street View with coordinates
 */
object StreetViewLauncher {

    /**
     * Opens Google Street View with the specified coordinates
     * @param withCoordinates Location coordinates
     */
    fun Context.openStreetView(withCoordinates: Coordinates2) {
        // The cbll parameter takes latitude first, then longitude, separated by a comma.
        val streetViewUri = Uri.parse("google.streetview:cbll=${withCoordinates.latitude},${withCoordinates.longitude}")

        val streetViewIntent = Intent(Intent.ACTION_VIEW, streetViewUri)

        // startActivity throws ActivityNotFoundException if no installed app handles this scheme,
        // and nothing here catches it.
        startActivity(streetViewIntent)
    }
}
