/*
 * Opens a URL in a Custom Tab when Chrome's service can be bound, and otherwise through a plain
 * VIEW intent; runCatching turns every exception on either path into a failed Result.
 */
package app.url.opener

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.crashes.CrashReporterProvider

internal class UrlOpenerImpl(private val context: Context, private val supportUtil: CustomTabsHelper) : UrlOpener {
    override fun openUrl(url: String, intentFlags: List<Int>): Result<Unit> {
        return runCatching {
            if (supportUtil.isChromeCustomTabsAvailable(context)) {
                supportUtil.launchCustomTab(
                    context = context,
                    uri = Uri.parse(url),
                    flags = intentFlags + Intent.FLAG_ACTIVITY_NEW_TASK
                )
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // The caller's intentFlags are combined with NEW_TASK on this path.
                    flags = intentFlags.fold(Intent.FLAG_ACTIVITY_NEW_TASK) { acc, flag -> acc or flag }
                    if (resolveActivity(context.packageManager) != null) {
                        context.startActivity(this)
                    } else {
                        Throwable("No activity found to open uri : $url").also {
                            // The error is reported as non-fatal first, then rethrown so that
                            // runCatching turns it into the failure.
                            CrashReporterProvider.createCrashReporter().reportNonFatal(it)
                            throw it
                        }
                    }
                }
            }
        }
    }
}
