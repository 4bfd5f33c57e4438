/*
 * Shows a roadside-assistance web page from the urgently manager and handles what that page
 * reports. populateViewModel sets a full-screen, scrollable layout. On internal builds with
 * several environments it adds an environment-switch header. It then adds a loading row while
 * there is no URL, or a web-view row with that URL, and finally notifies the delegate. URL changes
 * come back through recyclerViewItemAction: "tel:" URLs open the dialer, and URLs containing
 * "app_volvo" send a dismiss event once. The header button opens a dialog that sets the manager's
 * config to the chosen environment.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder

import cu.UrgentlyManager

import se.evtanor.vcc.R
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.config.BuildConfiguration
import se.evtanor.vcc.hse.urgently.model.UrgentlyEnvironment
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.WebViewRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

class UrgentlyOnlineContentOperation(private val context: Context,
                                     val delegate: ContentOperationDelegate,
                                     val viewActions: ContentOperationHost<ContentEventSink>?,
                                     val customDataHolder: ComponentCustomDataHolder?,
                                     aSession: Session? = null,
                                     aUrgentlyManager: UrgentlyManager? = null,
                                     val buildConfiguration: BuildConfiguration = AppConfig()) : ContentOperation, ActivityEventListener {

    enum class RowOrder {
        WEB_VIEW, LOADING
    }

    enum class ModelIdentifier {
        LABEL, WEB_VIEW, LOADING
    }

    enum class ActionIdentifier {
        WEB_VIEW_URL_CHANGE, LABEL_BUTTON
    }

    val tag = javaClass.simpleName
    /**
     * A session passed in is used first, otherwise the shared instance. The manager is likewise
     * taken from the argument first, then from that session, and may end up null.
     */
    private val session = aSession ?: SessionImpl.instance()
    private val urgentlyManager: UrgentlyManager? = aUrgentlyManager ?: session?.urgentlyManager()
    /**
     * This is built once and attached to every web-view row, so URL-change events carry
     * WEB_VIEW_URL_CHANGE.
     */
    private val webViewUrlAction = ActionBuilder().identifier(ActionIdentifier.WEB_VIEW_URL_CHANGE.name).build()
    /**
     * goBack sets this and nothing clears it, so the dismiss event is sent at most once per
     * instance.
     */
    private var navigatedBack: Boolean = false

    /**
     * contentOperationDidFinish is called after all rows are added, so the delegate sees a
     * complete model.
     */
    override fun populateViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, e: Error?) {
        configureLayout(viewModelBuilder)
        addEnvironmentButton(viewModelBuilder)
        addContent(viewModelBuilder)

        delegate.contentOperationDidFinish(this)
    }

    fun handleAppUrl(s: String) {
        // This matches the substring anywhere in the URL, not only in the scheme.
        if (s.contains("app_volvo")) {
            goBack()
        }
    }

    fun handleTelUrl(s: String) {
        if (s.startsWith("tel:")) {
            performCall(s)
        }
    }

    fun addLoadingRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
                .row(RowOrder.LOADING.name)
                .component(ComponentIdentifier.LoadingRow)
                .identifier(ModelIdentifier.LOADING.name)
    }

    /**
     * Sets the WEB_VIEW_URL_CHANGE custom data to true and attaches webViewUrlAction, whose
     * identifier recyclerViewItemAction matches to process changed URLs.
     */
    fun addWebViewRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
                .row(RowOrder.WEB_VIEW.name)
                .component(ComponentIdentifier.WebViewRow)
                .identifier(ModelIdentifier.WEB_VIEW.name)
                .title(currentUrl())
                .customData(WebViewRowComponent.CustomDataKey.WEB_VIEW_URL_CHANGE.name, true)
                .action(webViewUrlAction)
    }

    fun hasMultipleEnvironments(): Boolean {
        // Returns false when the manager, its model or its environment list is null, and also for
        // a single environment. Only two or more environments enable the header button.
        return urgentlyManager?.model()?.environments?.let { it.size > 1 } ?: false
    }

    fun currentEnvironment(): UrgentlyEnvironment {
        // Falls back to PRODUCTION when no manager or config is available.
        return urgentlyManager?.currentConfig()?.type ?: UrgentlyEnvironment.PRODUCTION
    }

    fun currentUrl(): String {
        // An empty result makes addContent show the loading row instead of the web view.
        return urgentlyManager?.url() ?: ""
    }

    fun goBack() {
        // Without this check, several matching URLs, such as repeated redirects containing
        // "app_volvo", would each send a dismiss event.
        if (navigatedBack) {
            return
        }
        navigatedBack = true
        viewActions?.sendEvent { dismiss() }
    }

    fun addContent(viewModelBuilder: ViewModelBuilder) {
        if (currentUrl().isEmpty()) {
            addLoadingRow(viewModelBuilder)
        } else {
            addWebViewRow(viewModelBuilder)
        }
    }

    fun addEnvironmentButton(viewModelBuilder: ViewModelBuilder) {
        // Both conditions are needed, so non-internal builds never get the header even with
        // several environments.
        if (buildConfiguration.isInternal() && hasMultipleEnvironments()) {
            viewModelBuilder
                    .header()
                    .component(ComponentIdentifier.LabelRowButton)
                    .title(currentEnvironment().str)
                    .label("Change Roadside environment")
                    .identifier(ModelIdentifier.LABEL.name)
                    .action(ActionBuilder().identifier(ActionIdentifier.LABEL_BUTTON.name).build())
                    .add()
        }
    }

    fun configureLayout(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.
                fullScreen(true).
                scrollable(true)
    }

    fun performCall(s: String) {
        try {
            viewActions?.sendEvent {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call. The NEW_TASK flag lets the intent start from a non-activity context.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(s))
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                launchIntent(callIntent)
            }
        } catch (exception: ActivityNotFoundException) {
            // This runs only if ActivityNotFoundException propagates out of sendEvent, and it
            // sends the no-network alert instead.
            viewActions?.sendEvent {
                showAlert(title = context.getString(R.string.assistance_no_network_title), body = context.getString(R.string.assistance_no_network_body))
            }
        }

    }

    fun showEnvironmentPicker() {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle("Choose an environment for Urgently")
        // The dialog labels are the environment types' str values, in list order, with nulls
        // dropped.
        val environments = urgentlyManager?.model()?.environments?.map{ c -> c.type.str }?.filterNotNull()?.toTypedArray() ?: emptyArray()

        dialogBuilder.setItems(environments) { _, i ->
            urgentlyManager?.let { urgentlyManager ->
                urgentlyManager
                        .model()
                        ?.environments
                        ?.let { it.getOrNull(i)}.also {
                            urgentlyManager.setConfig(config = it)
                        }
            }
        }
        val dialog: Dialog = dialogBuilder.create()
        dialog.show()
    }

    // ActivityEventListener
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        // With no component data there is nothing to inspect, so the event is reported unhandled.
        if (componentWrapper?.componentData() == null) {
            return false
        }

        var handled = false
        componentWrapper.componentData()?.actionIdentifiers()?.let {
            for (action in it) {
                when (action) {
                    // The new URL is read from the URL_CHANGED custom data. A missing or
                    // non-string value leaves handled unchanged. Both handlers run on every URL,
                    // so one URL can both dial and dismiss.
                    ActionIdentifier.WEB_VIEW_URL_CHANGE.name -> {
                        (componentWrapper.componentData()?.customData()?.get(WebViewRowComponent.CustomDataKey.URL_CHANGED.name) as? String)?.let { url ->
                            handleTelUrl(url)
                            handleAppUrl(url)
                            // Any string URL counts as handled, even when neither handler matched
                            // it.
                            handled = true
                        }
                    }
                    ActionIdentifier.LABEL_BUTTON.name -> {
                        // Showing the picker does not set handled, so a list holding only
                        // LABEL_BUTTON returns false.
                        showEnvironmentPicker()
                    }
                    else -> {
                        // An unknown action ends the loop and returns false at once, even after an
                        // earlier action was handled. For example, [WEB_VIEW_URL_CHANGE, "X"]
                        // processes the URL and then returns false.
                        return false
                    }
                }
            }
        }
        return handled
    }

    /**
     * Activity results, like menu clicks below, are never consumed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
