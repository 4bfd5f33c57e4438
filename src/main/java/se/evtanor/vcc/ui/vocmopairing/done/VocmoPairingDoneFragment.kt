/*
 * Shows the screen that confirms pairing has completed. newInstance stores the user role, vehicle
 * identifier and data-sharing flag as arguments. onCreateView copies those arguments into the view
 * model and the binding and turns the role into display text. Once the activity is created, the
 * fragment observes the view model's state. Each pairing state then leads to a different
 * destination: the pairing step fragment, the data-sharing fragment, or a fresh home activity that
 * clears the current task.
 */
package se.evtanor.vcc.ui.vocmopairing.done

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galrebex.presentation.ScreenFragment
import databinding.FragmentVocmoPairingDoneBinding
import pairing.PairingState2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.vocmopairing.VocmoPairingStepFragment
import se.evtanor.vcc.ui.vocmopairing.datasharing.DataSharingArguments
import se.evtanor.vcc.utils.Resource

class VocmoPairingDoneFragment : BaseFragment(), ScreenFragment {
    private lateinit var binding: FragmentVocmoPairingDoneBinding

    private val viewModel: VocmoPairingDoneViewModel by viewModel()
    private val analytics: AnalyticsTracker = AnalyticsFactory.getTracker()

    override val screenTitle: String
        get() = ""

    companion object {

        private const val USER_ROLE_KEY = "userRoleKey"
        private const val VIN_KEY = "vinKey"
        private const val ACTIVATE_DATA_SHARING_KEY = "activateDataSharingKey"

        /**
         * Use this factory to create the fragment; without these arguments, onCreateView falls
         * back to "noVin", false and a null role.
         */
        fun newInstance(
            userRole: String,
            vin: String,
            activateDataSharing: Boolean
        ): VocmoPairingDoneFragment {
            val fragment = VocmoPairingDoneFragment()
            val bundle = Bundle()
            bundle.putString(USER_ROLE_KEY, userRole)
            bundle.putString(VIN_KEY, vin)
            bundle.putBoolean(ACTIVATE_DATA_SHARING_KEY, activateDataSharing)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vocmo_pairing_done,
            container,
            false
        )
        binding.handler = this
        binding.toolbarHandler = this
        viewModel.selectedVin = arguments?.getString(VIN_KEY) ?: "noVin"
        // getBoolean already returns false for a missing key; the elvis covers the case where
        // arguments are null.
        viewModel.pairingCompleted = arguments?.getBoolean(ACTIVATE_DATA_SHARING_KEY) ?: false

        binding.viewModel = viewModel

        // Example: "Admin" lowercases to "admin" and shows the admin string, "Guest" is shown
        // unchanged, and null arguments leave userRole null.
        val userRole = arguments?.let {
            val role = it.getString(USER_ROLE_KEY) ?: "Unknown"

            // Lowercasing with the English locale keeps the matching from depending on the device
            // locale, such as the Turkish dotless i.
            when (role.toLowerCase(Locale.ENGLISH)) {
                "admin" -> getString(R.string.addCar_pairing_successful_admin)
                "user" -> getString(R.string.addCar_pairing_successful_user)
                else -> role
            }
        }

        binding.userRole = userRole

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackEvent("ux|display", "icup_pairing_done_view|display")
    }

    private fun handleViewState(resource: Resource<PairingState2>) {
        // If the resource has null data, no branch matches and the screen stays as it is.
        when (resource.data) {
            is PairingState2.Pairing -> navigateToPairing()
            is PairingState2.DataSharing -> navigateToDataSharing()
            is PairingState2.Home -> navigateToHome()
        }
    }

    override fun onBackPressed() = true

    override fun onToolbarReady() {
        // If the helper is null, the toolbar is left unchanged; otherwise the navigation button is
        // enabled and the action is disabled.
        getScreenFragmentHelper()?.let {
            it.setNavigationEnabled(true)
            it.setActionEnabled(false)
        }
    }

    private fun navigateToPairing() {
        replaceFragment(
            VocmoPairingStepFragment(),
            R.anim.pull_in_right,
            R.anim.push_out_left,
            R.anim.pull_in_left,
            R.anim.push_out_right
        )
    }

    private fun navigateToHome() {
        // A detached fragment has no activity, so the navigation is skipped.
        activity?.let {
            val intent = Intent(it, BottomTabsActivity::class.java)
            // These flags discard the existing task so the home screen becomes its only activity,
            // and Back cannot return to pairing.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // Called right after startActivity so the fade replaces the default transition; finish
            // then closes the current activity.
            it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            it.finish()
        }
    }

    private fun navigateToDataSharing() {
        replaceFragment(
            DataSharingArguments.newInstance(viewModel.selectedVin),
            R.anim.pull_in_right,
            R.anim.push_out_left,
            R.anim.pull_in_left,
            R.anim.push_out_right
        )
    }
}
