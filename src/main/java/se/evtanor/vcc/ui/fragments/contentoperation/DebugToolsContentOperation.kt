/*
 * Builds the debug tools menu: a header, rows that each open a debug screen through a view URI, an
 * optional restart button, and internal feedback and car software rows. buildViewModel adds every
 * row, shows the toolbar and then notifies the delegate. Each row is keyed by the name of a
 * RowOrder constant and given that constant's ordinal as its priority. Taps reach
 * recyclerViewItemAction, which runs view URI navigation and then named actions. The resulting
 * navigation or restart intent is forwarded to the host through viewActions.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.servicebooking.view.fragments.DebugToolsFragment
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.fragments.FragmentFactory2
import se.evtanor.vcc.ui.fragments.postlogin.feedback.FeedbackFragment
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

class DebugToolsContentOperation(
    private val context: Context,
    private var delegate: ContentOperationDelegate,
    private val viewActions: ContentOperationHost<ContentEventSink>?) : ContentOperation {

    /**
     * Each constant's name is the row id and model id, and its ordinal is the row's priority.
     * Reordering or inserting constants therefore shifts the priorities of every later row.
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

    /**
     * RESTART is stored on the row as the enum and matched in handleAction by its toString, which
     * is its name.
     */
    enum class ActionIdentifier{
        RESTART
    }

    /**
     * Read only while rows are built. Changing it later has no effect until buildViewModel runs
     * again. The default false leaves the restart row out.
     */
    var restartEnabled = false

    /**
     * Notifying the delegate last means it only sees the builder once every row and the toolbar
     * setting are in place. viewURI and error are not read.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        addAllRows(viewModelBuilder)
        finishLayout(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    fun addDebugHeaderRow(builder: ViewModelBuilder) {
        // The header gets priority 0, the lowest ordinal in RowOrder, and has no tap target, so
        // taps on it fall through both handlers.
        builder.addRow(RowOrder.DEBUGGING_HEADER.toString()).withIdentifier(ComponentIdentifier.DefaultHeaderV2).withEnabled(true)
            .withModelIdentifier(RowOrder.DEBUGGING_HEADER.toString()).withPriority(RowOrder.DEBUGGING_HEADER.ordinal).withTitle("Debug")
        // setSticky(true) has no counterpart on the built ComponentModelBuilder: headers scroll with the list.
    }

    fun addLoggingRow(builder: ViewModelBuilder) {
        // A tap reaches handleView, which hands FRAGMENT_DEBUG_LOGGING to FragmentFactory2 like
        // the other plain debug screens.
        builder.addRow(RowOrder.LOGGING.toString()).withIdentifier(ComponentIdentifier.LabelRow).withEnabled(true)
            .withModelIdentifier(RowOrder.LOGGING.toString()).withPriority(RowOrder.LOGGING.ordinal).withTitle("Logging")
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.FRAGMENT_DEBUG_LOGGING).build())
    }

    fun addPushNotificationsRow(builder: ViewModelBuilder) {
        builder.addRow(RowOrder.PUSH_NOTIFICATIONS.toString()).withIdentifier(ComponentIdentifier.LabelRow).withEnabled(true)
            .withModelIdentifier(RowOrder.PUSH_NOTIFICATIONS.toString()).withPriority(RowOrder.PUSH_NOTIFICATIONS.ordinal).withTitle("Push Notifications")
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.DEBUG_PUSH_NOTIFICATIONS).build())
    }

    fun addPushLogRow(builder: ViewModelBuilder) {
        builder.addRow(RowOrder.PUSH_LOG.toString()).withIdentifier(ComponentIdentifier.LabelRow).withEnabled(true)
            .withModelIdentifier(RowOrder.PUSH_LOG.toString()).withPriority(RowOrder.PUSH_LOG.ordinal).withTitle("Push Log")
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.DEBUG_PUSH_LOG).build())
    }

    /**
     * handleView routes this row's URI to a new DebugToolsFragment rather than through
     * FragmentFactory2.
     */
    fun addDigitalServiceRow(builder: ViewModelBuilder) {
        builder.addRow(RowOrder.DIGITAL_SERVICE_BOOKING.toString()).withIdentifier(ComponentIdentifier.LabelRow).withEnabled(true)
            .withModelIdentifier(RowOrder.DIGITAL_SERVICE_BOOKING.toString()).withPriority(RowOrder.DIGITAL_SERVICE_BOOKING.ordinal)
            .withTitle("Digital Service Booking").withTapTarget(ActionBuilder().setViewUri(ViewURI.DSB_DEBUG_SETTINGS).build())
    }

    fun addRestApiRow(builder: ViewModelBuilder) {
        builder.addRow(RowOrder.REST_API.toString()).withIdentifier(ComponentIdentifier.LabelRow).withEnabled(true)
            .withModelIdentifier(RowOrder.REST_API.toString()).withPriority(RowOrder.REST_API.ordinal).withTitle("Rest API")
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.FRAGMENT_DEBUG_REST_API).build())
    }

    fun addLegalRow(builder: ViewModelBuilder) {
        builder.addRow(RowOrder.LEGAL.toString()).withIdentifier(ComponentIdentifier.LabelRow).withEnabled(true)
            .withModelIdentifier(RowOrder.LEGAL.toString()).withPriority(RowOrder.LEGAL.ordinal).withTitle("Legal")
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.FRAGMENT_DEBUG_LEGAL).build())
    }

    fun addRestartButton(builder: ViewModelBuilder) {
        // This row carries an action instead of a view URI, so a tap on it is handled by
        // handleAction and returns false from handleView.
        if(restartEnabled) {
            builder.addRow(RowOrder.RESTART_BUTTON.toString()).withIdentifier(ComponentIdentifier.TextButtonWithBorder).withEnabled(true)
                .withModelIdentifier(RowOrder.RESTART_BUTTON.toString()).withPriority(RowOrder.RESTART_BUTTON.ordinal)
                .withTitle("Restart app to apply changes")
                .withTapTarget(ActionBuilder().addAction(ActionIdentifier.RESTART).build())
        }
    }

    fun addInternalFeedbackRow(builder: ViewModelBuilder){
        // The title comes from a string resource through context, unlike the fixed English titles
        // of most other rows.
        builder.addRow(RowOrder.INTERNAL_FEEDBACK.toString()).withIdentifier(ComponentIdentifier.LabelRow).withEnabled(true)
            .withModelIdentifier(RowOrder.INTERNAL_FEEDBACK.toString()).withPriority(RowOrder.INTERNAL_FEEDBACK.ordinal)
            .withTitle(context.getString(R.string.feedback_internal_header))
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.FRAGMENT_FEEDBACK).build())
    }

    fun addCarSoftwareRow(builder: ViewModelBuilder) {
        builder.addRow(RowOrder.CAR_SOFTWARE.toString()).withIdentifier(ComponentIdentifier.LabelRow).withEnabled(true)
            .withModelIdentifier(RowOrder.CAR_SOFTWARE.toString()).withPriority(RowOrder.CAR_SOFTWARE.ordinal).withTitle(context.getString(
                R.string.ota_car_software))
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.FRAGMENT_DEBUG_CAR_SOFTWARE).build())
    }

    /**
     * Rows are added in a different order than RowOrder declares. For example, logging is added
     * fifth but gets priority 1, after Rest API (2), Push Notifications (3) and Push Log (4) were
     * added.
     */
    fun addAllRows(builder: ViewModelBuilder){
        addDebugHeaderRow(builder)
        addRestApiRow(builder)
        addPushNotificationsRow(builder)
        addPushLogRow(builder)
        addLoggingRow(builder)
        addDigitalServiceRow(builder)
        addLegalRow(builder)
        // With restartEnabled false no row has priority 7, leaving a gap between legal (6) and
        // internal feedback (8).
        if(restartEnabled){
            addRestartButton(builder)
        }
        addInternalFeedbackRow(builder)
        addCarSoftwareRow(builder)
    }

    fun finishLayout(builder: ViewModelBuilder) {
        // setLoaded(true) has no counterpart: the built view model counts as loaded once built.
        builder.setToolbarVisible(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Menu clicks are reported as unhandled.
     */
    override fun onMenuItemClick(item: MenuItem) = false

    override fun recyclerViewItemAction(componentWrapper: ComponentTag?): Boolean {
        // Both handlers always run
        val handledView = handleView(componentWrapper)
        val handledAction = handleAction(componentWrapper)
        // A row with both a view URI and actions counts as handled if either handler took it.
        return handledView || handledAction
    }

    fun handleView(componentWrapper: ComponentTag?): Boolean {
        // A null wrapper, a null action, or an action without a view URI all end in false.
        val viewURI = componentWrapper?.action?.viewURI
        if(viewURI != null){
            when (viewURI) {
                // These six URIs share one path: FragmentFactory2 builds the fragment from the URI
                // inside the event lambda.
                ViewURI.FRAGMENT_DEBUG_REST_API, ViewURI.FRAGMENT_DEBUG_LEGAL, ViewURI.DEBUG_PUSH_NOTIFICATIONS, ViewURI.DEBUG_PUSH_LOG, ViewURI.FRAGMENT_DEBUG_CAR_SOFTWARE, ViewURI.FRAGMENT_DEBUG_LOGGING ->
                    viewActions?.sendEvent { navigateTo(FragmentFactory2.createFragment(viewURI)) }
                ViewURI.DSB_DEBUG_SETTINGS ->
                    viewActions?.sendEvent { navigateTo(DebugToolsFragment()) }
                // The feedback fragment is created here, before the event is sent, and the lambda
                // only passes the already built object.
                ViewURI.FRAGMENT_FEEDBACK -> {
                    val fragment = FeedbackFragment(true)
                    viewActions?.sendEvent { navigateTo(fragment) }
                }
                else -> return false
            }
            // Any listed URI counts as handled, even when viewActions is null and no event is
            // sent.
            return true
        }
        return false
    }

    fun handleAction(componentWrapper: ComponentTag?): Boolean {
        val actions = componentWrapper?.action?.actions
        if(actions != null){
            var handled = false
            // Every action is checked; unknown names are ignored, and handled stays true once a
            // RESTART has been seen.
            for (action in actions) {
                when(action){
                    ActionIdentifier.RESTART.toString() -> {
                        val intent = Intent(context, StartActivity::class.java)
                        // Combining NEW_TASK with CLEAR_TASK makes Android clear the existing task
                        // and start StartActivity as the root of a new one.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // The intent is handed to the host as a startIntent event; without a host,
                        // nothing starts, yet the action still counts as handled.
                        viewActions?.sendEvent { startIntent(intent) }
                        handled = true
                    }
                }
            }
            return handled
        }
        return false
    }
}
