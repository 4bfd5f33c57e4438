/*
 * Runs a device-credential check for a car-sharing unlock and reports the outcome to an
 * UnlockDelegate. On create it asks FeatureGate to authenticate, passing a callback that shows a
 * screen-lock dialog. Activity results go into a LiveData, and an observer added in onResume
 * forwards the credential-request outcome.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.dialogs.ConfirmOnlyDialogFragment
import org.koin.android.ext.android.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import se.evtanor.vcc.utils.FeatureGate
import navigation.FragmentUtils

class CarSharingUnlockAuthenticationFragment : Fragment() {

    /**
     * Last activity result as requestCode paired with resultCode == RESULT_OK, so a cancel gives
     * false.
     */
    private val unlockResult = MutableLiveData<Pair<Int, Boolean>>()

    private val settingsLazy: Settings by inject()

    fun getSettings(): Settings = settingsLazy

    companion object {
        /**
         * The lateinit fields are only set here, so the fragment must be built through this
         * factory.
         */
        fun newInstance(licensePlate: String, delegate: UnlockDelegate) =
                CarSharingUnlockAuthenticationFragment().apply {
                    this.licensePlate = licensePlate
                    this.delegate = delegate
                }
    }

    private lateinit var licensePlate: String
    private lateinit var delegate: UnlockDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FeatureGate(this, getSettings()).authenticate {
            showScreenLockDialog()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?) {

        unlockResult.value = requestCode to (resultCode == Activity.RESULT_OK)
    }

    override fun onResume() {
        super.onResume()
        // The hasObservers check stops each resume from adding another observer, which would
        // forward one result several times.
        if (!unlockResult.hasObservers()) unlockResult.observe(this) {
            when (it.first) {
                // result of the authentication request
                FeatureGate.CONFIRM_CREDENTIAL_REQUEST -> {
                    delegate.onUnlockResult(it.second)
                }
            }
        }
    }

    private fun showScreenLockDialog() {
        val title = getString(R.string.carSharing_booking_screenlock_title)
        val text = getString(R.string.carSharing_booking_screenlock_text)
        val dialog = ConfirmOnlyDialogFragment.newInstance(ConfirmOnlyIntentData(title, text))
        // The title also serves as the fragment tag; with no fragment manager the dialog is not
        // shown.
        FragmentUtils.getFragmentManager(this)
                ?.beginTransaction()
                ?.add(dialog, title)?.commit()
    }
}
