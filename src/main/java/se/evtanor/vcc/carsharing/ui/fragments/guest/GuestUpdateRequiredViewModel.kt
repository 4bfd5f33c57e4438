/*
 * Gives the update-required screen a disabled flag, read once at construction with null taken as
 * false, and a store link for this app's package.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.carsharing.CarSharingManager

class GuestUpdateRequiredViewModel(private val view: GuestUpdateRequiredView) : KoinComponent {

    private val context: Context = BaseApplication.APPLICATION
    private val serviceLazy: Lazy<CarSharingManager> = inject()
    private val service: CarSharingManager
        get() = serviceLazy.value
    private var disabled = service.temporarilyDisabled == true

    fun canResolve(intent: Intent): Boolean {
        val packageManager = context.packageManager
        // A missing package manager counts as no matching activity, so the result is false.
        return (packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY) ?: emptyList()).size > 0
    }

    val isDisabled: Boolean
        get() = disabled

    val storeUri: Uri
        get() {
            val appPackageName = context.packageName
            // Prefer the store app when one can handle market:// links, otherwise fall back to the web page
            val storeUri: Uri = if (canResolve(Intent(Intent.ACTION_VIEW, Uri.parse("market://")))) {
                Uri.parse("market://details?id=$appPackageName")
            } else {
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            }
            return storeUri
        }
}
