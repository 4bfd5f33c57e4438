/*
 * Opens a URL in a Custom Tab with a title, a visible URL bar and the module's enter and exit
 * animations. It sends the tab to the provider package that the library finds. If no provider is
 * found, or if building or launching the tab throws, it falls back to a plain ACTION_VIEW intent,
 * and any failure there is only logged. Also reads a typed Parcelable extra from an Intent.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.IntentCompat

import com.salesforce.android.smi.ui.R

import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

private val logger = Logger.getLogger("CustomTab")

private val URL.toUri: Uri
    get() = Uri.parse(toString())

internal fun Context.openCustomTab(
    url: URL,
) = try {
    logger.log(Level.INFO, "Launching url in custom tab: ${url.toUri}")

    // A null result means no Custom Tabs provider was found.
    val packageName = CustomTabsClient.getPackageName(this, emptyList())
    val customTabConfiguration = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .setUrlBarHidingEnabled(false)
        .setInstantAppsEnabled(true)
        .setStartAnimations(this, R.anim.smi_enter_anim, 0)
        .setExitAnimations(this, 0, R.anim.smi_exit_anim)
        .build()

    when (packageName != null) {
        true -> {
            customTabConfiguration.run {
                this.intent.setPackage(packageName)
                this.launchUrl(this@openCustomTab, Uri.parse(url.toString()))
            }
        }

        false -> openDefault(url.toUri)
    }
} catch (e: Exception) {
    // Any failure here goes to the default opener, which catches and logs its own errors.
    logger.log(Level.WARNING, "Failed to launch customTab: ${e.message}")

    openDefault(url.toUri)
}

private fun Context.openDefault(
    url: Uri,
) = try {
    logger.log(Level.INFO, "CustomTab not supported. Opening using default method")
    (this as? Activity)?.let {
        // If the context is not an Activity, nothing is started, but the log line above is still
        // written.
        val intent = Intent(Intent.ACTION_VIEW, url)
        it.startActivity(intent)
    }
} catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
    logger.log(Level.WARNING, "Failed to launch default url activity: ${e.message}")
}

internal inline fun <reified T : Parcelable?> Intent.parcelable(key: String): T? {
    // Returns null when the extra is absent or is not of type T.
    return IntentCompat.getParcelableExtra(this, key, T::class.java)
}
