package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import app.presenter.BackHandler
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag
import events.EventChannel
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.servicebooking.view.fragments.debugtools.DebugToolsView
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.fragments.FragmentFactory2
import se.evtanor.vcc.ui.fragments.postlogin.feedback.FeedbackFragment
import viewmodel.ContentOperationCallbacks
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

/**
 * Top-level debug menu. Most rows open another debug screen by view URI. The optional restart row
 * relaunches StartActivity in a fresh task.
 */
class DebugToolsContentOperation(
    private val context: Context,
    private var delegate: ContentOperationDelegate,
    private val viewActions: EventChannel<BackHandler>?) : ContentOperation, ContentOperationCallbacks {

    /**
     * Each row passes its ordinal to setOrder, so screen order follows this declaration order, not
     * the call order in addAllRows. For example, LOGGING is added fifth but has ordinal 1, so it
     * sorts second. The names also serve as component and unique IDs, so renaming an entry changes
     * them.
     */
    enum class RowOrder{
        DEBUGGING_HEADER,
        LOGGING,
        REST_API,
        PUSH_NOTIFICATIONS,
        PUSH_LOG,
        DIGITAL_SERVICE_BOOKING,
        LEGAL,
        RESTART_BUTTON,
        INTERNAL_FEEDBACK,
        CAR_SOFTWARE
    }

    enum class ActionIdentifier{
        RESTART
    }

    /**
     * Read only while rows are built. Changing it later has no effect until populateViewModel runs
     * again. The default false leaves the restart row out.
     */
    var restartEnabled = false

    override fun populateViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, errorTag: Error?) {
        addAllRows(viewModelBuilder)
        finishLayout(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    fun addDebugHeaderRow(builder: ViewModelBuilder) {
        builder.addComponent(RowOrder.DEBUGGING_HEADER.toString()).setComponentIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .setUniqueId(RowOrder.DEBUGGING_HEADER.toString()).setOrder(RowOrder.DEBUGGING_HEADER.ordinal).setSticky(true).setTitle("Debug")
    }

    fun addLoggingRow(builder: ViewModelBuilder) {
        builder.addComponent(RowOrder.LOGGING.toString()).setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setUniqueId(RowOrder.LOGGING.toString()).setOrder(RowOrder.LOGGING.ordinal).setTitle("Logging")
            .setAction(ActionBuilder().setViewUri(ViewURI.FRAGMENT_DEBUG_LOGGING).build())
    }

    fun addPushNotificationsRow(builder: ViewModelBuilder) {
        builder.addComponent(RowOrder.PUSH_NOTIFICATIONS.toString()).setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setUniqueId(RowOrder.PUSH_NOTIFICATIONS.toString()).setOrder(RowOrder.PUSH_NOTIFICATIONS.ordinal).setTitle("Push Notifications")
            .setAction(ActionBuilder().setViewUri(ViewURI.DEBUG_PUSH_NOTIFICATIONS).build())
    }

    fun addPushLogRow(builder: ViewModelBuilder) {
        builder.addComponent(RowOrder.PUSH_LOG.toString()).setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setUniqueId(RowOrder.PUSH_LOG.toString()).setOrder(RowOrder.PUSH_LOG.ordinal).setTitle("Push Log")
            .setAction(ActionBuilder().setViewUri(ViewURI.DEBUG_PUSH_LOG).build())
    }

    fun addDigitalServiceRow(builder: ViewModelBuilder) {
        builder.addComponent(RowOrder.DIGITAL_SERVICE_BOOKING.toString()).setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setUniqueId(RowOrder.DIGITAL_SERVICE_BOOKING.toString()).setOrder(RowOrder.DIGITAL_SERVICE_BOOKING.ordinal)
            .setTitle("Digital Service Booking").setAction(ActionBuilder().setViewUri(ViewURI.DSB_DEBUG_SETTINGS).build())
    }

    fun addRestApiRow(builder: ViewModelBuilder) {
        builder.addComponent(RowOrder.REST_API.toString()).setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setUniqueId(RowOrder.REST_API.toString()).setOrder(RowOrder.REST_API.ordinal).setTitle("Rest API")
            .setAction(ActionBuilder().setViewUri(ViewURI.FRAGMENT_DEBUG_REST_API).build())
    }

    fun addLegalRow(builder: ViewModelBuilder) {
        builder.addComponent(RowOrder.LEGAL.toString()).setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setUniqueId(RowOrder.LEGAL.toString()).setOrder(RowOrder.LEGAL.ordinal).setTitle("Legal")
            .setAction(ActionBuilder().setViewUri(ViewURI.FRAGMENT_DEBUG_LEGAL).build())
    }

    fun addRestartButton(builder: ViewModelBuilder) {
        // With this check, the method adds nothing when restartEnabled is false, even if called
        // directly.
        if(restartEnabled) {
            builder.addComponent(RowOrder.RESTART_BUTTON.toString()).setComponentIdentifier(ComponentIdentifier.TextButtonWithBorder)
                .setUniqueId(RowOrder.RESTART_BUTTON.toString()).setOrder(RowOrder.RESTART_BUTTON.ordinal)
                .setTitle("Restart app to apply changes")
                .setAction(ActionBuilder().addAction(ActionIdentifier.RESTART.toString()).build())
        }
    }

    fun addInternalFeedbackRow(builder: ViewModelBuilder){
        builder.addComponent(RowOrder.INTERNAL_FEEDBACK.toString()).setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setUniqueId(RowOrder.INTERNAL_FEEDBACK.toString()).setOrder(RowOrder.INTERNAL_FEEDBACK.ordinal)
            .setTitle(context.getString(R.string.feedback_internal_header))
            .setAction(ActionBuilder().setViewUri(ViewURI.FRAGMENT_FEEDBACK).build())
    }

    fun addCarSoftwareRow(builder: ViewModelBuilder) {
        builder.addComponent(RowOrder.CAR_SOFTWARE.toString()).setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setUniqueId(RowOrder.CAR_SOFTWARE.toString()).setOrder(RowOrder.CAR_SOFTWARE.ordinal).setTitle(context.getString(
                R.string.ota_car_software))
            .setAction(ActionBuilder().setViewUri(ViewURI.FRAGMENT_DEBUG_CAR_SOFTWARE).build())
    }

    /**
     * Call order here does not affect display order, which comes from RowOrder ordinals.
     */
    fun addAllRows(builder: ViewModelBuilder){
        addDebugHeaderRow(builder)
        addRestApiRow(builder)
        addPushNotificationsRow(builder)
        addPushLogRow(builder)
        addLoggingRow(builder)
        addDigitalServiceRow(builder)
        addLegalRow(builder)
        if(restartEnabled){
            addRestartButton(builder)
        }
        addInternalFeedbackRow(builder)
        addCarSoftwareRow(builder)
    }

    fun finishLayout(builder: ViewModelBuilder) {
        builder.setShowsToolbar(true).setLoaded(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        TODO("Not yet implemented")
    }

    override fun onMenuItemClick(item: MenuItem) = false

    override fun recyclerViewItemAction(componentWrapper: ComponentTag?): Boolean {
        // Both handlers always run
        val handledView = handleView(componentWrapper)
        val handledAction = handleAction(componentWrapper)
        return handledView || handledAction
    }

    /**
     * Returns true for every recognised URI, even when viewActions is null and no fragment is
     * shown. Returns false for unknown or missing URIs.
     */
    fun handleView(componentWrapper: ComponentTag?): Boolean {
        val viewURI = componentWrapper?.action()?.viewUri()
        if(viewURI != null){
            when (viewURI) {
                // These six URIs are built by FragmentFactory2. Adding a row with a new URI needs
                // an entry here, or the tap falls to else.
                ViewURI.FRAGMENT_DEBUG_REST_API, ViewURI.FRAGMENT_DEBUG_LEGAL, ViewURI.DEBUG_PUSH_NOTIFICATIONS, ViewURI.DEBUG_PUSH_LOG, ViewURI.FRAGMENT_DEBUG_CAR_SOFTWARE, ViewURI.FRAGMENT_DEBUG_LOGGING ->
                    viewActions?.sendEvent { navigateTo(FragmentFactory2.createFragment(viewURI)) }
                // The service booking settings screen is not created through FragmentFactory2 but
                // instantiated directly.
                ViewURI.DSB_DEBUG_SETTINGS ->
                    viewActions?.sendEvent { navigateTo(DebugToolsView()) }
                ViewURI.FRAGMENT_FEEDBACK -> {
                    val fragment = FeedbackFragment(true)
                    viewActions?.sendEvent { navigateTo(fragment) }
                }
                else -> return false
            }
            return true
        }
        return false
    }

    /**
     * Scans the whole list and returns true if any action is RESTART. Unknown actions are ignored,
     * and an empty or missing list returns false.
     */
    fun handleAction(componentWrapper: ComponentTag?): Boolean {
        val actions = componentWrapper?.action()?.actions()
        if(actions != null){
            var handled = false
            for (action in actions) {
                when(action){
                    ActionIdentifier.RESTART.toString() -> {
                        val intent = Intent(context, StartActivity::class.java)
                        // FLAG_ACTIVITY_CLEAR_TASK only works together with
                        // FLAG_ACTIVITY_NEW_TASK. Together they drop the current task, so
                        // StartActivity starts as its only activity.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        viewActions?.sendEvent { openActivity(intent) }
                        handled = true
                    }
                }
            }
            return handled
        }
        return false
    }
}
