/*
 * Handles leaving the EX30 landing page. Closing delegates to backNavigation. openEx30App starts
 * the EX30 app when a launch intent exists; otherwise it opens the app's Play Store listing in a
 * browser, using the package name from the use case.
 */
package com.galrebex.landingex30.ui

import android.content.Context
import android.content.Intent
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

internal class LandingEX30Navigation(
    val backNavigation: ScreenCloser,
    val webBrowserNavigation: WebBrowserNavigation,
    val context: Context,
    val getEX30AppIntentUseCase: () -> Intent?,
    val getEX30AppPackageNameUseCase: () -> String,
) : ScreenCloser by backNavigation {
    fun openEx30App() {
        // Open the installed app, otherwise its Play Store page
        getEX30AppIntentUseCase()?.let {
            context.startActivity(it)
        } ?: run {
            webBrowserNavigation.openWebBrowser("https://play.google.com/store/apps/details?id=${getEX30AppPackageNameUseCase()}")
        }
    }
}
