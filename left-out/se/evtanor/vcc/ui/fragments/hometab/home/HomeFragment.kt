/*
 * Drives the home tab screen: a MotionLayout that holds the car top view, a menu list, fuel and
 * battery meters, an inbox indicator and a tooltip. onCreateView binds the views, and
 * onActivityCreated then wires HomeViewModel's LiveData and flows into the private update methods,
 * so it must run after the views are bound. Offline state comes from three places: connectivity
 * callbacks, the car availability status and the home data itself. Each feeds changeOfflineStatus,
 * either directly or through a MutableStateFlow when supportsCarOfflineStatusHandling is on.
 * onPause saves the current MotionLayout state in the view model, and onResume reads it back to
 * restore the menu text or the disabled transition.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.car.assets.domain.entity.CarAsset
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.datasharing.domain.usecase.getDataSharingThroughGrpcUseCase
import com.galrebex.codev.ui.CoDevView
import com.galrebex.codev.ui.view.CodevButtonCompat
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.featureflags.features.availabilitystatus.supportsOfflineStateUseCase
import com.galrebex.featureflags.features.car.datasharing.isDataSharingFromVocmoSdkSupported
import com.galrebex.featureflags.features.datasharing.supportsC3DataSharingUseCase
import com.galrebex.featureflags.isFeatureEnabled
import com.galrebex.navigation.Navigation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.dependencyinjection.resolveViewModel
import com.galrebex.permissions.domain.entity.PermissionType
import com.galrebex.permissions.domain.usecase.shouldShowPermissionsUseCase
import se.evtanor.vcc.ui.compose.BottomTabsDecorator
import com.galrebex.volvoappui.cartopview.CarTopViewCompat
import com.galrebex.volvoappui.tooltip.TooltipButtonData
import com.galrebex.volvoappui.tooltip.TooltipData
import resources.StringResources as StringResolver
import common.getVehicle
import common.getVehicleRepository
import connectedservices.ConnectedServicesDetailRoute
import databinding.HomeFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.gps.LocationProvider as DeviceLocationManager
import com.galrebex.logger.AppLogger
import logging.LogHelper
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import app.resources.ResourceIds
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.featuretoggle.supportsCarOfflineStatusHandlingUseCase
import app.featureflags9.supportsEducationUseCase
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.TheftAlarmActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsHighlights
import se.evtanor.vcc.ui.fragments.hometab.CarTopViewRenderState
import se.evtanor.vcc.ui.fragments.hometab.HomeTabBaseFragment
import se.evtanor.vcc.ui.fragments.hometab.aircleaning.AirCleaningFragment
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import se.evtanor.vcc.ui.fragments.hometab.climate.control.ClimateFragment
import se.evtanor.vcc.ui.fragments.hometab.climate.tab.ClimateTabFragment
import se.evtanor.vcc.ui.fragments.hometab.detail.VehicleDetailNavigation
import se.evtanor.vcc.ui.fragments.hometab.detail.VehicleDetailView
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityFragment
import se.evtanor.vcc.ui.fragments.hometab.util.AirFlow
import se.evtanor.vcc.ui.fragments.hometab.util.CarState
import com.galrebex.communication.inbox.ui.inbox.InboxState
import com.galrebex.communication.inbox.ui.inbox.InboxView
import se.evtanor.vcc.ui.fragments.postlogin.drive.DriveFragment
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SendToCarType
import com.galrebex.presentation.BackPressHandler
import se.evtanor.vcc.utils.FeatureFlags
import se.evtanor.vcc.utils.ShortcutOfflineHandler
import vehicle.info.VehicleService as Vehicle2
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.TemState
import se.evtanor.vcc.vehicle.entities.VehicleType
import tooltip.tooltipAnchor
import tooltip.tooltipTopMargin

/**
 * The home tab screen. It serves as the navigation listener, the back-press handler and the menu
 * listener that HomeMenuAdapter calls back through onMenuItemClick.
 */
class HomeFragment :
    HomeTabBaseFragment(),
    HomeNavigationListener,
    BackPressHandler,
    HomeMenuListener {

    companion object {
        /**
         * Tag used for the LogHelper calls in handleDeeplink and handleIntent.
         */
        private val TAG: String = "javaClass"

        /**
         * Takes no arguments. All state comes from scope injections and the view model.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: HomeFragmentBinding

    /**
     * Zero means no pending timestamp. It is set only on the first arrival at the end state after
     * a refresh, and refreshMenuItem's refresh block resets it to zero. refreshMenuItem compares
     * it against a 300000 ms window.
     */
    private var lastTransitionTimeMillis: Long = 0

    /**
     * Kept so askForFineLocationPermission can cancel the previous collector before it starts a
     * new one. Without this, each call would stack another collector that issues its own
     * permission requests.
     */
    private var fineLocationPermissionJob: Job? = null

    /**
     * Holds the result of the latest request made through requestPermissionLauncher.
     */
    private var isPermissionGranted: Boolean = false

    /**
     * Bound in onCreateView from the car sky view container in the inflated layout.
     */
    override lateinit var carContainer: FrameLayout

    override lateinit var carTopView: CarTopViewCompat

    /**
     * These view references are all assigned from the binding in onCreateView and are used only
     * after that.
     */
    private lateinit var motionLayout: HomeMotionLayout
    private lateinit var inboxNewMessagesCounter: VOCTextView
    lateinit var recyclerView: RecyclerView
    private lateinit var batteryIconView: BatteryIconView
    private lateinit var fuelBarFilledLayout: LinearLayout
    private lateinit var fuelBarEmptyLayout: LinearLayout
    private lateinit var batteryBarEmptyLayout: LinearLayout
    private lateinit var coDevButton: CodevButtonCompat

    /**
     * Resolved on first use, so scope only has to be non-null at that point. If it is still null
     * then, the !! throws NullPointerException.
     */
    internal val viewModel: HomeViewModel by lazy { resolveViewModel(scope!!) as HomeViewModel }

    /**
     * The delegate expression runs while the fragment is being constructed. Unlike the lazy
     * properties, this one needs scope to be non-null already at construction.
     */
    private val homeTracker: HomeTracker by scope!!.inject()

    private val bottomTabsDecorator: BottomTabsDecorator by scope!!.inject()

    private val featureFlags: FeatureFlags by inject()

    private val vehicle: Vehicle2? by lazy { getVehicle(scope!!) }

    private val vehicleRepository: VehicleRepository by lazy { getVehicleRepository(scope!!) }

    private val vehicleDetailNavigation: VehicleDetailNavigation by scope!!.inject()

    internal val settings: Settings by inject()

    private val deviceLocationManager: DeviceLocationManager by inject()

    private val carCommands: CarCommands by scope!!.inject()

    /**
     * These feature checks are obtained during construction and are invoked later from inside
     * coroutines. Each invocation asks again rather than reusing a cached answer.
     */
    private val supportsC3DataSharing = scope!!.supportsC3DataSharingUseCase()
    private val supportsCarOfflineStatusHandling = supportsCarOfflineStatusHandlingUseCase(scope!!)
    private val supportsEducation = scope!!.supportsEducationUseCase()
    private val supportsOfflineState = scope!!.supportsOfflineStateUseCase()
    private val supportsDataSharingFromVocmoSdk = isDataSharingFromVocmoSdkSupported(scope!!)

    private val permissionsCheck: (PermissionType) -> Boolean by lazy { scope!!.shouldShowPermissionsUseCase() }

    private val navigation: Navigation by scope!!.inject()

    /**
     * A scope of its own on the Main dispatcher with its own Job, so it is not tied to the view
     * lifecycle. onActivityCreated uses it to start the offline collectors, and onResume uses it
     * for the delayed menu text update.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    private val buildFlavour by lazy { scope!!.getBuildFlavourUseCase() }

    private val dataSharingThroughGrpc by lazy { scope!!.getDataSharingThroughGrpcUseCase() }

    /**
     * Holds the latest DataSharingState. Both the gRPC flow and the vocmo LiveData write to it, so
     * whichever emits last wins.
     */
    private val dataSharingState = MutableStateFlow(DataSharingState())

    /**
     * Mirrors the homeDisabled LiveData as a state flow.
     */
    private val homeDisabledFlow = MutableStateFlow(false)

    // Offline state caused by missing network connectivity
    private val carOfflineFlow = MutableStateFlow(false)

    /**
     * Cleared in loadContent when the car leaves the disabled state while offline status handling
     * is supported.
     */
    private val carDisabledFlow = MutableStateFlow(false)

    // Offline state reported by the car availability status
    private val carAvailabilityOfflineFlow = MutableStateFlow(false)

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The callback only stores whether the user granted the permission.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            isPermissionGranted = isGranted
        }

    /**
     * Inflates the layout, assigns every lateinit view and hooks MotionLayout gestures to the
     * tracker. onActivityCreated depends on all of these being set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        log("OnCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hometab_home,
            container,
            false
        )
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views
        // automatically.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        carContainer = binding.root.findViewById(R.id.car_skyview_container)
        carTopView = binding.root.findViewById(R.id.car_top_view_compat)
        motionLayout = binding.fragmentPrototypeRoot
        inboxNewMessagesCounter = binding.fragmentPrototypeHomeImageviewInboxIndicator
        recyclerView = binding.fragmentPrototypeHomeRecyclerview
        batteryIconView = binding.batteryIconView
        fuelBarFilledLayout = binding.fragmentPrototypeHomeFuelRangeMeterBarFill
        fuelBarEmptyLayout = binding.fragmentPrototypeHomeFuelRangeMeterBarEmpty
        batteryBarEmptyLayout = binding.fragmentPrototypeHomeBatteryRangeMeterBarEmpty

        // Clicks are tracked by the current state. In the end state the click counts as "right".
        // In the start state the car is also tracked as expanded. Any other state, such as car
        // disabled, counts as "default".
        motionLayout.setOnClick {
            when (motionLayout.currentState) {
                R.id.home_prototype_fragment_motion_layout_end -> {
                    homeTracker.trackCarClick("right")
                }
                R.id.home_prototype_fragment_motion_layout_start -> {
                    homeTracker.trackCarExpanded()
                    homeTracker.trackCarClick("default")
                }
                else -> {
                    homeTracker.trackCarClick("default")
                }
            }
        }
        motionLayout.setOnSwipeLeft {
            homeTracker.trackSwipeLeft()
        }
        motionLayout.setOnSwipeRight {
            homeTracker.trackSwipeRight()
        }
        coDevButton = binding.fragmentHomeCodevButton
        return binding.root
    }

    /**
     * Does the main wiring. The adapter must be set first, because updateMenuTextVisibility,
     * updateMenuItems and checkChargeHighlight all cast recyclerView.adapter to HomeMenuAdapter,
     * and a missing adapter would make that cast throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        log("onActivityCreated")

        val menuAdapter = HomeMenuAdapter(context, this)
        // Starts with the non-expanded item set and fully transparent text, matching the start
        // state, where the menu text is hidden.
        menuAdapter.setItems(viewModel.getMenuItems(false))
        menuAdapter.setTextAlpha(0.0f)
        recyclerView.adapter = menuAdapter
        recyclerView.layoutManager = HomeMenuLayoutManager(activity)
        recyclerView.setHasFixedSize(true)

        setupVelraRia()
        setupNewTspDranoVoTooltipContent()

        // The view model is initialized, then starts observing, then loads the vehicle, before any
        // of its LiveData is observed below.
        viewModel.initialize()
        viewModel.startObserving()
        viewModel.loadVehicle()

        // The header click handlers and the hint animation are set up only when online features
        // are enabled.
        if (viewModel.isOnlineFeaturesEnabled()) {
            setupVehicleInfoSection()
        }

        // launchIn with the current coroutineContext makes the collection a child of this
        // lifecycle job, so it stops when the view is destroyed. Availability changes are ignored
        // unless offline state is supported.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.carAvailabilityStatus()
                .onEach { isOffline ->
                    if (supportsOfflineState()) {
                        updateOfflineStatus(isOffline)
                    }
                }
                .launchIn(CoroutineScope(coroutineContext))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.syncData()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tooltipDismissEvents()
                .onEach { hideTooltip() }
                .launchIn(CoroutineScope(coroutineContext))
        }
        // On each home data emission: re-run the education setup if supported, tell the view
        // model, update content only when it asks for it, refresh if it needs to, mark content as
        // rendered and recheck the charge highlight. The homeData!! throws if a null value is
        // emitted while shouldUpdateContent is true.
        viewModel.homeDataUpdates().observe(viewLifecycleOwner) { homeData ->
            viewLifecycleOwner.lifecycleScope.launch {
                if (supportsEducation()) {
                    setupVelraRia()
                }
            }
            viewModel.onHomeDataChanged(homeData)
            if (viewModel.shouldUpdateContent()) {
                updateContent(homeData!!, viewModel.hasCarStateChanged())
                log("onContentUpdated --> homeData $homeData")
                homeTracker.trackContentUpdated()
            }
            if (viewModel.needsRefresh()) {
                viewModel.refresh()
            }
            viewModel.onContentRendered()
            viewLifecycleOwner.lifecycleScope.launch {
                checkChargeHighlight()
            }
        }

        // Copies each disabled value into homeDisabledFlow.
        viewModel.homeDisabled().observe(viewLifecycleOwner) { isDisabled ->
            viewLifecycleOwner.lifecycleScope.launch {
                homeDisabledFlow.value = isDisabled
            }
        }

        // Rebuilds the menu only for true values. A false emission does nothing.
        viewModel.menuUpdated().observe(viewLifecycleOwner) { isUpdated ->
            viewLifecycleOwner.lifecycleScope.launch {
                if (isUpdated) {
                    updateMenuItems()
                }
            }
        }

        // A Load state draws the car from its id and state. An Update state animates an existing
        // asset. Any other render state is ignored.
        viewModel.carTopViewRenderState().observe(viewLifecycleOwner) { renderState ->
            if (renderState is CarTopViewRenderState.Load) {
                loadCarTopViewState(renderState.carId, renderState.carState)
            } else if (renderState is CarTopViewRenderState.Update) {
                animateCarTopViewState(renderState.asset, renderState.carState)
            }
        }

        // Both collectors run only when offline status handling is supported. Availability changes
        // pass animate false, and connectivity changes pass animate true, so only network loss
        // plays the one-second disable transition.
        coroutineScope.launch {
            if (supportsCarOfflineStatusHandling()) {
                viewLifecycleOwner.lifecycleScope.k {
                    carAvailabilityOfflineFlow.collect { isOffline ->
                        changeOfflineStatus(isOffline, false)
                    }
                }
                viewLifecycleOwner.lifecycleScope.k {
                    carOfflineFlow.collect { isOffline ->
                        changeOfflineStatus(isOffline, true)
                    }
                }
            }
        }

        // Fades the menu text in step with the swipe. This happens only strictly between 0 and 1
        // and only when moving out of the start state toward a state other than car disabled. For
        // example, progress 0.5 from start to end gives text alpha 0.5.
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                log("onTransitionChange, startId $startId, endId $endId")
                if (progress != 1.0f && progress != 0.0f &&
                    startId == R.id.home_prototype_fragment_motion_layout_start &&
                    endId != R.id.home_fragment_motion_layout_car_disabled
                ) {
                    menuAdapter.setTextAlpha(progress)
                }
            }

            // Reaching the start or disabled state hides the menu text. Reaching the end state
            // shows it, may refresh the menu items and records the first arrival time.
            // refreshMenuItem runs before the timestamp is set, so after a refresh (which zeroes
            // it) the time restarts from this arrival.
            override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                log("onTransitionCompleted -> currentId $currentId")
                when (currentId) {
                    R.id.home_fragment_motion_layout_car_disabled -> {
                        updateMenuTextVisibility(View.INVISIBLE)
                    }
                    R.id.home_prototype_fragment_motion_layout_end -> {
                        onScreenEdgeTransitionComplete()
                        refreshMenuItem()
                        if (lastTransitionTimeMillis == 0L) {
                            lastTransitionTimeMillis = System.currentTimeMillis()
                        }
                    }
                    R.id.home_prototype_fragment_motion_layout_start -> {
                        updateMenuTextVisibility(View.INVISIBLE)
                    }
                    else -> {
                        log("onTransitionCompleted -> Car is in unknown state", 2)
                    }
                }
            }

            override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
                log("onTransitionStarted")
            }

            override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                log("onTransitionTrigger")
            }
        })

        // The inbox bell is handled by carCommands, not by navigateToInbox in this class.
        binding.fragmentPrototypeHomeImageviewInbox.setOnClickListener {
            carCommands.onNotificationBellClick()
        }
        // If home data is already cached, it is drawn right away with hasCarStateChanged true, so
        // the car state is pushed without waiting for the next update.
        viewModel.startUpdates()
        updateMenuTextVisibility(View.INVISIBLE)
        viewModel.homeData?.let { homeData ->
            loadContent(homeData, true)
        }
        log("Check if activity is null -> ${activity == null}")
        val activity: Activity? = activity
        // The launching intent is handled first (shortcut and widget extras), then pending
        // external and shortcut actions, then the deeplink.
        handleIntent(activity?.intent)
        carCommands.checkExternalAction()
        carCommands.checkShortcutAction()
        handleDeeplink()

        // The header subtitle and card colour both come from the same header state, so they always
        // change together.
        viewModel.headerState().observe(viewLifecycleOwner) { headerState ->
            binding.fragmentPrototypeHomeSubtitleText.text = headerState.getText()
            binding.fragmentPrototypeHomeCardview.setCardBackgroundColor(
                requireContext().getColor(headerState.getColorRes(requireContext()))
            )
        }
        checkSubscriptionExpireDate()

        // gRPC data sharing is used only when C3 sharing is supported and a car id exists. The
        // vocmo LiveData is observed only when its flag is on. Both write into dataSharingState.
        viewLifecycleOwner.lifecycleScope.launch {
            if (supportsC3DataSharing()) {
                val carId = viewModel.getCarId()
                if (carId != null) {
                    dataSharingThroughGrpc(carId)
                        .onEach { state -> dataSharingState.value = state }
                        .launchIn(CoroutineScope(coroutineContext))
                }
            }
            if (isFeatureEnabled(supportsDataSharingFromVocmoSdk)) {
                viewModel.vocmoDataSharingState().observe(viewLifecycleOwner) { state ->
                    dataSharingState.value = state
                }
            }
        }

        coDevButton.setOnButtonClick {
            homeTracker.trackCoDevClick()
            showFragment(CoDevView())
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Each permissionRequests
        // emission launches a request. The collection runs in viewModelScope, so it lives as long
        // as the view model, not the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.viewModelScope.launch {
                viewModel.permissionRequests()
                    .onEach {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    .launchIn(CoroutineScope(coroutineContext))
            }
        }
    }

    /**
     * From any state other than start or car disabled, goes back to the start state and consumes
     * the press. Otherwise it returns false so the host handles back normally.
     */
    override fun onBackPressed(): Boolean {
        val currentState = motionLayout.currentState
        var handled = false
        if (currentState != R.id.home_fragment_motion_layout_car_disabled &&
            currentState != R.id.home_prototype_fragment_motion_layout_start
        ) {
            motionLayout.transitionToState(R.id.home_prototype_fragment_motion_layout_start)
            handled = true
        }
        return handled
    }

    /**
     * In the China flavour, this clears every child of the parent FrameLayout when the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        log("onDestroyView")
        if (buildFlavour().isChina()) {
            (view?.parent as? FrameLayout)?.removeAllViews()
        }
    }

    /**
     * Saves the current MotionLayout state so onResume can restore the menu text or the disabled
     * transition.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setLastTransitionState(motionLayout.currentState)
        log("onPause -> ${viewModel.getLastTransitionState()}")
    }

    /**
     * Shows a transparent toolbar with an empty title and no back or close indicator.
     */
    override fun configureToolbar() {
        super.configureToolbar()
        val manager = toolbar
        if (manager != null) {
            manager.setToolbarVisible(true)
            manager.setCloseIndicatorVisible(false)
            manager.setBackIndicatorVisible(false)
            manager.setToolbarColor(R.color.transparent)
            manager.setTitle("")
        } else {
            log("toolbar is null")
        }
    }

    /**
     * The refresh and the view tracking run before super.onResume, so tracking reads the home data
     * as it was before resuming. After that, the saved transition state is acted on.
     */
    override fun onResume() {
        viewModel.refreshOnResume()
        trackHomeView()

        super.onResume()
        log("onResume -> lastTransitionState = ${viewModel.getLastTransitionState()}")
        val lastTransitionState = viewModel.getLastTransitionState()
        if (lastTransitionState == R.id.home_prototype_fragment_motion_layout_end) {
            // The 200 ms delay gives the layout time to settle. onScreenEdgeTransitionComplete
            // then checks the current state again and only shows the text, animated, if the layout
            // is really in the end state.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200L)
                coroutineScope.launch {
                    onScreenEdgeTransitionComplete(true)
                }
            }
        } else if (lastTransitionState == R.id.home_fragment_motion_layout_car_disabled) {
            // Only the disable transition is selected here. It is not run, so the disabled
            // constraint set applies once a transition is started.
            motionLayout.setTransition(R.id.motion_home_disable_car)
        } else {
            // Any other saved state, including the start state, is only logged.
            log("onResume -> unknown state = ${viewModel.getLastTransitionState()}", 2)
        }

        // Location updates start only in the China flavour and only when fine location is already
        // granted. Nothing is requested here.
        if (buildFlavour().isChina() &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            deviceLocationManager.startLocationUpdates()
        }

        viewModel.viewModelScope.launch {
            if (supportsEducation()) {
                setupVelraRia()
            }
        }
    }

    /**
     * Bottom tabs are shown again here because openChargeStatus hides them before navigating away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("onViewCreated")
        showBottomTabs()
        carCommands.onStart()
    }

    /**
     * The device counts as online if either link is up. For example, internet false and Bluetooth
     * true gives online. Online features, however, require internet itself plus the feature being
     * enabled.
     */
    override fun onNetworkConnectivityChanged(
        isInternetConnected: Boolean,
        isBluetoothConnected: Boolean
    ) {
        log(
            "onNetworkConnectivityChanged -> isInternetConnected = $isInternetConnected" +
                "isBluetoothConnected = $isBluetoothConnected"
        )
        super.onNetworkConnectivityChanged(isInternetConnected, isBluetoothConnected)
        val isOnline = isInternetConnected || isBluetoothConnected
        viewLifecycleOwner.lifecycleScope.launch {
            // With offline status handling on, the value goes through carOfflineFlow to the
            // collector started in onActivityCreated. Otherwise the status is applied at once with
            // animation.
            if (supportsCarOfflineStatusHandling()) {
                carOfflineFlow.value = !isOnline
                log("onNetworkConnectivityChanged -> carOfflineStatusFlow = ${carOfflineFlow.value}")
            } else {
                changeOfflineStatus(!isOnline, true)
            }
        }
        viewModel.onlineFeaturesAvailable().p(isInternetConnected && viewModel.isOnlineFeaturesEnabled())
        viewModel.internetAvailable().p(isInternetConnected)
    }

    override fun openClimateTimersView(car: String) {
        showFragment(ClimateTabFragment.newInstance(viewModel.getClimateConfiguration()))
    }

    override fun openClimateSingleView(car: String) {
        showFragment(ClimateFragment.newInstance(true, viewModel.getClimateConfiguration()))
    }

    override fun navigateToDoors(carId: String) {
        showFragment(SecurityFragment())
    }

    override fun openDefaultView() {
        showFragment(SecurityFragment())
    }

    override fun navigateToDalraLix(carId: String) {
        showFragment(AirCleaningFragment.createFragment())
    }

    override fun navigateToInbox() {
        showFragment(InboxView())
    }

    override fun navigateToInboxV2() {
        showFragment(InboxView())
    }

    fun openPosition() {
    }

    fun onHomeTabReselected() {
    }

    /**
     * Doors, climate and air cleaning are delegated to carCommands. Charge and position are
     * tracked and opened here. Unknown categories do nothing.
     */
    override fun onMenuItemClick(item: HomeMenuItem) {
        when (item.getCategory()) {
            HomeMenuCategory.DOORS -> carCommands.onDoorsClick()
            HomeMenuCategory.CLIMATE -> carCommands.onClimateClick()
            HomeMenuCategory.CHARGE -> {
                homeTracker.trackChargeClick(viewModel.homeData?.getCarState()?.getChargingState())
                openChargeStatus()
            }
            HomeMenuCategory.AIR_CLEANING -> carCommands.onDalraLixClick()
            HomeMenuCategory.POSITION -> {
                homeTracker.trackPositionClick()
                val fragment = DriveFragment.newInstance(SendToCarType.FIND_VEHICLE)
                showFragment(fragment, DriveFragment::class.simpleName)
            }
            else -> {
            }
        }
    }

    /**
     * The car is shifted left by a tenth of 82.5 % of the screen width. For example, 1080 px gives
     * 1080 × 0.825 × −0.1 = −89.1, which toInt truncates to −89. Without a context the offset is
     * 0.
     */
    override fun calculateCarOffset(): Int {
        val context = context
        return if (context != null) {
            (ResourceIds.getDisplayMetrics(context).widthPixels * 0.825 * -0.1).toInt()
        } else {
            0
        }
    }

    /**
     * Only the end-state constraint set is touched here. The start and disabled sets are left
     * unchanged.
     */
    override fun applyCarOffset() {
        motionLayout.getConstraintSet(R.id.home_prototype_fragment_motion_layout_end)
            .t(R.id.fragment_prototype_home_constraintlayout_car, getCarOffset())
    }

    /**
     * Loads content, then rebuilds the menu for the current state, then reattaches the education
     * and charge-highlight collectors.
     */
    private fun updateContent(homeData: HomeData, hasCarStateChanged: Boolean) {
        loadContent(homeData, hasCarStateChanged)
        updateMenuItems()
        setupVelraRia()
        setupNewTspDranoVoTooltipContent()
    }

    /**
     * Applies one HomeData snapshot to the screen. Where visibility is decided, the checks read
     * viewModel.homeData rather than the parameter.
     */
    private fun loadContent(
        homeData: HomeData,
        hasCarStateChanged: Boolean
    ) {
        log("loadContent -> viewmodel.homeData = ${viewModel.homeData} hasCarStateChanged= $hasCarStateChanged")
        // A pending reset is applied first, so the car state update below works on the reset view
        // model.
        if (viewModel.hasPendingReset()) {
            viewModel.reset()
        }

        if (hasCarStateChanged) {
            viewModel.updateCarState(homeData.getCarId(), homeData.getCarState())
        }

        // The fuel meter is hidden in all three constraint sets only when hasFuelRange is false. A
        // null homeData leaves it as it is.
        if (viewModel.homeData?.hasFuelRange() == false) {
            setRecyclerViewVisibility(R.id.fragment_prototype_home_fuel_range_meter_layout, View.INVISIBLE)
        }

        if (viewModel.homeData?.hasBatteryIcon() == true) {
            // The icon shows charging only when charge status is available and the data says the
            // car is charging.
            val isCharging = viewModel.isChargeStatusAvailable() && homeData.isCharging()
            batteryIconView.updateLevel(homeData.getBatteryLevel(), isCharging)
        }

        // Only an explicit false hides the battery meter. True or a null homeData goes on to set
        // the bar.
        if (viewModel.homeData?.hasBatteryRange() == false) {
            setRecyclerViewVisibility(R.id.fragment_prototype_home_battery_range_meter_layout, View.INVISIBLE)
        } else {
            setBatteryPercentage(homeData.getBatteryLevel())
        }

        binding.fragmentPrototypeHomeInboxIconConstraint.visibility =
            if (!homeData.getInboxState().isInboxVisible()) View.GONE else View.VISIBLE
        updateInboxCount(homeData.getInboxState())
        setFuelPercentage(homeData.getFuelLevel())
        // If the data says offline, the screen goes offline without animation. If it says online
        // but the layout is still in the disabled state, the car is brought back. If it is online
        // and the layout is not disabled, nothing changes here.
        viewLifecycleOwner.lifecycleScope.launch {
            if (viewModel.homeData?.isOffline() == true) {
                if (supportsCarOfflineStatusHandling()) {
                    carOfflineFlow.value = true
                } else {
                    changeOfflineStatus(true, false)
                }
            } else if (motionLayout.currentState == R.id.home_fragment_motion_layout_car_disabled) {
                if (supportsCarOfflineStatusHandling()) {
                    carDisabledFlow.value = false
                    changeOfflineStatus(false, false)
                } else {
                    changeOfflineStatus(false, false)
                }
            }
            log("loadContent -> carDisabledStatusFlow = $carDisabledFlow carOfflineStatusFlow= $carOfflineFlow")
        }
    }

    /**
     * The menu text is shown only if the layout is actually in the end state. Otherwise it is
     * hidden, even when the caller expected the end state.
     */
    private fun onScreenEdgeTransitionComplete(animate: Boolean = false) {
        log("onScreenEdgeTransitionComplete motionLayout.currentState -> ${motionLayout.currentState}")
        if (motionLayout.currentState == R.id.home_prototype_fragment_motion_layout_end) {
            updateMenuTextVisibility(View.VISIBLE, animate)
        } else {
            updateMenuTextVisibility(View.INVISIBLE, animate)
        }
    }

    /**
     * Nothing happens when there is no car id. Otherwise it navigates to the charge screen and
     * hides the bottom tabs, which onViewCreated shows again.
     */
    private fun openChargeStatus() {
        val carId = viewModel.getCarId()
        if (carId != null) {
            // The charge screen (ChargeView) reads the FenriTix eligibility itself.
            navigation.navigateTo(ChargeViewDestination(Vin(carId)))
            hideBottomTabs()
        }
    }

    /**
     * Returns without doing anything when the view model reports details as unavailable.
     */
    private fun openVehicleDetails() {
        if (!viewModel.isVehicleDetailsAvailable()) {
            return
        }
        showFragment(VehicleDetailView.newInstance(), VehicleDetailView::class.simpleName)
    }

    /**
     * With only one vehicle (or none), tapping the header does nothing here. The switcher needs at
     * least two.
     */
    private fun switchVehicle() {
        if (getVehicleCount() > 1) {
            vehicleDetailNavigation.openVehicleSwitcher()
        }
    }

    private fun getVehicleCount(): Int {
        return vehicleRepository.getVehicles().size
    }

    /**
     * The filled and empty weights always add up to 100, so the value is read as a percentage. For
     * example, 30 gives a 30/70 split. A value above 100 gives the empty part a negative weight.
     */
    private fun setFuelPercentage(weight: Float) {
        val weightLayoutParam = fuelBarFilledLayout.layoutParams as LinearLayout.LayoutParams
        weightLayoutParam.weight = weight
        fuelBarFilledLayout.layoutParams = weightLayoutParam

        val weightLayoutParam2 = fuelBarEmptyLayout.layoutParams as LinearLayout.LayoutParams
        weightLayoutParam2.weight = 100.0f - weight
        fuelBarEmptyLayout.layoutParams = weightLayoutParam2
    }

    /**
     * Unknown or missing air flow is reported as "any", and unknown climate state as "unknown".
     * badgeCount is added only when an inbox state exists.
     */
    private fun trackHomeView() {
        val attributes: MutableMap<String, String> = LinkedHashMap()
        attributes["ventilation"] = when (viewModel.homeData?.getCarState()?.getAirFlow()) {
            AirFlow.COOLING -> "cooling"
            AirFlow.NEUTRAL -> "off"
            AirFlow.HEATING -> "heating"
            else -> "any"
        }
        attributes["climateStatus"] = when (viewModel.homeData?.getCarState()?.getClimateState()) {
            State.ON -> "on"
            State.OFF -> "off"
            else -> "unknown"
        }
        viewModel.homeData?.getInboxState()?.let { inboxState ->
            attributes["badgeCount"] = inboxState.getBadgeCount().toString()
        }
        homeTracker.trackHomeView(attributes)
    }

    /**
     * Chooses between two fixed icons. A null homeData counts as not charging.
     */
    private fun updateBatteryIcon() {
        val batteryIcon: ImageView = binding.fragmentPrototypeHomeBatteryRangeMeterIcon
        if (viewModel.homeData?.isCharging() == true) {
            batteryIcon.setImageResource(R.drawable.ic_battery_50_charge)
        } else {
            batteryIcon.setImageResource(R.drawable.ic_battery_30)
        }
    }

    /**
     * Updates the icon first, then splits the bar weights exactly as setFuelPercentage does.
     */
    private fun setBatteryPercentage(weight: Float) {
        updateBatteryIcon()

        val barFill = binding.fragmentPrototypeHomeBatteryRangeMeterBarFill
        val weightLayoutParam = barFill.layoutParams as LinearLayout.LayoutParams
        weightLayoutParam.weight = weight
        barFill.layoutParams = weightLayoutParam

        val weightLayoutParam2 = batteryBarEmptyLayout.layoutParams as LinearLayout.LayoutParams
        weightLayoutParam2.weight = 100.0f - weight
        batteryBarEmptyLayout.layoutParams = weightLayoutParam2
    }

    /**
     * The text size resource is read in pixels and set with COMPLEX_UNIT_PX, so it is not scaled a
     * second time. Without a context, the size is left unchanged.
     */
    private fun updateInboxCount(inboxState: InboxState) {
        inboxNewMessagesCounter.visibility =
            if (inboxState.isCounterVisible()) View.VISIBLE else View.GONE
        inboxNewMessagesCounter.text = inboxState.getCounterText()
        binding.setIsWarning(inboxState.getMessageType() == MessageType.WARNING)
        val context = context
        if (context != null) {
            inboxNewMessagesCounter.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelSize(inboxState.getTextSizeRes()).toFloat()
            )
        } else {
            log("updateInboxNewMessagesCount -> context is null")
        }
    }

    /**
     * Returns the start, end and car-disabled constraint sets. These are all the states whose sets
     * are changed together.
     */
    private fun getLayoutSets(): List<ConstraintSet> {
        return listOf(
            motionLayout.getConstraintSet(R.id.home_prototype_fragment_motion_layout_start),
            motionLayout.getConstraintSet(R.id.home_prototype_fragment_motion_layout_end),
            motionLayout.getConstraintSet(R.id.home_fragment_motion_layout_car_disabled)
        )
    }

    /**
     * Updates the visibility of a view in all the motion layout states
     * @param viewId of the view
     * @param visibility of the view
     */
    private fun setRecyclerViewVisibility(viewId: Int, visibility: Int) {
        // Sets that have no constraint for viewId are skipped.
        for (constraintSet in getLayoutSets()) {
            val propertySet = constraintSet.getConstraint(viewId)?.propertySet ?: continue
            propertySet.visibility = visibility
        }
    }

    private fun hideBottomTabs() {
        bottomTabsDecorator.setHidden(true)
    }

    private fun showBottomTabs() {
        bottomTabsDecorator.setHidden(false)
    }

    /**
     * Each call launches another collector for the view lifecycle. Every false education value
     * hides the tooltip. True values leave it as it is.
     */
    private fun setupVelraRia() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.educationState()
                .onEach { isEducationVisible ->
                    if (!isEducationVisible) {
                        hideTooltip()
                    }
                }
                .launchIn(CoroutineScope(coroutineContext))
        }
    }

    /**
     * Only starts when homeData exists and is online. A null homeData counts as neither online nor
     * offline, so nothing is attached.
     */
    private fun setupNewTspDranoVoTooltipContent() {
        if (viewModel.homeData?.isOffline() == false) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.educationState()
                    .onEach { checkChargeHighlight() }
                    .launchIn(CoroutineScope(coroutineContext))
            }
        }
    }

    private fun getTooltipTopMargin(): Int {
        return tooltipTopMargin(this)
    }

    /**
     * Adds the charge-status availability, which the base class's loadCarTopView needs.
     */
    private fun loadCarTopViewState(carId: String, carState: CarState) {
        loadCarTopView(carId, carState, viewModel.isChargeStatusAvailable())
    }

    private fun animateCarTopViewState(asset: CarAsset, carState: CarState) {
        animateCarTopView(asset, carState)
    }

    /**
     * Opens the connected services screen at most once per calendar day. This happens only when 45
     * or fewer days remain and the local time is 12:00 or later. For example, 46 days never shows
     * it, and 45 days at 11:59 waits until noon.
     */
    private fun checkSubscriptionExpireDate() {
        val daysLeft = featureFlags.getSubscriptionDaysLeft()
        if (daysLeft != null) {
            val daysLeftValue = daysLeft.toInt()
            // Mode 0 is Context.MODE_PRIVATE. Each day gets its own key, built as month/day/year
            // without zero padding, so old keys remain in the file.
            val sharedPreferences = requireActivity().getSharedPreferences("subscriptionExpires", 0)
            val now = DateTime.now()
            val dateKey = "${now.monthOfYear}/${now.dayOfMonth().get()}/${now.year().get()}"
            val isAfternoon = now.hourOfDay >= 12
            val alreadyShown = sharedPreferences.getBoolean(dateKey, false)
            if (daysLeftValue <= 45 && isAfternoon && !alreadyShown) {
                // The flag is written before the car id is checked, so a null car id still uses up
                // that day's showing.
                sharedPreferences.edit().putBoolean(dateKey, true).apply()
                val carId = viewModel.getCarId()
                if (carId != null) {
                    navigation.navigate(
                        ConnectedServicesDetailRoute(
                            carId,
                            ConnectedServicesDetailRoute::class.simpleName.toString(),
                            true
                        )
                    )
                } else {
                    log("checkSubscriptionExpireDate ->  viewmodel.carId is null")
                }
            }
        }
    }

    /**
     * If the adapter currently shows the charge icon highlight, the view model is told it has been
     * shown.
     */
    private fun checkChargeHighlight() {
        val adapter = recyclerView.adapter as HomeMenuAdapter
        if (adapter.hasHighlight(BottomTabsHighlights.CHARGE_ICON.highlightId)) {
            viewModel.onChargeHighlightShown()
        }
    }

    /**
     * Only the theft alarm deeplink type is handled. Every other type just logs a warning.
     */
    private fun handleDeeplink() {
        if (viewModel.getDeeplinkType() == FragmentType.THEFT_ALARM) {
            openTheftAlarm()
        } else {
            LogHelper.warning(TAG, "Deeplink not supported!")
        }
    }

    private fun openTheftAlarm() {
        val intent = Intent(context, TheftAlarmActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * There are three paths. An offline shortcut runs the offline handler. Having no vehicle
     * stores the action and restarts at StartActivity. Otherwise the shortcut runs once per UUID.
     */
    private fun handleIntent(intent: Intent?) {
        val shortcutUuid = intent?.getStringExtra("INTENT_DATA_SHORTCUT_UUID")
        if (intent != null && intent.getBooleanExtra("INTENT_DATA_SHORTCUT_VEHICLE_OFFLINE", false)) {
            // StartActivity is launched, but execution still goes on to the offline handler below.
            if (vehicle == null) {
                log("handleIntent -> vehicleOffline = true and vehicle = null")
                startActivity(Intent(context, StartActivity::class.java))
            }
            val requestCode = intent.getIntExtra("INTENT_ACTION_REQUEST_CODE", 0)
            // The telematics state comes from the latest home data value, or UNKNOWN when none has
            // arrived yet.
            val temState = viewModel.homeDataUpdates().value?.getTemState() ?: TemState.UNKNOWN
            val context = context
            if (context != null) {
                ShortcutOfflineHandler().handle(context, temState, this, requestCode)
            } else {
                log("handleIntent -> content is null")
            }
        } else if (vehicle == null) {
            log("handleIntent -> vehicleOffline = false and vehicle = null")
            intent?.action?.let { action ->
                carCommands.storeShortcutAction(action)
            }
            startActivity(Intent(context, StartActivity::class.java))
        } else {
            val intentAction = intent?.getStringExtra("INTENT_ACTION")
            LogHelper.debug(TAG, "intentTypeFromWidget = $intentAction")
            log("handleIntent -> viewmodel.shortcutUuid = ${viewModel.getShortcutUuid()} and uuid = $shortcutUuid")
            // Comparing with the stored UUID stops the same shortcut intent from running again
            // when the fragment is recreated with the same activity intent. Two null UUIDs count
            // as equal, so a plain launch does nothing here.
            if (shortcutUuid != viewModel.getShortcutUuid()) {
                viewModel.setShortcutUuid(shortcutUuid)
                intent?.action?.let { action ->
                    carCommands.handleRemoteAction(action)
                }
                // The unlock action and the remote engine start action are each read from the
                // INTENT_ACTION extra, separately from intent.action.
                if (intentAction == "INTENT_ACTION_UNLOCK") {
                    openUnlock()
                } else if (intentAction == "INTENT_ACTION_ERS_START") {
                    startRemoteEngineFromShortcut()
                }
            }
        }
    }

    /**
     * Waits 300 ms on the main thread, then triggers the climate click. GlobalScope keeps this
     * running even if the view is destroyed during the wait.
     */
    private fun startRemoteEngineFromShortcut() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(300L)
            carCommands.onClimateClick()
        }
    }

    /**
     * Returns the fragment manager that holds this fragment's parent, or null when there is no
     * parent fragment.
     */
    private fun Fragment.fragmentManagerVocChina(): FragmentManager? {
        return parentFragment?.parentFragmentManager
    }

    /**
     * Replaces the content frame and adds the change to the back stack under the same tag. With no
     * parent fragment, nothing happens.
     */
    private fun showFragment(fragment: Fragment, tag: String?) {
        val fragmentManager = fragmentManagerVocChina()
        if (fragmentManager != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.content_frame, fragment, tag)
            transaction.addToBackStack(tag)
            transaction.commit()
        }
    }

    /**
     * The expanded item set is requested only while the layout is in the end state.
     */
    private fun updateMenuItems() {
        val adapter = recyclerView.adapter as HomeMenuAdapter
        adapter.setItems(
            viewModel.getMenuItems(motionLayout.currentState == R.id.home_prototype_fragment_motion_layout_end)
        )
        setupNewTspDranoVoTooltipContent()
    }

    /**
     * Only VISIBLE gives alpha 1. INVISIBLE and GONE both give alpha 0.
     */
    private fun updateMenuTextVisibility(visibility: Int, animate: Boolean = false) {
        val message =
            if (visibility == View.VISIBLE) {
                "HomeEvent Adapter text now visible"
            } else {
                "HomeEvent Adapter text invisible"
            }
        AppLogger.getInstance().debug(HomeFragment::class.java.simpleName, message)
        (recyclerView.adapter as HomeMenuAdapter)
            .setTextAlpha(if (visibility == View.VISIBLE) 1.0f else 0.0f, animate)
    }

    /**
     * The data is cleared before hiding, so the tooltip keeps no stale content.
     */
    private fun hideTooltip() {
        binding.fragmentPrototypeTooltip.setTooltipData(null)
        binding.fragmentPrototypeTooltip.visibility = View.GONE
    }

    /**
     * On each permissionRequests emission, fine location is requested only if it is not yet
     * granted. The activity is captured once, when the collector starts.
     */
    private fun askForFineLocationPermission() {
        val activity = activity
        if (activity != null) {
            fineLocationPermissionJob?.cancel()
            fineLocationPermissionJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.permissionRequests()
                    .onEach {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        }
                    }
                    .launchIn(CoroutineScope(coroutineContext))
            }
        } else {
            log("askForFineLocationPermission -> activity is null", 2)
        }
    }

    /**
     * Runs only in the China flavour for TSP vehicles. It refreshes when no timestamp is pending,
     * when no refresh has happened yet, or when more than 5 minutes have passed. For example,
     * 240000 ms keeps the timestamp and skips, while 360000 ms refreshes and resets it.
     */
    fun refreshMenuItem() {
        if (buildFlavour().isChina()) {
            if (vehicle?.getType() == VehicleType.TSP) {
                askForFineLocationPermission()
                val refreshBlock: (Long) -> Unit = { duration ->
                    viewModel.refreshMenuItems()
                    lastTransitionTimeMillis = 0L
                    AppLogger.getInstance().info(
                        HomeFragment::class.java.simpleName,
                        "refresh menu item. duration is ${duration / 1000} s"
                    )
                }
                if (lastTransitionTimeMillis == 0L) {
                    refreshBlock(0L)
                    return
                }
                if (viewModel.getLastMenuItemsRefresh() == null) {
                    refreshBlock(0L)
                    return
                }
                val duration = System.currentTimeMillis() - lastTransitionTimeMillis
                if (duration > 300000L) {
                    refreshBlock(duration)
                } else {
                    AppLogger.getInstance().info(
                        HomeFragment::class.java.simpleName,
                        "Do not refresh menu item. duration is ${duration / 1000} s"
                    )
                }
            }
        }
    }

    /**
     * Returns the launched job so callers can track or cancel it. This method does the
     * availability-status routing.
     */
    private fun updateOfflineStatus(toOffline: Boolean): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            if (supportsCarOfflineStatusHandling()) {
                carAvailabilityOfflineFlow.value = toOffline
            } else {
                changeOfflineStatus(toOffline, false)
            }
            log("carAvailabilityStatusUpdate -> carAvailabilityStatus $toOffline")
        }
    }

    /**
     * Switches the screen between offline and online. Going offline disables gestures, hides the
     * menu and runs the disable transition. Going online reverses this. A call to go online while
     * gestures are still enabled returns at once, so a repeated online signal does not restart the
     * transition.
     */
    private fun changeOfflineStatus(
        isOffline: Boolean,
        animate: Boolean
    ) {
        log("HomeFragment ---> changeOfflineStatus $isOffline")
        if (motionLayout.isEnabled && !isOffline) return

        motionLayout.isEnabled = !isOffline
        // The menu visibility is changed in all three constraint sets, so it holds in whichever
        // state the layout ends up in.
        setRecyclerViewVisibility(
            R.id.fragment_prototype_home_recyclerview,
            if (isOffline) View.INVISIBLE else View.VISIBLE
        )

        val carState = viewModel.homeData?.getCarState()
        // Without a usable car state the transition starts from an empty state
        val targetCarState = if (viewModel.homeData?.isStateUnavailable() == true) {
            CarState()
        } else {
            carState
        }
        log("HomeFragment ---> targetCarState =  $targetCarState carState =  $carState")

        val carId = viewModel.homeData?.getCarId()
        // With no car id or car state, only gestures and menu visibility change, and no transition
        // runs.
        if (carId != null && carState != null && targetCarState != null) {
            // Only a locked car has its availability updated in the view model.
            if (carState.isLocked()) {
                viewModel.updateCarState(carId, carState.withAvailability(!isOffline))
                log("HomeFragment ---> carState.isLocked $targetCarState")
            }

            // The car is drawn at 40 % opacity when offline and fully opaque when online.
            val alpha = if (isOffline) 0.4f else 1.0f
            log("HomeFragment ---> alpha $alpha motion ${motionLayout.isEnabled}")
            if (isOffline) {
                updateCarTopView(
                    carId,
                    getCarTopImage(), carState, targetCarState, viewModel.isChargeStatusAvailable(), alpha
                )
                motionLayout.setTransition(R.id.motion_home_disable_car)
                // A 1 ms duration makes the non-animated switch to the disabled state look
                // instant.
                motionLayout.setTransitionDuration(if (animate) 1000 else 1)
                motionLayout.transitionToEnd()
            } else {
                updateCarTopView(
                    carId,
                    getCarTopImage(), targetCarState, carState, viewModel.isChargeStatusAvailable(), alpha
                )
                motionLayout.setTransition(R.id.motion_home_swipe_car)
                motionLayout.setTransitionDuration(1000)
                // Progress is reset to 0 on the swipe transition, so the move to the start state
                // begins from a known position.
                motionLayout.progress = 0.0f
                motionLayout.transitionToState(R.id.home_prototype_fragment_motion_layout_start)
            }
        }
    }

    private fun setupVehicleInfoSection() {
        // Every header view gets the same click handler. If switching is enabled in the home data,
        // the tap opens the vehicle switcher. Otherwise it opens vehicle details.
        motionLayout.setShouldDisallowIntercept(true)
        val views = listOf<View>(
            binding.fragmentPrototypeHomeTitleContainer,
            binding.fragmentPrototypeHomeSubtitleLayout,
            binding.batteryIconView,
            binding.fragmentHomeBatteryChargeLevelLayout,
            binding.fragmentPrototypeHomeTextviewFuelLayout,
            binding.fragmentPrototypeHomeFuelRangeMeterLayout,
            binding.fragmentPrototypeHomeBatteryRangeMeterLayout
        )
        for (view in views) {
            view.setOnClickListener {
                if (viewModel.homeData?.isVehicleSwitchEnabled() == true) {
                    switchVehicle()
                } else {
                    openVehicleDetails()
                }
            }
        }
        // The animated hint plays only while the view model says it should. Otherwise the static
        // hint image is shown.
        if (viewModel.shouldShowHintAnimation()) {
            Glide.with(requireActivity())
                .load(R.raw.ic_hint_down)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The GIF loops 80 times, and its end callback swaps in the static hint.
                        // The flag is cleared as soon as the resource is ready, so later screens
                        // show the static image.
                        if (resource is GifDrawable) {
                            resource.setLoopCount(80)
                            resource.l(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    binding.fragmentPrototypeHomeHintDown.setImageResource(R.drawable.ic_more_hint_down)
                                }
                            })
                            viewModel.setShowHintAnimation(false)
                        }
                        // Returning false lets Glide set the resource on the target itself. In
                        // onLoadFailed, it lets Glide handle the failure normally.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(binding.fragmentPrototypeHomeHintDown)
        } else {
            binding.fragmentPrototypeHomeHintDown.setImageResource(R.drawable.ic_more_hint_down)
        }
    }

    /**
     * Posting to the view delays the work until after the pending layout pass, so the anchor
     * position is read from a laid-out view. A null view is only logged. Both the button and
     * dismissal hide the tooltip.
     */
    fun showTooltip(
        view: ImageView?,
        title: String,
        description: String,
        withArrow: Boolean = true
    ) {
        if (view != null) {
            view.post {
                binding.fragmentPrototypeTooltip.setTooltipData(
                    TooltipData(
                        getTooltipTopMargin(),
                        tooltipAnchor(view),
                        title,
                        description,
                        withArrow,
                        true,
                        buttonData = TooltipButtonData(
                            StringResolver.getString(R.string.education_content_homeview_climate_got_it_button)
                        ) {
                            hideTooltip()
                        },
                        onDismissed = {
                            hideTooltip()
                        }
                    )
                )
            }
        } else {
            log("showTooltip -> view is null")
        }
    }

    // No-op: log messages are discarded.
    internal fun log(message: String, level: Int = 4) {
    }
}
