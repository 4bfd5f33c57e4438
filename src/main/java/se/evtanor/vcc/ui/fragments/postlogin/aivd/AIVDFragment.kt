/*
 * Shows the detail screen for the session's active service: a status header, a parked-location
 * row, a delivery-time row and one action button whose meaning depends on the service status.
 * onViewCreated attaches the activity and session and binds the views, onActivityCreated builds
 * the AIVDViewModel, and onStart starts it and calls refreshContent, which resolves the service
 * through isServiceAvailable before redrawing each section. The view model calls back through the
 * delegate methods here, such as showParkedLocation, showError, confirmDeviceCredential and
 * refreshContent. Door actions pass through dialogs and credential screens keyed by request codes,
 * and onActivityResult turns their results into viewModel lock or unlock calls. initFailed is set
 * when no session can be attached, and later lifecycle methods check it because the lateinit
 * fields were never assigned.
 */
package se.evtanor.vcc.ui.fragments.postlogin.aivd

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.shared.core.common.loading.LoadingFragment
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.ServerSettings
import app.shared.core.extensions.FragmentManagers
import resources.StringResources as ResourceStrings
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import app.shared.core.platform.graphics.IronmarkDrawableFactory
import app.shared.core.platform.graphics.ThemeAttrs
import app.shared.core.platform.graphics.TypefaceHelper
import logging.Logger
import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.RetryCancelDialogFragment
import app.shared.core.ui.screens.hse.aivd.AIVDViewModel
import app.shared.core.ui.screens.hse.aivd.AIVDViewModelDelegate
import app.shared.core.ui.screens.hse.maps.api.MapsApiManager
import app.shared.core.utils.NetworkChecker
import app.shared.core.utils.ServiceHelper
import app.shared.core.utils.ifTruthy
import app.shared.core.utils.scaling.ScalableUtil
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.openapitools.client.servicemobile.models.ServiceStatus
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.hse.model.Service
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import se.evtanor.vcc.ui.fragments.dialogs.intentData.RetryCancelDialogIntentData
import se.evtanor.vcc.utils.SupportWebUtil
import se.evtanor.vcc.R

class AIVDFragment : BaseFragment(), AIVDViewModelDelegate, View.OnClickListener {

    override val fragment: Fragment get() = this

    override val screenName: String = "ivl_detail_view"

    /**
     * Leaves this screen; nothing happens when FragmentManagers.of returns null.
     */
    fun popBackStack() {
        FragmentManagers.of(this)?.popBackStack()
    }

    /**
     * Makes the parked row visible, which onViewCreated starts hidden.
     */
    override fun showParkedLocation(vehicleAddress: String) {
        parkedSubtitle.text = vehicleAddress
        parkedLayout.visibility = View.VISIBLE
    }

    override fun hideParkedLayout() {
        parkedLayout.visibility = View.GONE
    }

    /**
     * service is assigned only in isServiceAvailable, so this closes the screen until a refresh
     * has found an active service.
     */
    override fun ensureServiceLoaded() {
        if (service == null) {
            popBackStack()
        }
    }

    private val logTag: String = this.javaClass.simpleName
    private lateinit var activity: Activity
    private lateinit var session: Session
    private lateinit var rootView: View
    private lateinit var viewModel: AIVDViewModel
    private lateinit var bottomLayout: View
    private lateinit var topImageView: ImageView
    private lateinit var parkedImageView: ImageView
    private lateinit var deliveryImageView: ImageView
    private lateinit var buttonImageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var statusTextView: TextView
    private lateinit var parkedTitle: TextView
    private lateinit var parkedLayout: View
    private lateinit var parkedSubtitle: TextView
    private lateinit var bottomButton: View
    private lateinit var deliveryTitle: TextView
    private lateinit var deliveryLayout: View
    private lateinit var deliverySubtitle: TextView
    private lateinit var loadingView: View
    /**
     * Both are set by isServiceAvailable and read by onClick and the update methods; serviceStatus
     * keeps its last value when a later lookup finds no service.
     */
    private var service: Service? = null
    private var serviceStatus: ServiceStatus? = null
    val vehicleAccess: ServerSettings by inject()
    /**
     * True when attachSession failed; onStart, onStop, onActivityCreated and refreshContent then
     * skip work that needs session, viewModel or the bound views.
     */
    private var initFailed: Boolean = false
    private var analyticsTracker: AnalyticsTracker? = null

    /**
     * 2004 and 2005 run lockDoors and unlockDoors without checking resultCode. 2038 is the
     * device-credential screen: OK unlocks, and 102 shows a retry dialog whose OK (2040) restarts
     * unlockVehicle. 3042 is the unlock confirm dialog and 3045 follows authenticate(3045) in
     * unlockVehicle. Any other code, including 3040 from the screen-lock dialog, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2004 -> {
                viewModel.lockDoors()
            }
            2005 -> {
                viewModel.unlockDoors()
            }
            2038 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.unlockDoors()
                } else if (resultCode == 102) {
                    val fragment = RetryCancelDialogFragment.newInstance(
                        RetryCancelDialogIntentData(
                            title = getString(R.string.global_generic_error_title),
                            message = getString(R.string.login_error_message_password_invalid)))
                    fragment.setTargetFragment(this, 2040)
                    FragmentManagers.of(this)?.let {
                        fragment.show(it, "dialog")
                    }
                }
            }
            2040 -> {
                if (resultCode == Activity.RESULT_OK) {
                    unlockVehicle()
                }
            }
            3042 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.unlockDoors()
                }
            }
            3045 -> {
                if (resultCode == Activity.RESULT_OK) {
                    confirmDeviceCredential()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // viewModel is never created when init failed, so start and refresh must be skipped.
        if (initFailed) {
            return
        }
        viewModel.start()
        refreshContent()
    }

    override fun onStop() {
        if (!initFailed) {
            // The view model is stopped before the base class stops, mirroring onStart, where it
            // starts after the base class.
            viewModel.stop()
        }
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_aivd, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // On failure attachSession has already popped the back stack. Returning here leaves every
        // view field unassigned.
        initFailed = !attachSession()
        if (initFailed) return

        // findViewCached reads the fragment's view, which is set once onCreateView has returned. A
        // null result fails this cast.
        loadingView = findViewCached(R.id.fragment_aivd_loading) as FrameLayout

        topImageView = rootView.findViewById(R.id.layout_top_view_imageview)
        titleTextView = rootView.findViewById(R.id.layout_top_view_textview_title)
        statusTextView = rootView.findViewById(R.id.layout_top_view_textview_subtitle_status)

        parkedLayout = rootView.findViewById(R.id.fragment_aivd_include_parked_view)
        parkedImageView = parkedLayout.findViewById(R.id.list_icon_two_lines_item_imageview_icon)
        parkedTitle = parkedLayout.findViewById(R.id.list_icon_two_lines_item_textview_line1)
        parkedSubtitle = parkedLayout.findViewById(R.id.list_icon_two_lines_item_textview_line2)
        // The row stays hidden until the view model reports a location through showParkedLocation.
        parkedLayout.visibility = View.GONE

        deliveryLayout = findViewCached(R.id.fragment_aivd_include_delivery_view) as View
        deliveryImageView = deliveryLayout.findViewById(R.id.list_icon_two_lines_item_imageview_icon)
        deliveryTitle = deliveryLayout.findViewById(R.id.list_icon_two_lines_item_textview_line1)
        deliverySubtitle = deliveryLayout.findViewById(R.id.list_icon_two_lines_item_textview_line2)
        // Only the delivery row hides its divider; the parked row keeps its own.
        deliveryLayout.findViewById<View>(R.id.list_divider).visibility = View.GONE

        bottomLayout = findViewCached(R.id.fragment_aivd_include_layout_action_buttons) as View
        bottomButton = bottomLayout.findViewById(R.id.layout_action_buttons_view_button)
        // onClick dispatches on serviceStatus, not on the clicked view, so this single listener
        // serves every status.
        bottomButton.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps views from the destroyed hierarchy from being returned when the
        // view is created again.
        clearViewCache()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (initFailed) return
        setShowToolbar(true)
        setShowBackButton(true)
        activity.title = ""

        analyticsTracker = AnalyticsFactory.getTracker()
        // viewModel is assigned only when a tracker is available.
        analyticsTracker?.let {
            viewModel = createViewModel(activity, session, this, it, session.getMapsApiManager(), settings)
        }
    }

    fun createViewModel(
        context: Context,
        session: Session,
        delegate: AIVDViewModelDelegate,
        tracker: AnalyticsTracker,
        mapsApiManager: MapsApiManager,
        settings: Settings
    ): AIVDViewModel {
        return AIVDViewModel(context, session, delegate, tracker, mapsApiManager, settings)
    }

    /**
     * For example, COMPLETED on a doors service that can unlock but not lock calls unlockVehicle.
     * Any other COMPLETED doors service authenticates with 2004, whose result runs lockDoors.
     * PROVIDERCANCELLED opens the support page, and every other status, null included, does
     * nothing.
     */
    override fun onClick(v: View) {
        when (serviceStatus) {
            ServiceStatus.ACCEPTED,
            ServiceStatus.SCHEDULED,
            ServiceStatus.DISPATCHED,
            ServiceStatus.LOCATED -> {
                viewModel.onServiceBlockClicked()
                analyticsTracker?.trackEvent("ux|interaction", "aivd_view|block")
            }
            ServiceStatus.COMPLETED -> {
                if (ServiceHelper().isServiceDoors(session)) {
                    // The unlock path is taken only when the service can unlock but cannot lock.
                    // Every other combination authenticates for locking.
                    if (ServiceHelper().isServiceUnlockCapable(session) && !ServiceHelper().isServiceLockCapable(session)) {
                        Logger.debug(logTag, "UserAction unlock")
                        analyticsTracker?.trackEvent("ux|interaction", "aivd_view|unlock")
                        unlockVehicle()
                    } else {
                        Logger.debug(logTag, "UserAction lock")
                        analyticsTracker?.trackEvent("ux|interaction", "aivd_view|lock")
                        viewModel.authenticate(2004)
                    }
                }
            }
            ServiceStatus.PROVIDERCANCELLED -> context?.let { SupportWebUtil().openSupportPage(it, session, vehicleAccess) }
            else -> {
            }
        }
    }

    /**
     * On a secure device that needs authentication the path is authenticate(3045), then on OK
     * confirmDeviceCredential, then 2038 and unlockDoors. Without authentication the confirm
     * dialog (3042) leads to unlockDoors. On a device without a secure lock screen, the
     * screen-lock dialog is shown instead. Nothing happens while the activity is finishing or the
     * fragment has no context.
     */
    fun unlockVehicle() {
        if (activity.isFinishing) return
        context?.let {
            val nc = NetworkChecker()
            if (nc.isDeviceSecure(it))
                if (viewModel.requiresAuthentication())
                    viewModel.authenticate(3045)
                else
                    showUnlockConfirmDialog()
            else
                showScreenLockDialog()
        }
    }

    /**
     * Any exception while starting the credential screen falls back to the screen-lock dialog, so
     * the user is told why the unlock did not proceed.
     */
    override fun confirmDeviceCredential() {
        context?.let {
            val keyguardManager = it.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val intent = keyguardManager.createConfirmDeviceCredentialIntent(ResourceStrings.getString(R.string.doors_unlock_confirm_title), null)
            try {
                startActivityForResult(intent, 2038)
            } catch (e: Exception) {
                showScreenLockDialog()
            }
        }
    }

    override fun refreshContent() {
        // isServiceAvailable must run first because it sets service and serviceStatus and passes
        // the service to the view model, and the update calls below read them.
        if (initFailed || !isServiceAvailable()) return
        // The loading overlay is hidden only on this path; otherwise it stays as
        // isServiceAvailable left it.
        loadingView.visibility = View.GONE
        // The button is enabled or disabled on every refresh, so a service that becomes actionable
        // re-enables it.
        if (ServiceHelper().isActionDisabled(session, service)) {
            disableBottomButton()
        } else {
            enableBottomButton()
        }

        updateTopView()
        updateParkedView()
        updateDeliveryView()
        updateBottomView()
    }

    /**
     * The checks run in three stages. If the service feature is active, an active service returns
     * true, and otherwise the screen closes unless the feature is still fetching. Next, a vehicle
     * access feature that is disabled or blocked closes the screen. Last, a service kept from an
     * earlier call returns true, and otherwise the loading view is shown.
     */
    fun isServiceAvailable(): Boolean {
        val sessionFeature = session.getServiceFeature()
        // Both branches under an active feature return, so the later checks run only when the
        // feature is missing or inactive.
        sessionFeature?.let {
            if (sessionFeature.isActive()) {
                service = ServiceHelper().getActiveService(session)
                service?.let {
                    serviceStatus = service?.serviceStatus
                    viewModel.setService(service)
                    return true
                }
                val currentServiceFeature = session.getServiceFeature()
                currentServiceFeature?.let {
                    if (!currentServiceFeature.isFetching()) {
                        popBackStack()
                    }
                }
                return false
            }
        }

        val vehicleAccessSessionFeature = session.getVehicleAccessFeature()
        vehicleAccessSessionFeature?.let {
            if (!vehicleAccessSessionFeature.isEnabled || vehicleAccessSessionFeature.isBlocked()) {
                popBackStack()
                return false
            }
        }

        if (service != null) {
            return true
        } else {
            showLoading()
            return false
        }
    }

    fun showLoading() {
        // The child fragment manager can only be used while the fragment is added. replace keeps a
        // single loading fragment however often this runs.
        if (!isAdded) return
        loadingView.visibility = View.VISIBLE
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_aivd_loading, LoadingFragment.newInstance())
        transaction.commit()
    }

    override fun showError(error: VOCError) {
        showErrorDialog(error.errorTitle, error.errorMessage)
    }

    fun updateTopView() {
        // The !! operators below rely on the listed values being non-null whenever this block
        // runs.
        ifTruthy(listOf(context, serviceStatus, service)) {
            val statusText = viewModel.getStatusTitle(serviceStatus!!)
            val subtitle = viewModel.getStatusSubtitle(serviceStatus!!, service!!)
            topImageView.setImageDrawable(IronmarkDrawableFactory(context!!).create(2131231163))
            titleTextView.text = statusText
            statusTextView.text = subtitle
        }
    }

    fun updateDeliveryView() {
        styleTitle(deliveryTitle)
        styleSubtitle(deliverySubtitle)
        context?.let {
            deliveryImageView.setImageDrawable(IronmarkDrawableFactory(it).create(2131231456))
        }
        deliveryTitle.text = ResourceStrings.getString(R.string.hse_ivlDetail_deliveryTime)
        // With no service, the subtitle keeps whatever text it had before.
        service?.let {
            deliverySubtitle.text = viewModel.getDeliveryTimeText(it)
        }
    }

    fun updateParkedView() {
        styleTitle(parkedTitle)
        styleSubtitle(parkedSubtitle)
        context?.let {
            parkedImageView.setImageDrawable(IronmarkDrawableFactory(it).create(2131231523))
        }
        parkedTitle.text = ResourceStrings.getString(R.string.hse_ivlDetail_parkedAt)
        // This fragment shows or hides the parked row only in showParkedLocation and
        // hideParkedLayout, which the view model calls as its delegate.
        viewModel.loadParkedLocation()
    }

    fun updateBottomView() {
        ifTruthy(listOf(context, serviceStatus)) {
            val buttonText = viewModel.getButtonText(serviceStatus!!)
            val imageResource = viewModel.getButtonIcon(serviceStatus!!)
            // An icon value of -1 from the view model hides the whole action area, text and button
            // included.
            if (imageResource != -1) {
                (bottomLayout.findViewById<View>(R.id.layout_action_buttons_textview) as TextView).text = buttonText
                // buttonImageView is first assigned here, so it is set only after a status with an
                // icon has been shown.
                buttonImageView = bottomLayout.findViewById(R.id.layout_action_buttons_imageview)
                val ironmarkFactory = IronmarkDrawableFactory(context!!)
                buttonImageView.setImageDrawable(ironmarkFactory.create(imageResource))
                bottomLayout.visibility = View.VISIBLE
            } else {
                bottomLayout.visibility = View.GONE
            }
        }
    }

    fun enableBottomButton() {
        bottomButton.isEnabled = true
    }

    fun disableBottomButton() {
        bottomButton.isEnabled = false
    }

    fun styleSubtitle(textView: TextView) {
        context?.let {
            // The size comes from the dimension resource scaled by ScalableUtil; setting it is
            // skipped when the fragment has no context.
            textView.textSize = ScalableUtil().scale(resources.getDimension(R.dimen.font_size_subheader), it)
        }
        context?.let {
            textView.setTextColor(ContextCompat.getColor(it, ThemeAttrs.resolveResourceId(it, R.attr.color_text_strong)))
        }
        // Subtitles such as addresses and delivery times are cut to one line ending in an
        // ellipsis.
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setLines(1)
        TypefaceHelper.setFont(textView, "volvo_sanspro_medium.otf")
    }

    fun styleTitle(title: TextView) {
        context?.let {
            title.textSize = ScalableUtil().scale(resources.getDimension(R.dimen.font_size_h7_heading), it)
        }
        context?.let {
            title.setTextColor(ContextCompat.getColor(it, ThemeAttrs.resolveResourceId(it, R.attr.color_text_strong)))
        }
        title.setSingleLine()
        TypefaceHelper.setFont(title, "volvo_sanspro_light.otf")
    }

    fun showScreenLockDialog() {
        val fragment = ConfirmOnlyDialogFragment.newInstance(
            ConfirmOnlyIntentData(title = getString(R.string.doors_screenlock_title), message = getString(R.string.doors_screenlock_text)))
        // 3040 has no branch in onActivityResult, so dismissing this dialog leads to no further
        // action.
        fragment.setTargetFragment(this, 3040)
        FragmentManagers.of(this)?.beginTransaction()?.add(fragment, "dialog")?.commit()
    }

    fun showUnlockConfirmDialog() {
        val intent = ConfirmCancelIntentData(title = getString(R.string.doors_unlock_confirm_title),
            message = getString(R.string.doors_unlock_confirm_text),
            confirmButtonText = getString(R.string.hmiCore_yes),
            cancelButtonText = getString(R.string.hmiCore_no))
        val fragment = ConfirmCancelDialogFragment.newInstance(intent)
        // A confirming result with 3042 calls unlockDoors in onActivityResult.
        fragment.setTargetFragment(this, 3042)
        FragmentManagers.of(this)?.beginTransaction()?.add(fragment, "dialog")?.commit()
    }

    /**
     * Both the host activity and the session instance must exist. If either is missing, the screen
     * is popped and false is returned before any lateinit field is assigned.
     */
    fun attachSession(): Boolean {
        if (getActivity() != null) {
            if (SessionImpl.instance() != null) {
                activity = getActivity()!!
                session = SessionImpl.instance()!!
                return true
            }
        }
        popBackStack()
        return false
    }

    // Looks up a view of this fragment by id and keeps it until the view is destroyed.
    fun findViewCached(i: Int): View? {
        // The map is created on first use and emptied, not dropped, by clearViewCache.
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var v: View? = viewCache!![i]
        // A cached null counts as a miss, so an id that was not found is looked up again on the
        // next call.
        if (v == null) {
            // Before the view exists, null is returned and nothing is cached.
            val fragmentView = view ?: return null
            v = fragmentView.findViewById(i)
            viewCache!![i] = v
        }

        return v
    }

    private val settings: Settings by inject()

    /**
     * Maps view ids to looked-up views, null included; it is valid only for the current view
     * hierarchy.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {
        /**
         * Takes no arguments; everything the screen needs comes from the session and injected
         * settings once it is attached.
         */
        fun newInstance(): AIVDFragment {
            return AIVDFragment()
        }
    }
}
