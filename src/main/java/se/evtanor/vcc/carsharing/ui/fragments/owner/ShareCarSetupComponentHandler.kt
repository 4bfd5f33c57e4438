/*
 * Routes taps from a car-sharing terms and setup list to their outcomes. Each action identifier on
 * a tapped item is matched in turn: two are passed on to the host, one records terms acceptance
 * and opens the guest booking screen, and one records acceptance and closes the screen. On close,
 * a guest leaves with a cancelled result, while any other user is signed out in a coroutine as the
 * activity finishes. Menu clicks and activity results are ignored, and back and dismiss fall
 * through to shared defaults.
 */
package se.evtanor.vcc.carsharing.ui.fragments.owner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MenuItem

import kotlin.coroutines.CoroutineContext

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import ro.ChildActionHandler

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.auth.AuthService
import se.evtanor.vcc.events.SignOutType
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.ui.fragments.create

import so.ComponentHandler
import so.ComponentHandlerDefaults

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareCarSetupComponentHandler(
    context: Context,
    val host: ChildActionHandler,
    val carSharingManager: CarSharingManager,
    private val settings: Settings,
    private val tracker: AnalyticsTracker,
    viewURI: ViewURI
) : ComponentHandler, KoinComponent, CoroutineScope {

    /**
     * Koin resolves this lazily on first access, which happens only on the non-guest close path.
     */
    private val authManager: AuthService by inject()

    // A new job is created on every access.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return false
    }

    override fun onBackPressed() {
        ComponentHandlerDefaults.onBackPressed(this)
    }

    /**
     * Tells the caller that no invitation was sent by passing the false extra with
     * RESULT_CANCELED. The result is set before finish() so that it reaches the caller.
     */
    fun closeWithResult() {
        val intent = Intent()
        intent.putExtra("INTENT_CAR_SHARING_INVITATION_SENT", false)
        host.activity().setResult(Activity.RESULT_CANCELED, intent)
        host.activity().finish()
    }

    /**
     * Returns quietly if the wrapper, its action data or its identifiers are null. Every
     * identifier is checked, so an item that carries several of them triggers several actions, and
     * unknown identifiers are skipped.
     */
    override fun recyclerViewItemAction(wrapper: ComponentWrapper?) {
        val actionData = wrapper?.actionData() ?: return
        val identifiers = actionData.identifiers() ?: return
        for (s in identifiers) {
            if (s == DeprecatedActionIdentifier.CAR_SHARING_TERMS_AND_CONDITIONS_CHECKED.name) {
                host.handleAction(DeprecatedActionIdentifier.CAR_SHARING_TERMS_AND_CONDITIONS_CHECKED.name, wrapper, this)
            } else if (s == DeprecatedActionIdentifier.CAR_SHARING_INVITE_FRIENDS.name) {
                host.handleAction(DeprecatedActionIdentifier.CAR_SHARING_INVITE_FRIENDS.name, wrapper, this)
            } else if (s == DeprecatedActionIdentifier.CAR_SHARING_GUEST_GET_STARTED.name) {
                carSharingManager.markTermsAccepted()
                showFragment(wrapper, ViewURI.CAR_SHARING_GUEST_CREATE_BOOKING)
            } else if (s == DeprecatedActionIdentifier.CAR_SHARING_CLOSE_TERMS_CONDITIONS.name) {
                carSharingManager.markTermsAccepted()
                if (carSharingManager.isGuest()) {
                    closeWithResult()
                } else {
                    // The sign-out runs on the Main dispatcher in a new coroutine, so finish() is
                    // called without waiting for it to complete.
                    launch { authManager.signOut(SignOutType.NORMAL) }
                    host.activity().finish()
                }
            }
        }
    }

    fun showFragment(wrapper: ComponentWrapper, uri: ViewURI) {
        // The new fragment is shown under the id of the tapped item's target.
        val fragment = create(uri)
        host.showFragment(fragment, wrapper.target().id())
    }

    override fun dismiss() {
        ComponentHandlerDefaults.dismiss(this)
    }
}
