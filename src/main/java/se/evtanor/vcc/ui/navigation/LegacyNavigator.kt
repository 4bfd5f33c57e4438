/*
 * Implements NavigationController on top of an AndroidScreenHelper. navigateTo sends each
 * destination to one of three places: an external intent (browser, email, dialer or SMS), the
 * booking module, or a fragment built by the FragmentRegistry. Fragments are shown as full screens
 * or bottom sheets according to the registry's presentation type, and NavOptionsBuilder sets their
 * tag and back-stack behavior. navigateUp and registerBackResultListener share one fragment-result
 * key: a caller that passed an argsCallback gets a listener on its own fragment, and navigateUp
 * posts its bundle under that key before popping.
 */
package se.evtanor.vcc.ui.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.Quit
import com.galrebex.navigation.destinations.email.SendEmailDestination
import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.navigation.destinations.sms.SendSmsDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.service.booking.ui.navigation.BookingNavigation
import app.logging.error as err
import Uo.FragmentRegistry
import Uo.NavigationController
import Uo.NavigationDestination
import Uo.NavOptionsBuilder

internal class LegacyNavigator(
    private val navigationGraph: FragmentRegistry,
    private val androidScreenHelper: AndroidScreenHelper,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val serviceBookingNavigation: BookingNavigation,
) : NavigationController {
    /**
     * The package is set to the app's own, so the ACTION_VIEW intent only resolves inside this
     * app. Any failure, such as finding no matching activity, is logged and swallowed rather than
     * thrown.
     */
    override fun navigateToUri(uri: Uri) {
        runCatching {
            androidScreenHelper.startActivity(
                intent =
                    Intent(Intent.ACTION_VIEW, uri)
                        .setPackage(androidScreenHelper.activity.packageName)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }.onFailure { throwable ->
            err("Legacy Navigation", "Deeplink failed for $uri")
            throwable.printStackTrace()
        }
    }

    override fun navigateUp(bundle: Bundle?) {
        // The result is posted before popping so that the listener on the returning fragment can
        // receive it once that fragment is shown again. A null bundle only pops.
        bundle?.let {
            androidScreenHelper.fragmentManager.setFragmentResult(NAVIGATION_BACK_RESULT, it)
        }
        androidScreenHelper.popBackStack()
    }

    override fun <T : NavigationDestination> navigateTo(
        destination: T,
        options: NavOptionsBuilder.() -> Unit,
    ) {
        // The options lambda is applied only in the else branch; the special destinations handled
        // here ignore it.
        when (destination) {
            is Quit -> {
                androidScreenHelper.reattachFragments()
                androidScreenHelper.activity.finish()
            }

            is CustomTabsDestination -> {
                openWebPage(destination.url, destination.intentFlags)
            }

            is SendEmailDestination -> {
                sendEmail(
                    destination.emailAddress,
                    destination.subject,
                    destination.body,
                    destination.intentFlags,
                )
            }

            is PhoneDialDestination -> {
                dialPhone(destination.phoneNumber, destination.intentFlags)
            }

            is SendSmsDestination -> {
                sendSms(destination.phoneNumber, destination.intentFlags)
            }

            is ServiceBookingMainDestination -> {
                serviceBookingNavigation.navigateToBooking()
            }

            is Quit -> {
                androidScreenHelper.reattachFragments()
                androidScreenHelper.activity.finish()
            }

            else -> {
                showDestination(destination, options)
            }
        }
    }

    override fun popBackStackToTag(
        destinationTag: String?,
        isInclusive: Boolean,
    ) {
        androidScreenHelper.popBackStack(destinationTag, isInclusive)
    }

    private fun <T : NavigationDestination> showDestination(
        destination: T,
        options: NavOptionsBuilder.() -> Unit,
    ) {
        // If the registry returns null, the call does nothing: no listener is set and no
        // transaction is made.
        val fragment = navigationGraph.createFragment(destination)

        if (fragment != null) {
            val optionsBuilder = NavOptionsBuilder().apply(options)
            // With no route, the class name is used, so a class ProfileDestination gets the tag
            // "ProfileDestination". simpleName is null for anonymous classes, which gives a null
            // tag.
            val tag = optionsBuilder.route ?: destination::class.simpleName

            // The listener is registered before the new fragment loads, so getCurrentFragment
            // still returns the fragment being left, and that fragment becomes the listener's
            // lifecycle owner.
            registerBackResultListener(optionsBuilder)

            when (navigationGraph.presentationTypeOf(destination)) {
                PresentationType.Screen -> {
                    // The entry count is read once, so with 3 entries three inclusive pops with a
                    // null name are queued, each asking to clear the whole stack before the new
                    // screen loads.
                    if (optionsBuilder.popUpToSet) {
                        repeat(androidScreenHelper.fragmentManager.backStackEntryCount) {
                            androidScreenHelper.fragmentManager.popBackStack(
                                null,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE,
                            )
                        }
                    }

                    // The options map across as follows: enabled decides addToBackStack, and
                    // restoreState is passed as shouldRecreateLazy.
                    androidScreenHelper.loadContentFragment(
                        fragment = fragment,
                        tag = tag,
                        addToBackStack = optionsBuilder.enabled,
                        launchSingleTop = optionsBuilder.launchSingleTop,
                        shouldRecreateLazy = optionsBuilder.restoreState,
                    )
                }

                PresentationType.BottomSheet -> {
                    // The cast throws ClassCastException if the registry builds something other
                    // than a DialogFragment for a bottom-sheet destination.
                    androidScreenHelper.showBottomSheetFragment(fragment as DialogFragment, tag)
                }
            }
        }
    }

    private fun dialPhone(
        phoneNumber: String,
        intentFlags: List<Int>,
    ) {
        try {
            androidScreenHelper.startActivity(
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).apply {
                    intentFlags.forEach(::addFlags)
                },
            )
        } catch (e: Throwable) {
            err("Legacy Navigation", "Phone dial failed for $phoneNumber")
            e.printStackTrace()
        }
    }

    private fun sendEmail(
        emailAddress: String,
        subject: String,
        body: String,
        intentFlags: List<Int>,
    ) {
        try {
            androidScreenHelper.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, body)
                    intentFlags.forEach(::addFlags)
                },
            )
        } catch (e: Throwable) {
            err("Legacy Navigation", "Email failed for $emailAddress")
            e.printStackTrace()
        }
    }

    private fun sendSms(
        phoneNumber: String,
        intentFlags: List<Int>,
    ) {
        try {
            androidScreenHelper.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")).apply {
                    intentFlags.forEach(::addFlags)
                },
            )
        } catch (e: Throwable) {
            err("Legacy Navigation", "SMS failed for $phoneNumber")
            e.printStackTrace()
        }
    }

    private fun openWebPage(
        url: String,
        intentFlags: List<Int>,
    ) {
        // Unlike the other external actions, there is no catch here, so anything openWebBrowser
        // throws reaches the caller of navigateTo.
        webBrowserNavigation.openWebBrowser(url, intentFlags = intentFlags)
    }

    // Delivers the result passed to navigateUp back to the caller's callback.
    private fun registerBackResultListener(optionsBuilder: NavOptionsBuilder) {
        // Without an argsCallback, or with no current fragment, no listener is set, and a later
        // bundle from navigateUp reaches no callback through this class.
        if (optionsBuilder.argsCallback != null) {
            val currentFragment = androidScreenHelper.getCurrentFragment()
            if (currentFragment != null) {
                // FragmentManager keeps one listener per key, so this replaces any listener set by
                // an earlier navigation. It fires only while currentFragment is at least STARTED.
                androidScreenHelper.fragmentManager.setFragmentResultListener(
                    NAVIGATION_BACK_RESULT,
                    currentFragment,
                ) { key, result ->
                    if (NAVIGATION_BACK_RESULT == key) {
                        // Clearing the stored result stops the same bundle from being delivered
                        // again to a listener set later on this key.
                        androidScreenHelper.fragmentManager.clearFragmentResult(NAVIGATION_BACK_RESULT)
                        optionsBuilder.argsCallback?.invoke(result)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * navigateUp writes results under this key and registerBackResultListener listens on it
         * and clears it, so both must use this one constant.
         */
        private const val NAVIGATION_BACK_RESULT = "NAVIGATION_BACK_RESULT"
    }
}
