/*
 * Wraps the screen's navigation actions: returning up the stack with a scanned VIN, closing
 * through the injected ScreenCloser, and opening this app's system settings page, where camera
 * permission can be granted.
 */
package com.galrebex.car.garage.ui.vinscanner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class VinScannerNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val activity: Activity,
) : ScreenCloser {

    fun navigateWithVin(vin: String) {
        navigation.navigateUp(
            Bundle().apply {
                // The result travels under the "vin" key, so the receiving screen must read that
                // same key.
                putString("vin", vin)
            },
        )
    }

    override fun close() {
        backNavigation.close()
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package: URI makes the settings screen open on this app's own details page.
            data = Uri.parse("package:${activity.packageName}")
            addCategory("android.intent.category.DEFAULT")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }
}
