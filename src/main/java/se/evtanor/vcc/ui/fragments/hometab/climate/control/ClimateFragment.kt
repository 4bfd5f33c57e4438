/*
 * Hosts the climate tab screen: it shows a car illustration, a minute picker and one action button
 * whose role (start or stop climate, or start or stop ERS) is chosen by the view model. State
 * flows one way: the view model's LiveData drives the toolbar title, the car top view and the text
 * refreshes, while user input goes back to it through the picker and button listeners. Starting
 * ERS needs device credentials: onActivityResult only raises a flag, and onResume acts on it. The
 * status receiver is registered in onStart and unregistered in onStop, so the two calls stay
 * paired.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.control

import app.android.extensions.isDeviceSecure
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.climate.ui.about.ClimateAboutView
import com.galrebex.legacy.ui.views.vocminutepicker.VOCMinutePicker
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.ui.compose.BottomTabsDecorator
import com.galrebex.volvoappui.cartopview.CarTopViewCompat
import se.evtanor.vcc.plugins.voccomponentframework.utils.FragmentManagerProvider
import resources.StringResources as StringResolver
import databinding.ClimateBinding
import app.logging.debug as log
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.CarTopViewRenderState
import se.evtanor.vcc.ui.fragments.hometab.HomeTabBaseFragment
import se.evtanor.vcc.ui.fragments.hometab.climate.model.ClimateControlAction
import se.evtanor.vcc.ui.fragments.hometab.util.CarState

internal class ClimateFragment : HomeTabBaseFragment(), ClimateOptionListener {
    companion object {
        /**
         * Construct a [ClimateFragment] component.
         *
         * @param showHeader this is true when illustration image should be visible, other wise false.
         * @param showClimateAboutView this is true when the info toolbar icon should be visible, other wise false.
         *
         * @return ClimateFragment
         */
        fun newInstance(showHeader: Boolean, showClimateAboutView: Boolean): ClimateFragment =
            ClimateFragment().apply {
                // The two flags are read back in onAttach; a missing bundle skips both setters,
                // and a missing key reads as false.
                arguments = Bundle().apply {
                    putBoolean("BUNDLE_ARGUMENTS_SHOW_HEADER", showHeader)
                    putBoolean("BUNDLE_ARGUMENTS_SHOW_INFO_ICON", showClimateAboutView)
                }
            }
    }

    /**
     * Lazy, so the first access throws if scope is still null; onAttach is the earliest access, so
     * the scope must exist by attach time.
     */
    private val viewModel: ClimateViewModel by lazy { scope!!.getViewData<ClimateViewModel>() }

    private val climateService: ClimateAnalyticsTracker by scope!!.inject()

    private val screenController: BottomTabsDecorator by scope!!.inject()

    private val screenHelper: AndroidScreenHelper by scope!!.inject()

    override lateinit var carContainer: FrameLayout
    override lateinit var carTopView: CarTopViewCompat
    private var binding: ClimateBinding? = null
    /**
     * Set when credential confirmation succeeds and consumed in onResume, which runs after the
     * result is delivered.
     */
    private var pendingErsStart = false

    private fun getShowHeader() =
        arguments?.getBoolean("BUNDLE_ARGUMENTS_SHOW_HEADER")

    private fun getShowInfoIcon() =
        arguments?.getBoolean("BUNDLE_ARGUMENTS_SHOW_INFO_ICON")

    private fun setToolbarTitle(title: String) {
        toolbar?.setTitle(title)
    }

    private fun disableScreenTransition() = screenController.setVisible(false)

    private fun checkScreenLock() {
        context?.let {
            // The emulator flag lets debug emulator builds reach the credential prompt even
            // without a secure lock screen.
            when (it.isDeviceSecure() || isEmulatorWithDebugVersion) {
                true -> startDeviceCredentialPrompt()
                false -> showScreenLockDialog()
            }
        }
    }

    override fun configureToolbar() {
        super.configureToolbar()
        toolbar?.let {
            it.setToolbarVisible(true)
            it.setToolbarColor(android.R.color.transparent)
            it.setTitleDisplayed(true)
        }
    }

    // True unless the car view has been laid out with zero width
    private fun checkTopViewVisible() = binding?.carTopLayout?.carSkyview?.width != 0

    private fun showClimateBottomSheet() {
        val isPreVentilating = viewModel.isPreVentilating()
        val bottomSheet =
            ClimateBottomSheetDialog(this, viewModel.getTemperature(), isPreVentilating)
        // The sheet is shown only when a fragment manager can be found for this fragment;
        // otherwise the tap does nothing.
        FragmentManagerProvider[this]?.let { bottomSheet.show(it, "climate") }
    }

    private fun showScreenLockDialog() {
        showConfirmDialog(
            StringResolver.resolve(R.string.doors_screenlock_title),
            StringResolver.resolve(R.string.doors_screenlock_text),
            3040
        )
    }

    private fun showAboutScreen() {
        screenHelper.show(ClimateAboutView())
    }

    private fun startDeviceCredentialPrompt() {
        context?.apply {
            val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // The prompt's result comes back to onActivityResult under request code 2039.
            val intent = km.createConfirmDeviceCredentialIntent(
                StringResolver.resolve(R.string.ers_start_confirm_title),
                null
            )
            try {
                startActivityForResult(intent, 2039)
            } catch (e: Exception) {
                showScreenLockDialog()
            }
        }
    }

    private fun showClimateStartError() {
        showConfirmDialog(
            StringResolver.resolve(R.string.climate_could_not_start),
            StringResolver.resolve(R.string.climate_screenlock_info),
            3040
        )
    }

    /**
     * Success starts ERS through the view model; failure shows an error dialog instead.
     */
    private fun onErsResult(started: Boolean) =
        when (started) {
            true -> viewModel.startSoldeRo()
            false -> showClimateStartError()
        }

    private fun updateMinutePicker() {
        view?.findViewById<VOCMinutePicker>(R.id.fragment_prototype_climate_picker)
            ?.selectedMinute = viewModel.getTemperature()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            // Title updates go through setToolbarTitle, which does nothing while there is no
            // toolbar.
            toolbarTitle.observe(viewLifecycleOwner, this@ClimateFragment::setToolbarTitle)
            // Load builds the car view from an id, while Update swaps in an already loaded asset.
            carTopViewStateLive.observe(viewLifecycleOwner) { data ->
                when (data) {
                    is CarTopViewRenderState.Load -> showSection(data.carId, data.carState)
                    is CarTopViewRenderState.Update -> showAsset(data.asset, data.carState)
                }
            }

            stateLiveData.observe(viewLifecycleOwner) { state ->
                if (!checkTopViewVisible()) {
                    this.getCarTopViewRenderState(state.id, state.carState)
                }
                // A changed state re-renders the car, refreshes every text and releases the
                // parent's postponed enter transition.
                if (this.hasStateChanged()) {
                    this.getCarTopViewRenderState(state.id, state.carState)
                    onClimateDataChanged()
                    parentFragment?.startPostponedEnterTransition()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2039 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    pendingErsStart = true
                }
                // Result code 102 counts as failure; any other result code leaves the pending flag
                // and the screen unchanged.
                102 -> {
                    onErsResult(false)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.apply {
            getShowHeader()?.let { setPendingRequest(it) }
            // The info-icon flag becomes the remote-start flag, which onCreateOptionsMenu checks
            // to decide whether the info menu appears.
            getShowInfoIcon()?.let { setRemoteStartActive(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (viewModel.isRemoteStartActive())
            inflater.inflate(R.menu.menu_climate_fragment, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ClimateBinding.inflate(inflater, container, false).also {
            // Without this call onCreateOptionsMenu would not be called, and the info item would
            // never appear.
            setHasOptionsMenu(true)
            // Using the fragment as lifecycle owner lets LiveData expressions in the layout update
            // the views.
            it.lifecycleOwner = this
            it.viewModel = viewModel
            carContainer = it.carTopLayout.carSkyviewContainer
            carTopView = it.carTopLayout.carTopViewCompat
            // toInt throws if the picker hands back text that is not a plain integer.
            it.fragmentPrototypeClimatePicker.setOnSelectedMinuteChangedListener { selectedText: String ->
                viewModel.setTemperature(selectedText.toInt())
            }
            it.climateActionButton.setOnClickListener { handleClimateAction() }
        }
        // The binding is kept so that checkTopViewVisible can measure the car view later.
        this.binding = binding
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Opening the about screen and tracking the tap both happen before the event is
            // reported as handled.
            R.id.menu_climate_fragment_info -> {
                showAboutScreen()
                climateService.onInfoClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // TODO: check inheritance for tracking, possible to track in top parent?
        climateService.onScreenShown()
        super.onResume()
        // The last known title is applied again, because the toolbar may have been reset while the
        // fragment was paused.
        viewModel.toolbarTitle.value?.let { setToolbarTitle(it) }
        updateMinutePicker()
        if (pendingErsStart) {
            // The flag is cleared after use, so a later resume does not start ERS a second time.
            onErsResult(true)
            pendingErsStart = false
        }
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            viewModel.registerStatusReceiver(it)
        }
    }

    override fun onStop() {
        context?.let {
            viewModel.unregisterStatusReceiver(it)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom tabs decorator as soon as the view exists.
        disableScreenTransition()
    }

    private fun handleClimateAction() {
        // Each action is read from the view model at tap time, so the button follows the latest
        // climate state.
        when (viewModel.getClimateControlAction()) {
            ClimateControlAction.START_CLIMATE -> {
                climateService.onStartClimateClicked(
                    viewModel.isPreVentilating(),
                    viewModel.getTemperature().toString()
                )
                // The temperature is tracked as a string, then climate is started through
                // onClimateEnabled.
                onClimateEnabled()
            }
            ClimateControlAction.STOP_CLIMATE -> {
                climateService.onStopClimateClicked(
                    viewModel.isPreVentilating()
                )
                viewModel.stopParkingClimate()
            }
            ClimateControlAction.START_ERS -> showClimateBottomSheet()
            ClimateControlAction.STOP_ERS -> viewModel.stopSoldeRo()
            else -> { /** nothing */
            }
        }
    }

    override fun getDefaultCarTopWidth(): Int {
        return context?.let {
            (it.resources.displayMetrics.widthPixels * 0.4 * -0.1).toInt()
        } ?: 0
    }

    private fun showAsset(asset: CarTopViewLoadState, carState: CarState) {
        // true is passed here, while showSection passes false to loadCarTopView.
        updateCarTopView(asset, carState, true)
    }

    override fun onClimateTabSelected() {
        // Selecting the tab starts the screen lock check, which leads to the credential prompt or
        // the lock dialog.
        checkScreenLock()
    }

    private fun showSection(section: String, carState: CarState) {
        loadCarTopView(
            section,
            carState,
            false
        )
    }

    override fun onClimateEnabled() {
        viewModel.startClimate()
    }

    /**
     * The five updates refresh the status, timer, header, action and info texts from the current
     * state.
     */
    private fun onClimateDataChanged() {
        log("climate-function", "ClimateFragment::onClimateDataChanged")
        viewModel.updateStatusText()
        viewModel.updateTimerText()
        viewModel.updateHeader()
        viewModel.updateControlAction()
        viewModel.updateInfoText()
    }
}
