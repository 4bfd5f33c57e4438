/*
 * Shows the progress and outcome of a boot unlock for one vehicle and lets the user retry, confirm
 * or close. newInstance sets vin and licensePlate, and onCreateView binds the views, builds the
 * view model with this fragment as its screen, starts the unlock and renders. The view model then
 * reports each state through onUnlockStateChanged, which sets the showRetry and showOk flags and
 * re-renders. The status receiver is registered in onStart and removed in onStop. Retry opens an
 * authentication fragment with this fragment as its UnlockDelegate, and a positive onUnlockResult
 * restarts the unlock.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import navigation.FragmentUtils

class BookingDetailsUnlockBootFragment : Fragment(), BookingDetailsUnlockBootScreen, View.OnClickListener,
    UnlockDelegate {
    private val tracker: AnalyticsTracker by inject()
    private val carSharingManager: CarSharingManager by inject()

    companion object {
        // Both values go into plain fields, so they must be set before onCreateView runs: the view
        // model is built from vin, and the retry path reads licensePlate.
        fun newInstance(vin: String, licensePlate: String): BookingDetailsUnlockBootFragment {
            return BookingDetailsUnlockBootFragment().apply {
                this.vin = vin
                this.licensePlate = licensePlate
            }
        }
    }

    private lateinit var vin: String
    private lateinit var licensePlate: String
    private lateinit var rootView: View
    private lateinit var image: ImageView
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var buttonUnlock: TextView
    private lateinit var buttonOk: TextView
    private lateinit var buttonClose: ImageView

    private lateinit var viewModel: BookingDetailsUnlockBootViewModel
    /**
     * These flags are the only input for the two buttons' visibility; onUnlockStateChanged sets
     * them and a retry clears them.
     */
    private var showRetry = false
    private var showOk = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_carsharing_unlock_boot, container, false)
        image = rootView.findViewById(R.id.fragment_carsharing_unlock_boot_imageview_unlock_boot)
        title = rootView.findViewById(R.id.fragment_carsharing_unlock_boot_textview_status_title)
        subtitle = rootView.findViewById(R.id.fragment_carsharing_unlock_boot_textview_status_subtitle)
        buttonUnlock = rootView.findViewById(R.id.fragment_carsharing_unlock_boot_textview_retry_unlock)
        buttonOk = rootView.findViewById(R.id.fragment_carsharing_unlock_boot_textview_ok_button)
        buttonClose = rootView.findViewById(R.id.fragment_carsharing_unlock_boot_imageview_close_button)
        buttonUnlock.setOnClickListener(this)
        buttonOk.setOnClickListener(this)
        buttonClose.setOnClickListener(this)
        // startUnlock calls back into onUnlockStateChanged and updateUi at once, so every lateinit
        // view above must already be bound, or reading it would throw
        // UninitializedPropertyAccessException.
        viewModel =
            BookingDetailsUnlockBootViewModel(requireContext(), vin, this, carSharingManager)
        viewModel.startUnlock()
        // Renders from the view model's current state and flags after the unlock has started.
        updateUi()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All UI must be setup before this in onCreateView
        updateUi()
    }

    override fun onStart() {
        super.onStart()
        // Broadcast status updates reach the view model only between onStart and onStop.
        viewModel.registerStatusReceiver()
    }

    override fun onStop() {
        viewModel.unregisterStatusReceiver()
        super.onStop()
    }

    /**
     * All contents of the UI need to be setup BEFORE this function is called
     */
    private fun updateUi() {
        image.setImageResource(viewModel.getIconRes())
        title.text = viewModel.getTitle()
        subtitle.text = viewModel.getSubtitle()
        // Retry shows only for timeout or failure and OK only for success, so in progress and
        // BootUnlocked hide both buttons.
        buttonUnlock.visibility = if (showRetry) View.VISIBLE else View.GONE
        buttonOk.visibility = if (showOk) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fragment_carsharing_unlock_boot_textview_retry_unlock -> {
                // If we are in the unlock again modal, we need to invoke the Authentication again
                // but when success, call startUnlock
                val authFragment =
                    CarSharingUnlockAuthenticationFragment.newInstance(
                        licensePlate,
                        this
                    )
                // The authentication fragment is added by tag, without a container or back stack
                // entry; if no fragment manager is found, the safe-call chain does nothing.
                FragmentUtils.getFragmentManager(this)?.beginTransaction()?.add(authFragment, "authFragment")?.commit()
            }
            // OK and the close icon both leave the screen through the same back stack pop.
            R.id.fragment_carsharing_unlock_boot_textview_ok_button, R.id.fragment_carsharing_unlock_boot_imageview_close_button -> closeScreen()
        }
    }

    override fun onUnlockStateChanged(unlockState: BookingDetailsUnlockBootViewModel.VehicleUnlockProgressState) {
        // For example, UnlockFailed gives showRetry true and showOk false, UnlockSuccessful gives
        // false and true, and BootUnlocked gives false for both.
        showRetry =
            unlockState == BookingDetailsUnlockBootViewModel.VehicleUnlockProgressState.BootUnlockTimeout
                    || unlockState == BookingDetailsUnlockBootViewModel.VehicleUnlockProgressState.UnlockFailed
        showOk =
            unlockState == BookingDetailsUnlockBootViewModel.VehicleUnlockProgressState.UnlockSuccessful
        updateUi()
    }

    override fun closeScreen() {
        // The view model also calls this instead of reporting success when the manager asks for
        // the screen to close.
        FragmentUtils.getFragmentManager(this)?.popBackStack()
    }

    override fun onUnlockError(code: Int) {
        // The code is the error's status code, or 0 when the view model had no error object.
        AnalyticsEventFactory.track(tracker, CarSharingTracker.GuestActiveBookingView.ERROR_UNLOCK.event(code.toString()))
    }

    override fun onUnlockResult(retry: Boolean) {
        // A false result leaves the screen in its failed or timed-out state with Retry still
        // shown.
        if(retry) {
            showRetry = false
            showOk = false
            viewModel.startUnlock()
            updateUi()
        }
    }
}
