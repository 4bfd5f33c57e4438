/*
 * Lets an invited guest enter the verification code received by SMS, then routes them to their
 * bookings or to booking creation. The Verify button and the Enter or DPAD-center key submit the
 * code, with the invitation given to create, to Guest2FAVerificationViewModel, and the resend
 * button passes the same invitation to acceptInvitation. The view model answers through the
 * GuestVerificationView callbacks. Success replaces content_frame with the booking list or a
 * create-booking screen, failure puts an error on the input layout, and an exceeded quota opens a
 * dialog. The invitation lives only in a field, not in fragment arguments, so clicks are ignored
 * on any instance where it was never set.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.dialogs.ConfirmOnlyDialogFragment
import keyboard.KeyboardUtil

import org.koin.android.ext.android.inject

import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.analytics.trackEvent
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview.GuestVerificationView
import se.evtanor.vcc.carsharing.ui.fragments.shared.CreateBookingFragment
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import navigation.FragmentUtils
import logging.Logger

class Guest2FAVerificationFragment : BaseFragment(), GuestVerificationView, View.OnKeyListener {

    /**
     *    Component reference(s)
     */

    private val trackerLazy : Lazy<CarSharingTracker> = inject()
    /**
     * Resolved while the fragment is being constructed, because the viewModel initializer below
     * reads this property.
     */
    val service : CarSharingManager by inject()

    /**
     *    Data reference(s)
     */

    private lateinit var invitation: Invitation

    /**
     *    ViewModel, Tracker object(s)
     */

    private val viewModel = Guest2FAVerificationViewModel(this, service)
    /**
     * The tracker is resolved on the first call, not at construction.
     */
    fun getTracker() : CarSharingTracker {
        return trackerLazy.value
    }


    /**
     *    Companion(s)
     */

    companion object {

        /**
         * The invitation is assigned straight to the field rather than put into an arguments
         * Bundle.
         */
        fun create(invitation: Invitation) : Guest2FAVerificationFragment {
            val fragment = Guest2FAVerificationFragment()
            fragment.invitation = invitation
            return fragment
        }
    }

    /**
     *    Fragment debug/log tag
     */

    private val TAG: String = Guest2FAVerificationFragment::class.java.simpleName

    /**
     *    BaseFragment property overrides
     */

    override val screenName : String = ""

    /**
     *    GuestVerificationView interface implementation
     */

    override fun onVerifyQuotaExceeded() {
        showVerifyQuotaExceeded()
    }

    override fun onResendQuotaExceeded() {
        showResendQuotaExceeded()
    }

    override fun onInvitationVerified(cachedBookingExists: Boolean) {
        // A cached booking goes straight to the list. Only the no-booking path records the SMS
        // success event.
        if (cachedBookingExists) {
            Logger.log(TAG, "onInvitationVerified() with existing bookings, open guest home")
            showBookingList()
        } else {
            Logger.log(TAG, "onInvitationVerified() with no bookings, open create booking request screen")
            getTracker().trackEvent(CarSharingTracker.GuestSMSValidation.SMS_VALIDATION_SUCCESS.event())
            // When a booking check is required, a true callback opens CreateBookingFragment for
            // the vehicle found by the current invitation's VIN. If the invitation, the VIN or the
            // vehicle is missing, the screen stays as it is, and a false callback shows the
            // booking list.
            if(service.isBookingCheckRequired()) {
                service.checkBookings {
                    if (it) {
                        val inv = service.getCurrentInvitation()
                        val vin = inv?.vehicle?.vin
                        val booking = if (vin != null) service.findVehicle(vin) else null
                        val fragment = booking?.let { CreateBookingFragment.newInstance(it) }
                        // Replaced without addToBackStack, so back does not return to the
                        // verification screen.
                        fragment?.let { FragmentUtils.getFragmentManager(this)?.beginTransaction()?.replace(R.id.content_frame, it)?.commit() }
                    } else {
                        showBookingList()
                    }
                }
            } else {
                Logger.log(TAG, "onInvitationVerified() with no bookings, open create booking request screen")
                val fragment = FragmentFactory.create(ViewURI.CAR_SHARING_GUEST_CREATE_BOOKING)
                FragmentUtils.getFragmentManager(this)?.beginTransaction()?.replace(R.id.content_frame, fragment)?.commit()
            }
        }
    }

    override fun onVerificationFailed(cause: String) {
        Logger.log(TAG, "onVerificationFailed()")
        getTracker().trackEvent(CarSharingTracker.GuestSMSValidation.SMS_VALIDATION_ERROR.event(cause))
        // The error stays on the layout until the view model calls clearVerificationError.
        editTextLayout.error = context?.getString(R.string.carSharing_verification_code_not_valid)
    }

    override fun clearVerificationError() {
        editTextLayout.error = null
    }

    /**
     *    OnKeyListener interface implementation
     */

    override fun onKey(keyView: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Only key-down is acted on, so one press that sends both down and up submits once.
        // Returning false leaves the event to default handling as well.
        if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_ENTER -> {
                    KeyboardUtil.hideKeyboard(activity)
                    submitVerificationCode()
                }
            }
        }
        return false
    }

    /**
     *    Activity lifecycle callback method(s)
     */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The display event is sent each time the host activity is created, which includes
        // recreation.
        getTracker().trackEvent(CarSharingTracker.GuestSMSValidation.DISPLAY.event())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_carsharing_close, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_carsharing_guest_2fa_verification, container, false)

        // The lateinit view fields are set here, so any callback that touches them before
        // onCreateView throws.
        editTextLayout = view.findViewById<View>(R.id.fragment_carsharing_guest_2fa_verification_button_verification_code_layout) as TextInputLayout
        editTextCode = view.findViewById<View>(R.id.fragment_carsharing_guest_2fa_verification_button_verification_code) as TextInputEditText

        resendButton = view.findViewById<View>(R.id.fragment_carsharing_guest_2fa_verification_button_resend_code) as TextView
        verifyButton = view.findViewById<View>(R.id.fragment_carsharing_guest_2fa_verification_button_verify) as TextView

        resendButton.setOnClickListener { onResendClicked(it) }
        verifyButton.setOnClickListener { onVerifyClicked(it) }
        editTextCode.setOnKeyListener(this)

        editTextCode.requestFocus()
        KeyboardUtil.showKeyboard(activity, editTextCode)

        // Without this the fragment's onCreateOptionsMenu would not be called and the close item
        // would not appear.
        setHasOptionsMenu(true)

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_close_button -> {
                // Returning true tells CarSharingActivity the close item was consumed, so its
                // intent-action handling and finish() are skipped.
                FragmentUtils.getFragmentManager(this)?.popBackStack()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     *    UI Controller section
     */

    private fun onResendClicked(view: View) {
        // Resend goes back through acceptInvitation with the same invitation, and a missing
        // invitation makes the click do nothing.
        if (!::invitation.isInitialized) return
        viewModel.acceptInvitation(invitation)
    }

    private fun onVerifyClicked(view: View) {
        submitVerificationCode()
    }

    /**
     *    Various private method(s)
     */

    private fun submitVerificationCode() {
        // Both a blank code such as "   " and a missing invitation stop the submit before the view
        // model is called.
        if (!editTextCode.text.toString().isBlank() && ::invitation.isInitialized) {
            viewModel.verifyCode(invitation, editTextCode.text.toString())
        }
    }

    private fun showResendQuotaExceeded() {
        // With no context or fragment manager (for example when detached) no dialog is shown. The
        // tag tells this dialog apart from the verify-quota one.
        context?.let {
            FragmentUtils.getFragmentManager(this)?.let { it1 ->
                ConfirmOnlyDialogFragment.newInstance(
                    ConfirmOnlyIntentData("", it.getString(R.string.carSharing_resend_verification_exceeded)))
                    .show(it1, "resend_quota_exceeded")
            }
        }
    }

    private fun showVerifyQuotaExceeded() {
        // Same guards as the resend case, shown under its own tag.
        context?.let {
            FragmentUtils.getFragmentManager(this)?.let { it1 ->
                ConfirmOnlyDialogFragment.newInstance(
                    ConfirmOnlyIntentData("", it.getString(R.string.carSharing_resend_verification_exceeded)))
                    .show(it1, "verify_quota_exceeded")
            }
        }
    }

    private fun showBookingList() {
        val fragment = FragmentFactory.create(ViewURI.CAR_SHARING_BOOKING_LIST_VIEW)
        // The top back-stack entry is popped before the list replaces content_frame. Both
        // operations are queued in that order, and the replace is not added to the back stack.
        FragmentUtils.getFragmentManager(this)?.popBackStack()
        FragmentUtils.getFragmentManager(this)?.beginTransaction()?.replace(R.id.content_frame, fragment)?.commit()
    }

    /**
     *    UI component(s)
     */

    lateinit var editTextLayout: TextInputLayout
    /**
     * These view references and editTextLayout are valid only from onCreateView onward.
     */
    lateinit var editTextCode: TextInputEditText
    lateinit var resendButton: TextView
    lateinit var verifyButton: TextView
}
