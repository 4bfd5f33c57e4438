/*
 * Registers a scoped Koin binding that opens URLs through the scope's AppCompatActivity.
 * openWebBrowser ignores empty URLs and hands the rest to startViewIntent. That function builds a
 * view intent carrying the new-task flag plus any caller flags, and starts it only if some
 * activity can handle it.
 */
package com.galrebex.service.booking.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.WebBrowserNavigation
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

// Dependency injection registration
fun ScopeDSL.registerUrlNavigation() {
    scoped { createUrlNavigation() }
}

private fun Scope.createUrlNavigation(): WebBrowserNavigation {
    return UrlNavigatorImpl(
        activity = get()
    )
}

private fun startViewIntent(url: String, context: Context, intentFlags: List<Int>) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Always starts in a new task; the given flags are added on top
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intentFlags.forEach {
        intent.addFlags(it)
    }

    // With no activity that can handle the intent, the call returns silently instead of letting
    // startActivity throw ActivityNotFoundException.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}

class UrlNavigatorImpl(
        private val activity: AppCompatActivity
) : WebBrowserNavigation {

    override fun openWebBrowser(
            url: String,
            headers: Map<String, String>,
            intentFlags: List<Int>
    ) {
        if (url.isEmpty()) {
            return
        }
        startViewIntent(url, activity, intentFlags)
    }
}
