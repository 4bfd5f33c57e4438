/*
 * Builds a debug screen where a tester can check and clear consent, choose a VIN, region and
 * environment, toggle consent, and apply the configuration through saveAndRestart. onCreateView
 * inflates the layout, asks the view model to fetch consent status and refresh its state, and
 * binds configState. onActivityCreated then connects each row to a selection dialog or a direct
 * view-model call, and starts observing two LiveData streams whose ConsentResult values appear as
 * toasts. Each dialog returns the chosen position, which the code turns back into a value from the
 * same list it showed.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.galrebex.uiviews.VOCButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.servicebooking.ConsentResult
import se.evtanor.vcc.servicebooking.DebugToolsBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.viewmodel.DebugToolsViewModel

internal class DebugToolsFragment : DebugToolsBaseFragment() {
    /**
     * Set in onCreateView and read only through safe calls, so a failed inflate yields a null root
     * instead of a crash here.
     */
    private var binding: DebugToolsBinding? = null

    private val viewModel: DebugToolsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.service_booking_fragment_debug_tools, container, false)

        // The consent status fetch runs every time the view is created, before any observer is
        // attached, and its result is only shown once observeConsentFetch registers in
        // onActivityCreated.
        viewModel.findConsentStatus()
        viewModel.refreshState()
        // configState is bound after refreshState has run, so the layout reads the refreshed
        // values.
        binding?.viewModel = viewModel.configState

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<View>(R.id.service_booking_debug_tools_clear_consent_row).setOnClickListener { view ->
            val consents = listOf(
                getString(R.string.servicebooking_debug_tools_consent_removal_dialog_local_consent),
                getString(R.string.servicebooking_debug_tools_consent_removal_dialog_remote_consent),
                getString(R.string.servicebooking_debug_tools_consent_removal_dialog_all_consent))
            // The positions follow the order of the consents list: 0 clears local consent and
            // shows a toast at once, 1 revokes remote consent and is reported through
            // revokeConsentLiveData, and 2 resets consent with no toast from this screen.
            showSelectionDialog(R.string.servicebooking_debug_tools_consent_removal_dialog_description,
                items = consents) {
                when (it) {
                    0 -> {
                        viewModel.clearLocalConsent()
                        Toast.makeText(context, R.string.servicebooking_debug_tools_local_consent_cleared, Toast.LENGTH_SHORT).show()
                    }
                    1 -> viewModel.revokeConsent()
                    2 -> viewModel.resetConsent()
                }
            }
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next creation.
        observeConsentFetch()
        observeConsentCleared()
        requireView().findViewById<View>(R.id.service_booking_debug_tools_fetch_consent_row).setOnClickListener { view ->
            viewModel.findConsentStatus()
        }

        // If vinList is null, the tap does nothing.
        requireView().findViewById<View>(R.id.service_booking_debug_tools_vin_row).setOnClickListener { view ->
            viewModel.vinList?.let { showVinDialog(it) }
        }

        // The apply button lives inside an included footer, so the VOCButton is looked up within
        // that container.
        requireView().findViewById<View>(R.id.service_booking_debug_tools_btn_apply_changes).findViewById<VOCButton>(R
            .id.service_booking_widget_footer_button).setOnClickListener { view ->
            viewModel.saveAndRestart()
        }

        requireView().findViewById<View>(R.id.service_booking_debug_tools_luxe_region_row).setOnClickListener { view ->
            showRegionDialog()
        }

        requireView().findViewById<View>(R.id.service_booking_debug_tools_luxe_environment_row).setOnClickListener { view ->
            showEnvironmentDialog()
        }

        // Every change of the switch is passed straight to the view model as the new checked
        // state.
        requireView().findViewById<SwitchCompat>(R.id.service_booking_debug_tools_vin_toggle).setOnCheckedChangeListener { compoundButton, b ->
            viewModel.setConsentToggle(b)
        }
    }

    /**
     * The list is read once and reused in the callback, so the position matches what was shown;
     * choosing the second entry passes regions[1].
     */
    private fun showRegionDialog() {
        val regions = viewModel.regionNames
        showSelectionDialog(R.string.serviceBooking_select_end_point, items = regions) {
            viewModel.setSelectedRegion(regions[it])
        }
    }

    private fun showEnvironmentDialog() {
        val environments = viewModel.environmentNames
        showSelectionDialog(R.string.serviceBooking_select_end_point, items = environments) {
            viewModel.setSelectedEnvironment(environments[it])
        }
    }

    private fun observeConsentFetch() {
        viewModel.consentStatusLiveData.observe(viewLifecycleOwner, Observer {
            showConsentFetchToast(it)
        })
    }

    private fun observeConsentCleared() {
        viewModel.revokeConsentLiveData.observe(viewLifecycleOwner, Observer {
            showConsentClearedToast(it)
        })
    }

    /**
     * Only Success and Error produce a toast; any other ConsentResult shows nothing.
     */
    private fun showConsentClearedToast(result: ConsentResult<*, *>) {
        when (result) {
            is ConsentResult.Success ->
                Toast.makeText(context, R.string.servicebooking_debug_tools_remote_consent_cleared, Toast.LENGTH_SHORT)
                    .show()
            is ConsentResult.Error ->
                Toast.makeText(context, R.string.servicebooking_debug_tools_remote_consent_cleared_error,
                    Toast.LENGTH_SHORT).show()
        }
    }

    private fun showConsentFetchToast(result: ConsentResult<*, *>) {
        when (result) {
            is ConsentResult.Success ->
                Toast.makeText(context, R.string.servicebooking_debug_tools_remote_consent_fetch, Toast.LENGTH_SHORT)
                    .show()
            is ConsentResult.Error ->
                Toast.makeText(context, R.string.servicebooking_debug_tools_remote_consent_fetch_error,
                    Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The VIN is stored and the confirmation toast is shown right away, without waiting for any
     * result.
     */
    private fun showVinDialog(vinList: List<String>) {
        showSelectionDialog(R.string.servicebooking_debug_tools_choose_vin, items = vinList) {
            viewModel.setVin(vinList[it])
            Toast.makeText(requireContext(), getString(R.string.servicebooking_debug_tools_vin_configured),
                Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        fun newInstance(): DebugToolsFragment {
            return DebugToolsFragment().apply {
                // The arguments carry this screen's name from ScreenNames.
                arguments = createArguments(ScreenNames.DEBUG_TOOLS_FRAGMENT.value)
            }
        }
    }
}
