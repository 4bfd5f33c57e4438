package manual

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the separate owner's manual app, or its store listing. The car tab offers "open" when
 * that app is installed and "download" when it is not but Google Play is.
 */
class ManualLauncher {

    fun openManual(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(MANUAL_PACKAGE) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The market: URI fails with ActivityNotFoundException when no store app handles it, and the
     * web listing is the fallback.
     */
    fun downloadManual(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$MANUAL_PACKAGE"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } catch (ignored: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$MANUAL_PACKAGE"),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    private companion object {
        /** The package ContentOperationFactory checks for isManualInstalled. */
        const val MANUAL_PACKAGE = "com.galrebex.manual"
    }
}
