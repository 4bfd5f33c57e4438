/*
 * Drives the first screen of pairing a phone with a vehicle. It shows either a data-binding layout
 * or a Compose view, chosen by a feature flag read once per instance. On each start it checks the
 * pairing permissions and then asks the view model to scan. It observes the view model's events
 * and turns each one into a UI change (loading, showing the pairing code) or into navigation to an
 * error or done screen. The lateinit views exist only in the layout path, so every UI helper
 * checks useCompose before touching them.
 */
package se.evtanor.vcc.ui.vocmopairing.start

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import com.galrebex.koin.KoinFragment
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ScreenFragmentHelper
import com.galrebex.uiviews.VOCTextView
import databinding.FragmentVocmoPairingStartBinding
import com.galrebex.service.booking.ui.views.ViewEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.vocmopairing.PairingTracker
import se.evtanor.vcc.ui.vocmopairing.done.VocmoPairingDoneFragment
import se.evtanor.vcc.ui.vocmopairing.error.DevicePairingErrorType
import se.evtanor.vcc.ui.vocmopairing.error.VocmoPairingErrorFallbackFragment
import se.evtanor.vcc.utils.Resource
import se.evtanor.vcc.utils.permissions.PairingPermissions
import app.permissions2.PermissionManager
import se.evtanor.vcc.utils.permissions.PermissionRequester

/**
 * UseCases
 *  1. Start a pairing request
 *  2. Show the pairing code
 *  3. User confirms or declines the pairing request
 *  4. Navigate away from the pairing screen
 */
class VocmoPairingStartFragment : KoinFragment(), BackPressHandler {

    private val overlay: ScreenFragmentHelper by inject()
    private val viewModel: VocmoPairingStartViewModel by viewModel()
    private val screenHelper: AndroidScreenHelper by inject()
    private val analytics = PairingTracker()

    /**
     * The launcher is registered in a field initializer because activity-result registration must
     * happen before the fragment is created. Its results go to onPermissionsResult.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result -> onPermissionsResult(result) }
    private val permissionManager: PermissionManager by inject()
    private val permissionRequester: PermissionRequester by inject()

    private val featureFlag: FeatureFlag by inject()
    /**
     * The injected flag is resolved while the fragment is constructed, and the choice is fixed for
     * the instance's lifetime. A flag change only affects newly created fragments.
     */
    private val useCompose = featureFlag()

    private lateinit var binding: FragmentVocmoPairingStartBinding
    private lateinit var inst1TextView: VOCTextView
    private lateinit var inst2TextView: VOCTextView
    private lateinit var inst3TextView: VOCTextView
    private lateinit var loadingView: View
    private lateinit var confirmationView: View

    companion object {
        private const val KEY_SELECTED_VIN = "KEY_SELECTED_VIN"

        /**
         * The VIN is stored under KEY_SELECTED_VIN and read back in onCreateView. Without it,
         * selectedVin becomes null.
         */
        fun create(vin: String) = VocmoPairingStartFragment().apply {
            val bundle = Bundle()
            bundle.putString(KEY_SELECTED_VIN, vin)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return if (!useCompose) {
            binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_vocmo_pairing_start, container, false)
            binding.fragment = this
            binding.handler = this
            binding.viewModel = viewModel

            inst1TextView = binding.root.findViewById(R.id.fragment_vocmo_pairing_start_textview_bullet1_desc)
            inst2TextView = binding.root.findViewById(R.id.fragment_vocmo_pairing_start_textview_bullet1_desc2)
            inst3TextView = binding.root.findViewById(R.id.fragment_vocmo_pairing_start_textview_bullet1_desc3)
            loadingView = binding.root.findViewById(R.id.fragment_vocmo_pairing_start_loading_container)
            confirmationView = binding.root.findViewById(R.id.fragment_vocmo_pairing_start_confirmation_container)

            // Both branches copy the VIN into the view model before any event can arrive.
            // navigateToDone later asserts that it is non-null.
            viewModel.selectedVin = arguments?.getString(KEY_SELECTED_VIN)
            // The layout is freshly inflated each time, so the numbering prefixes are added only
            // once per view.
            setInstructionTexts()

            binding.root
        } else {
            ComposeView(requireContext()).apply {
                viewModel.selectedVin = arguments?.getString(KEY_SELECTED_VIN)
                setContent {
                    vocmoPairingStartComposeView(
                        viewModel = viewModel,
                        fragment = this@VocmoPairingStartFragment
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the vehicle scan when the view is torn down, so scanning does not outlive the
        // screen.
        viewModel.stopVehicleScan()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events never reach views that no longer exist.
        viewModel.events.observe(viewLifecycleOwner) { handlePairingState(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Handles the legacy request made with code 1452 for the location event; requestCode
        // itself is not checked. An empty result counts as a denial. A full grant re-runs
        // checkPermissions rather than starting the scan directly.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkPermissions()
        } else {
            viewModel.stopScanning()
            navigateToError(DevicePairingErrorType.PermissionIsNeeded)
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // Runs on every start, so returning from the system permission screen resumes the flow.
        // Scanning starts only once nothing is missing.
        checkPermissions()
        // The timer is restarted only when the view model reports an existing pairing.
        if (viewModel.isPaired) viewModel.startTimer()
    }

    private fun setInstructionTexts() {
        // Prefixes each bullet with its number, for example "Turn on the car" becomes "1. Turn on
        // the car".
        inst1TextView.text = "1. ${inst1TextView.text}"
        inst2TextView.text = "2. ${inst2TextView.text}"
        inst3TextView.text = "3. ${inst3TextView.text}"
    }

    private fun handlePairingState(resource: Resource<ViewEvent>) {
        when (val event = resource.data) {
            ViewEvent.Loading -> {
                showLoading()
            }
            ViewEvent.LocationPermissionRequired -> {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1452)
            }
            is ViewEvent.PairingCodeReceived -> {
                // In Compose the code goes into view-model state; in the layout path it goes
                // through the binding variable.
                if (useCompose) {
                    viewModel.pairingCode.value = event.code
                } else {
                    binding.pairingCode = event.code
                }
                showConfirmation()
            }
            is ViewEvent.PairingDeclined -> {
                hideConfirmation()
                // Only a fromCar value of true maps to the car-declined error. Any other value is
                // reported as declined from the app.
                navigateToError(
                    when (event.fromCar) {
                        true -> DevicePairingErrorType.PairingIsDeclinedFromCar
                        else -> DevicePairingErrorType.PairingIsDeclinedFromApp
                    }
                )
            }
            is ViewEvent.InternalError -> {
                // The event message is passed as the optional dev argument of the error screen.
                navigateToError(DevicePairingErrorType.InternalPairingError, event.message)
            }
            ViewEvent.PairingCanceled -> {
                navigateToError(DevicePairingErrorType.PairingIsCanceled)
            }
            is ViewEvent.PairingSucceeded -> {
                navigateToDone(event.vin, event.dataSharingRequired)
            }
            ViewEvent.BluetoothAdapterOff -> {
                navigateToError(DevicePairingErrorType.BluetoothAdapterIsOff)
            }
            ViewEvent.LocationAdapterOff -> {
                navigateToError(DevicePairingErrorType.LocationAdapterIsOff)
            }
        }
    }

    private fun checkPermissions() {
        val missingPermissions = permissionManager.missingPermissions(PairingPermissions.required())

        when {
            // Missing permissions are requested through the launcher, and scanning waits for
            // onPermissionsResult. With none missing, scanning starts immediately.
            missingPermissions.isNotEmpty() -> permissionRequester.request(missingPermissions, permissionLauncher)
            else -> viewModel.startScanning()
        }
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // A dismissed dialog gives an empty map and is treated as a denial. With two permissions
        // where one is false, any() is true and the error screen opens.
        if (result.isEmpty() || result.values.any { hasPermission -> !hasPermission }) {
            navigateToError(DevicePairingErrorType.PermissionIsNeeded)
        } else {
            viewModel.startScanning()
        }
    }

    private fun hideConfirmation() {
        // Hiding and showing the confirmation pass opposite values to showOverlay.
        overlay.showOverlay(true)

        if (useCompose) {
            overlay.setDimmed(false)
            viewModel.scanning.value = false
        } else {
            confirmationView.visibility = View.GONE
        }
    }

    private fun showConfirmation() {
        analytics.trackConfirmation()
        overlay.showOverlay(false)

        if (useCompose) {
            overlay.setDimmed(false)
            // The Compose screen keys its confirmation state on scanning being true, while
            // showLoading sets it false.
            viewModel.scanning.value = true
        } else {
            confirmationView.visibility = View.VISIBLE
        }
    }

    fun exitFlow() {
        analytics.trackExit()
        // exitFlow is public so the layout binding or the Compose view can call it. It records the
        // exit before delegating to the activity's back handling.
        requireActivity().onBackPressed()
    }

    private fun showLoading() {
        overlay.showOverlay(false)

        if (useCompose) {
            overlay.setDimmed(false)
            // Compose shows loading by setting pairingInProgress true and clearing scanning. The
            // layout path only reveals loadingView.
            viewModel.pairingInProgress.value = true
            viewModel.scanning.value = false
        } else {
            loadingView.visibility = View.VISIBLE
        }
    }

    private fun navigateToError(error: DevicePairingErrorType, dev: String? = null) {
        // Errors open as a modal with vertical animations. The VIN is passed through even when it
        // is null.
        screenHelper.navigate(
            VocmoPairingErrorFallbackFragment.newInstance(viewModel.selectedVin, error, dev),
            presentAsModal = true,
            appearAnimation = R.anim.pull_in_down,
            disappearAnimation = R.anim.push_out_up,
            appearPopAnimation = R.anim.pull_in_up,
            disappearPopAnimation = R.anim.push_out_down
        )
    }

    private fun navigateToDone(vin: String?, hasDataSharingFeature: Boolean) {
        // Success opens as a regular screen with horizontal animations. It throws if selectedVin
        // was never set from the arguments.
        screenHelper.navigate(
            VocmoPairingDoneFragment.newInstance(vin, viewModel.selectedVin!!, hasDataSharingFeature),
            appearAnimation = R.anim.pull_in_right,
            disappearAnimation = R.anim.push_out_left,
            appearPopAnimation = R.anim.pull_in_left,
            disappearPopAnimation = R.anim.push_out_right
        )
    }

    /**
     * The handler returns false for every back press.
     */
    override fun onBackPressed() = false
}
