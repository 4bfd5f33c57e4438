/*
 * Hosts the vehicle pairing flow as one activity that swaps step fragments into a single container
 * and decides what a back press does at each step. A back press goes first to any fragment that
 * intercepts it. After that, root steps ask the user either to confirm leaving or to confirm
 * signing out, depending on whether a TSP vehicle is stored. Steps 5 and 6, and error screens that
 * are neither root nor non-recoverable, ignore the press. The toolbar's home button runs the same
 * back logic, and sign-out runs in the lifecycle coroutine scope, so it is cancelled if the
 * activity is destroyed first.
 */
package se.evtanor.vcc.ui.pairing

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SignOutUseCase
import com.galrebex.koin.KoinActivity
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.BackPressInterceptor
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.DialogCallback
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import resources.StringResources as StringResolver
import v4.ActivationStatusNavigation

class NewPairingActivity : KoinActivity() {
    private lateinit var toolbar: Toolbar

    internal var currentActivity: NewPairingActivity? = null

    companion object {}

    private val signOutUseCase = inject<SignOutUseCase>()

    /**
     * Every replacement is added to the back stack, under the given name or unnamed when it is
     * null, so a later default back press can pop to the previous step.
     */
    internal fun replaceFragment(fragment: Fragment, addToBackStack: String? = null) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(addToBackStack)
            .commit()
    }
    /**
     * Only the first fragment in the manager's list that implements BackPressInterceptor is asked,
     * and its answer alone decides. Later interceptors are never consulted. With none present this
     * returns false, so onBackPressed applies its own rules.
     */
    private fun handleFragmentBack(): Boolean {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BackPressInterceptor) {
                return fragment.onBackPressed()
            }
        }
        return false
    }
    /**
     * A recoverable error counts as a root step here, so backing out of it opens a confirmation
     * dialog instead of popping the back stack.
     */
    private fun isRootFragment(currentFragment: Fragment) =
        currentFragment is NewPairingStep1Fragment ||
        currentFragment is Navigator ||
        currentFragment is ActivationStatusNavigation ||
        currentFragment is QuickSignInOrchestrator ||
        (currentFragment is NewPairingErrorFragment && currentFragment.isRecoverableError())

    private fun showExitConfirmDialog() {
        val data = ConfirmCancelIntentData(
            StringResolver.resolve(R.string.add_vehicle_local_new_vehicle_cancel_body),
            StringResolver.resolve(R.string.add_vehicle_local_new_vehicle_cancel_title),
            StringResolver.resolve(R.string.add_vehicle_local_new_vehicle_cancel_action),
            StringResolver.resolve(R.string.accounts_confirm_signout_sign_out_cancel)
        )
        val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(data)
        confirmCancelDialog.show(supportFragmentManager, "Dialog")
        // The delegate is attached after show() and only overrides onConfirm, where confirming
        // closes the whole activity.
        confirmCancelDialog.setDelegate(object : DialogCallback {
            override fun onConfirm() {
                finish()
            }
        })
    }

    private fun showSignOutConfirmDialog() {
        val data = ConfirmCancelIntentData(
            StringResolver.resolve(R.string.home_sign_out_confirmation_dialog_title),
            StringResolver.resolve(R.string.home_sign_out_confirmation_dialog_body),
            StringResolver.resolve(R.string.sign_out_button_accessibility_label),
            StringResolver.resolve(R.string.accounts_confirm_signout_sign_out_cancel)
        )
        val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(data)
        confirmCancelDialog.show(supportFragmentManager, "Dialog")
        // Confirming only starts sign-out; the activity itself is not finished here.
        confirmCancelDialog.setDelegate(object : DialogCallback {
            override fun onConfirm() {
                signOut()
            }
        })
    }
    private fun signOut() {
        lifecycleScope.launch {
            signOutUseCase.value.signOut(SignOutType.NORMAL)
        }
    }

    @Suppress("NestedBlockDepth")
    override fun onBackPressed() {
        if (!handleFragmentBack()) {
            // Check if the current fragment is a "root" fragment. This means going "back" once
            // more should exit that pairing session.
            val currentFragment = supportFragmentManager.fragments.last()
            if (isRootFragment(currentFragment)) {
                // The repository is fetched from Koin on each press. If any stored vehicle has
                // type TSP, the dialog offers leaving the flow; otherwise it offers signing out.
                val vehicles = get<VehicleRepository>().getVehicles()
                if (vehicles.any { it.getType() == VehicleType.TSP }) {
                    showExitConfirmDialog()
                } else {
                    showSignOutConfirmDialog()
                }
            } else if (currentFragment !is NewPairingStep5Fragment &&
                currentFragment !is NewPairingStep6Fragment &&
                (currentFragment !is NewPairingErrorFragment || currentFragment.isNonRecoverableError())
            ) {
                // Back press is ignored during step 5 and 6, and on the error fragment
                // unless isNonRecoverableError() is true.
                if (currentFragment is BackPressHandler) {
                    // Verify if the current step's fragment accepts the back click.
                    if (!currentFragment.onBackPressed()) {
                        // A false result means the step did not consume the press, so the default
                        // back handling pops the back stack.
                        super.onBackPressed()
                    }
                } else if (supportFragmentManager.fragments.size == 1) {
                    // Only the current fragment is left, so exit the activity.
                    finish()
                } else {
                    // More than one fragment remains, so the default handling pops the previous
                    // step rather than closing the activity.
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_pairing)
        toolbar = findViewById(R.id.toolbar)
        title = ""
        toolbar.let {
            setSupportActionBar(it)
        }
        // Request code 3010 opens the incomplete-pairing step. A missing extra reads as -1, and
        // any value other than 3010 leaves the container as the layout defines it.
        if (intent.getIntExtra("INTENT_REQUEST_CODE", -1) == 3010) {
            replaceFragment(NewPairingStepIncompleteFragment.newInstance())
        }
        currentActivity = this
    }

    /**
     * The home (up) arrow is treated exactly like a back press and returns true to mark the item
     * as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }
}
