/*
 * Builds a generic error dialog with a title header, a message row and a footer button, and
 * dismisses it when the button is tapped. The title, message and button texts are read once, when
 * the object is constructed, so later changes to the holder do not reach a new build.
 * buildViewModel calls contentOperationDidFinish first and then adds the three components to the
 * same builder within that call. recyclerViewItemAction reports a tap as handled only for the
 * GENERIC_ERROR_BUTTON action that addErrorButton attaches.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

class GenericErrorDialogContentOperation(
        private val context: Context,
        private val delegate: ContentOperationDelegate,
        private val viewActions: ContentOperationHost<ContentEventSink>?,
        private val componentCustomDataHolder: ComponentCustomDataHolder?,
        aSession: Session? = null,
        aTracker: AnalyticsTracker? = null
) : ContentOperation, ActivityEventListener {

    private val tag = GenericErrorDialogContentOperation::class.java.simpleName

    /**
     * Uses the shared SessionImpl instance unless a session is injected.
     */
    private val session: Session = aSession ?: SessionImpl.instance()

    private val analyticsTracker: AnalyticsTracker = aTracker ?: AnalyticsFactory.getTracker()

    /**
     * Uses a plain cast to String?, not as?. A null holder or missing value gives "", but a
     * non-String value throws ClassCastException while the object is being constructed.
     */
    private val title = componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.Title) as String? ?: ""

    /**
     * Resolved the same way as title; this is the text of the message row.
     */
    private val message = componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.Message) as String? ?: ""

    /**
     * Resolved the same way as title; this is the label of the footer button.
     */
    private val confirmationText = componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.ConfirmationText) as String? ?: ""

    override fun buildViewModel(
            viewURI: String,
            viewModelBuilder: ViewModelBuilder,
            error: Error?
    ) {
        // The delegate is notified before the header, message and button are added in the lines
        // that follow.
        delegate.contentOperationDidFinish(this)

        addLoadingTitle(viewModelBuilder)
        addErrorMessage(viewModelBuilder)
        addErrorButton(viewModelBuilder)
    }

    /**
     * Adds the message as an enabled LabelRow keyed and modelled by the GENERIC_ERROR_MESSAGE
     * name. No priority is set.
     */
    fun addErrorMessage(builder: ViewModelBuilder) {

        builder.addRow(DeprecatedModelIdentifier.GENERIC_ERROR_MESSAGE.name)
                .withIdentifier(ComponentIdentifier.LabelRow)
                .withModelIdentifier(DeprecatedModelIdentifier.GENERIC_ERROR_MESSAGE.name)
                .withTitle(message)
                .withEnabled(true)

    }

    /**
     * Fills the builder's footer with an enabled FooterLabelRow. Its tap carries
     * GENERIC_ERROR_BUTTON, the only identifier recyclerViewItemAction acts on.
     */
    fun addErrorButton(builder: ViewModelBuilder) {

        builder.footer()
                .withIdentifier(ComponentIdentifier.FooterLabelRow)
                .withModelIdentifier(DeprecatedModelIdentifier.GENERIC_ERROR_BUTTON.name)
                .withTitle(confirmationText)
                .withEnabled(true)
                .withTapTarget(
                        ActionBuilder()
                                .setIdentifier(DeprecatedActionIdentifier.GENERIC_ERROR_BUTTON)
                                .build())
    }

    /**
     * Fills the header with the title as a LabelRow. It uses the LOADING_COMPONENT model
     * identifier and sets the medium-font parameter to true.
     */
    fun addLoadingTitle(builder: ViewModelBuilder) {
        builder.header()
                .withIdentifier(ComponentIdentifier.LabelRow)
                .withModelIdentifier(DeprecatedModelIdentifier.LOADING_COMPONENT.name)
                .withTitle(title)
                .withEnabled(true)
                .withParam(LabelRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_TITLE.name, true)

    }

    /**
     * Sends a dismiss through the host for each GENERIC_ERROR_BUTTON identifier and then reports
     * the tap as handled. A null wrapper or action, or a list without that identifier, returns
     * false.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        var handled = false

        componentWrapper?.action?.let { data ->
            for (identifier in data.actions) {
                if (identifier == DeprecatedActionIdentifier.GENERIC_ERROR_BUTTON.name) {
                    viewActions?.sendEvent { dismiss() }
                    // Set even when viewActions is null and no dismiss was sent, so the tap still
                    // counts as handled.
                    handled = true
                }
            }
        }

        return handled
    }

    /**
     * Activity results are never consumed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    /**
     * Menu clicks are never consumed here.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
