/*
 * Hosts the car sharing screens, with the main fragment in content_frame and a service status
 * strip in service_status_frame. onCreate adds a CarSharingRootFragment on first creation and
 * makes sure a ServiceStatusFragment is present. Toolbar items, back presses and activity results
 * go first to whatever fragment is in content_frame, and the activity acts only when that fragment
 * does not handle them. After a handled back press or a logout, the root fragment is refreshed if
 * it is the current content. The login receiver is registered only on request and unregistered in
 * onDestroy.
 */
package se.evtanor.vcc.carsharing.ui.activities

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.lifecycleScope
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.koin.KoinActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import se.evtanor.vcc.ui.fragments.root.BackPressedHandler
import com.galrebex.presentation.PresentationView

import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.ui.fragments.CarSharingRootFragment
import se.evtanor.vcc.receivers.LoginPerformedReceiver
import servicestatus.ServiceStatusFragment

class CarSharingActivity : KoinActivity(), PresentationView {

    override fun showLoading() {

    }

    override fun setLoading(loading: Boolean) {

    }

    override fun hideLoading() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_sharing_activity)

        setSupportActionBar(findViewById(R.id.toolbar))

        // Only on first creation, because after recreation the fragment manager restores the
        // existing root fragment and adding it again would create a second one.
        if (savedInstanceState == null) {
            val rootFragment = CarSharingRootFragment.create()
            supportFragmentManager.beginTransaction().add(
                R.id.content_frame,
                rootFragment,
                ""
            ).commit()
        }

        // Checked by lookup rather than by savedInstanceState, so a restored status fragment is
        // kept and a new one is made only when the frame is empty.
        if (supportFragmentManager.findFragmentById(R.id.service_status_frame) as ServiceStatusFragment? == null) {
            val fragment = ServiceStatusFragment.newInstance()

            supportFragmentManager.beginTransaction().replace(R.id.service_status_frame, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no fragment in content_frame the result is false for every item, including ones the
        // else branch would pass to super.
        return supportFragmentManager.findFragmentById(R.id.content_frame)?.let {
            when (item.itemId) {
                // The content fragment gets the first chance at Home. If it does not consume the
                // item, the user is logged out, and the item always counts as handled.
                android.R.id.home -> {
                    if (!it.onOptionsItemSelected(item)) {
                        logout()
                    }
                    true
                }
                R.id.menu_close_button -> {
                    if (!it.onOptionsItemSelected(item)) {
                        // When the fragment leaves the close item unhandled, the intent action
                        // decides. A null or heater action does nothing, the invitations action
                        // returns the superclass result straight out of this function, and any
                        // other action finishes the activity.
                        when (intent.action) {
                            null,
                            "carsharing_heater_fragment" -> Unit
                            "carsharing_owner_sending_invitations" -> {
                                return super.onOptionsItemSelected(item)
                            }
                            else -> finish()
                        }
                    }
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
        } ?: false
    }
    
    /**
     * Set by registerLoginReceiver. It is nullable so onDestroy unregisters only when a receiver
     * was registered.
     */
    private var loginReceiver: LoginPerformedReceiver? = null

    private val signOutService by inject<RestartSignOutUseCase>()

    /**
     * Signs out through the app's sign-out (the one the root fragment uses). The root fragment is
     * only reset and refreshed when it is the current content fragment.
     */
    fun logout() {
        // The sign-out runs in a coroutine tied to this activity's lifecycle, and the fragment
        // reset below runs at once without waiting for it to finish.
        lifecycleScope.launch { signOutService(SignOutType.NORMAL) }

        (supportFragmentManager.findFragmentById(R.id.content_frame) as? CarSharingRootFragment)?.let {
            it.handleBackPress()
            refreshRootFragment()
        }
    }

    fun registerLoginReceiver(onLoginPerformed: (Boolean) -> Unit) {
        // The receiver only sees broadcasts whose action is LOGIN_PERFORMED, and it hands the
        // Boolean to the given callback.
        val intentFilter = IntentFilter("LOGIN_PERFORMED")
        loginReceiver = LoginPerformedReceiver(onLoginPerformed)
        registerReceiver(loginReceiver, intentFilter)
    }

    /**
     * Does nothing unless the root fragment is the current content, so callers may invoke it after
     * any navigation.
     */
    fun refreshRootFragment() {
        val fragmentById = supportFragmentManager.findFragmentById(R.id.content_frame)
        if (fragmentById is CarSharingRootFragment)
            fragmentById.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        loginReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Results are forwarded only to a CarSharingRootFragment in content_frame, and other content
     * fragments get nothing through this path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentById = supportFragmentManager.findFragmentById(R.id.content_frame)
        if (fragmentById is CarSharingRootFragment)
            fragmentById.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // BackPressedHandler is tested first, so a fragment of both types takes the first branch.
        // In either branch, true refreshes the root fragment (a no-op unless it is current) and
        // false finishes the activity.
        when (val currentFragment = supportFragmentManager.findFragmentById(R.id.content_frame)) {
            is BackPressedHandler -> {
                if (currentFragment.onBackPressed()) {
                    refreshRootFragment()
                } else finish()
            }
            is CarSharingRootFragment -> {
                if (currentFragment.onBackPressed()) {
                    refreshRootFragment()
                } else finish()
            }
            else -> super.onBackPressed()
        }
    }
}
