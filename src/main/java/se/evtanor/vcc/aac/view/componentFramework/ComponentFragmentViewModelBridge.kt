/*
 * setupViewModelLoader asks the factory for the view's operations and passes this bridge in as
 * their delegate. updateView queues the operations and starts the first one. Each operation then
 * calls contentOperationDidFinish, which starts the next one or sends the built view model. Host
 * callbacks such as activity results, menus, permissions, events and recycler actions are handed
 * to the same operations, and each callback has its own rule for when to stop. initViewModel must
 * run before any of these callbacks, because contentOperations is empty until then and every
 * dispatch loop does nothing.
 */
package se.evtanor.vcc.aac.view.componentFramework

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.OptionsMenuContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.PermissionContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import app.core.common.ui.screens.shared.loading.LoadingDialogListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import util.Logger2
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.IContentOperationFactory
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ViewActionQueue
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.EventContentOperation

/**
 * Runs the view's content operations one at a time against a shared ViewModelBuilder. When the last
 * one finishes, the built view model goes to the host through viewActions.
 */
class ComponentFragmentViewModelBridge(
    private val componentCustomDataHolder: ComponentCustomDataHolder?,
    private val contentOperationFactory: IContentOperationFactory,
    private val viewURI: ViewURI
) : IComponentFragmentViewModelBridge, LoadingDialogListener, ContentOperationDelegate, KoinComponent {

    private val TAG: String = ComponentFragmentViewModelBridge::class.java.simpleName

    /**
     * Passed to every operation by the factory, and it also carries the final bindViewModel event.
     */
    override val viewActions: ViewActionQueue<ContentEventSink> = ViewActionQueue()

    /**
     * Replaced with a copy of the factory's list in setupViewModelLoader. The order of this list
     * sets the order of dispatch and of building.
     */
    private var contentOperations = ArrayList<ContentOperation>()
    /**
     * Operations still pending in the current pass. The head is the one that is running now.
     */
    private var contentOperationQueue = ArrayList<ContentOperation>()
    private var viewModelBuilder = ViewModelBuilder()
    /**
     * Distinct, non-empty component names gathered by trackComponents, and cleared on every pause.
     */
    private val gaComponentsLifecycleAware = ArrayList<String>()

    private var activity: Activity? = null

    /**
     * Loading comes first because updateView queues whatever contentOperations holds at the time
     * of the call.
     */
    override fun initViewModel(fragment: Fragment) {
        val context = fragment.requireContext()
        setupViewModelLoader(context)
        observeData(fragment)
        updateView()
    }

    /**
     * The result goes to each operation in order until one returns true to claim it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (op in contentOperations) {
            if (op.onActivityResult(requestCode, resultCode, data)) {
                break
            }
        }
    }

    /**
     * Every options-menu operation gets a chance to add items, and no operation stops the others.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        for (op in contentOperations) {
            if (op is OptionsMenuContentOperation) {
                op.onCreateOptionsMenu(menu, inflater)
            }
        }
    }

    /**
     * Only operations that are also CoroutineScopes are cancelled. An IllegalArgumentException
     * from one is logged so that the rest are still cancelled.
     */
    fun onDestroy() {
        for (op in contentOperations) {
            if (op is CoroutineScope) {
                try {
                    op.cancel()
                } catch (e: IllegalArgumentException) {
                    Logger2.error(TAG, "Failed to cancel CoroutineScope for contentOperation: $op")
                }
            }
        }
    }

    /**
     * While activity is null this does nothing. Otherwise it opens BottomTabsActivity in a new,
     * cleared task and finishes the current activity.
     */
    override fun onDialogCompleted() {
        activity?.run {
            val intent = Intent(this, BottomTabsActivity::class.java).apply {
                flags =
                        (Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, 2130772089)
            finish()
        }
    }

    override fun onDialogCreated() {
        // no-op
    }

    override fun onDialogTimeOut() {
        // no-op
    }

    /**
     * The event goes to every EventContentOperation, with no early stop.
     */
    override fun onEvent(eventName: String) {
        for (op in contentOperations) {
            if (op is EventContentOperation) {
                op.onEvent(eventName)
            }
        }
    }

    /**
     * Only the first operation is asked, and its answer is returned. A null item or an empty list
     * gives false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        for (op in contentOperations) {
            if (item != null) {
                return op.onMenuItemClick(item)
            }
        }
        return false
    }

    fun onPause() {
        gaComponentsLifecycleAware.clear()
    }

    /**
     * Only the first PermissionContentOperation receives the result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        for (op in contentOperations) {
            if (op is PermissionContentOperation) {
                op.onRequestPermissionsResult(requestCode, permissions, grantResults)
                break
            }
        }
    }

    /**
     * The action goes to each operation in order until one returns true.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?) {
        for (op in contentOperations) {
            if (op.recyclerViewItemAction(componentWrapper)) {
                break
            }
        }
    }

    /**
     * The custom data holder is set globally before the operations are created, so they can read
     * it while they are built.
     */
    fun setupViewModelLoader(context: Context) {
        ComponentFrameworkGlobals.setCustomDataHolder(componentCustomDataHolder)
        contentOperations = ArrayList(contentOperationFactory.createContentOperations(
                viewURI, context, this, componentCustomDataHolder, viewActions)
        )
    }

    /**
     * Each name is added once. For ["a", "", "a"], only "a" is added.
     */
    fun trackComponents(identifier: String, components: List<String>) {
        for (component in components) {
            if (component.isNotEmpty() && !gaComponentsLifecycleAware.contains(component))
                gaComponentsLifecycleAware.add(component)
        }
    }

    override fun updateView(broadcastEvent: String) {
        // Status and attribute updates, and events skipped for this view, start no reload
        if (broadcastEvent == "STATUS_UPDATED" || broadcastEvent == "ATTRIBUTES_UPDATED"
            || shouldSkipBroadcastEvent(viewURI.name, broadcastEvent)) return

        // Each reload gets a new builder that is shared by every operation in this pass.
        viewModelBuilder = ViewModelBuilder()
        // The queue is appended to, not cleared, so operations from a pass that is still running
        // stay ahead of this pass's copies.
        contentOperationQueue.addAll(contentOperations)
        // With no operations, nothing is built and no view model is sent.
        if (contentOperationQueue.size > 0) {
            contentOperationQueue[0].buildViewModel(
                "", viewModelBuilder, null
            )
        }
    }

    /**
     * The finished operation itself is not checked. Each call removes the head of the queue. With
     * three queued operations, the first two calls start the second and third, and the third call
     * sends the view model.
     */
    override fun contentOperationDidFinish(contentOperation: ContentOperation) {
        if(!contentOperationQueue.isEmpty()) {
            contentOperationQueue.removeAt(0)
        }

        if (!contentOperationQueue.isEmpty()) {
            contentOperationQueue[0].buildViewModel(
                "", viewModelBuilder, null
            )
        } else {
            // Built only once the queue is empty, so every operation in the pass has written into
            // this builder.
            val viewModel = viewModelBuilder.build()
            viewActions.sendEvent {
                bindViewModel(viewModel)
            }
        }
    }

    fun contentOperation(operation: ContentOperation, didFailWithError: Error) {
    }

    /**
     * The fragment parameter cannot be null, so this always starts a reload.
     */
    private fun observeData(fragment: Fragment) {
        fragment?.let {
            updateView()
        }
    }

    /**
     * Each event maps to the views that ignore it. "VEHICLE_POSITION_UPDATED" for
     * "CONNECTED_CAR_DETAILS_VIEW" gives true, and any other event gives an empty list and false.
     */
    private fun shouldSkipBroadcastEvent(viewURI: String, broadcastEvent: String): Boolean {
        val viewSkipBroadcastEvents: Array<String> = when(broadcastEvent) {
            "VEHICLE_POSITION_UPDATED" -> arrayOf("CONNECTED_CAR_DETAILS_VIEW")
            else -> emptyArray()
        }
        return viewSkipBroadcastEvents.contains(viewURI)
    }
}
