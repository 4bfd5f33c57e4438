/*
 * Asks the user to authenticate through FeatureGate before a booking is approved, then passes the
 * approval outcome to a BookingAcceptDelegate. onCreate starts authentication. Its first callback
 * adds a confirm dialog that targets this fragment with APPROVE_REQUEST; its second pops the back
 * stack and shows a screen-lock notice instead. The dialog's answer returns through
 * onActivityResult into resultData, and the observer registered in onResume forwards it to the
 * delegate and pops the back stack. Instances must come from newInstance, the only place delegate
 * and alertString are assigned.
 */
package se.evtanor.vcc.carsharing.ui.fragments.shared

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

class BookingAcceptAuthenticationFragment : Fragment() {

    /**
     * Assigned only by newInstance; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: BookingAcceptDelegate
    private var alertString: String? = null

    private val settings: Settings by inject()

    /* region static construction */

    companion object {

        private const val APPROVE_REQUEST = 1002

        fun newInstance(alertString: String, delegate: BookingAcceptDelegate): BookingAcceptAuthenticationFragment {
            val bookingAuthenticationFragment = BookingAcceptAuthenticationFragment()
            bookingAuthenticationFragment.alertString = alertString
            bookingAuthenticationFragment.delegate = delegate

            return bookingAuthenticationFragment
        }
    }

    /* endregion */

    override fun onResume() {
        super.onResume()
        // The hasObservers guard stops repeated resumes from stacking observers, so each emitted
        // result is handled only once.
        if (!resultData.hasObservers()) resultData.observe(this) { data ->
            val activityRequest = data.first
            val result = data.second
            when (activityRequest) {
                APPROVE_REQUEST -> delegate.onApproveResult(result)
            }

            // Pops after every emitted result, not only APPROVE_REQUEST, which ends this flow.
            FragmentUtils.getFragmentManager(this)?.popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Turns the dialog's result code into a boolean: RESULT_OK becomes true and anything else
        // false, so confirming the approve dialog emits (1002, true).
        resultData.value = Pair(requestCode, resultCode == Activity.RESULT_OK)
    }

    private fun showApproveDialog() {
        val dialogTitle = getString(R.string.carSharing_booking_approve_confirmation_title)
        val dialogText = getString(R.string.carSharing_booking_approve_confirmation_text)
        val tag = dialogTitle
        val confirmOnlyIntentData = ConfirmOnlyIntentData(dialogTitle, dialogText)

        val dialogFragment = ConfirmOnlyDialogFragment.newInstance(confirmOnlyIntentData)
        // Set this fragment as a target to receive the result of the dialog.
        dialogFragment.setTargetFragment(this, APPROVE_REQUEST)
        FragmentUtils.getFragmentManager(this)?.let {
            it.beginTransaction()
                .add(dialogFragment, tag)
                .commitAllowingStateLoss()
        }
    }

    private fun showScreenLockDialog() {
        val tag = getString(R.string.carSharing_booking_screenlock_title)
        val dialogTitle = tag
        val dialogText = getString(R.string.carSharing_booking_screenlock_text)
        val confirmOnlyIntentData = ConfirmOnlyIntentData(dialogTitle, dialogText)

        val dialogFragment = ConfirmOnlyDialogFragment.newInstance(confirmOnlyIntentData)
        FragmentUtils.getFragmentManager(this)?.let {
            it.beginTransaction()
                .add(dialogFragment, tag)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first lambda shows the approve dialog; the second leaves this fragment and shows the
        // screen-lock dialog.
        FeatureGate(this, settings).authenticate({
            showApproveDialog()
        }, {
            FragmentUtils.getFragmentManager(this)?.popBackStack()
            showScreenLockDialog()
        })
    }

    /**
     * Holds the latest (requestCode, approved) pair. LiveData delivers the latest value when an
     * observer becomes active, so a result set before onResume still reaches the observer.
     */
    val resultData = MutableLiveData<Pair<Int, Boolean>>()
}
