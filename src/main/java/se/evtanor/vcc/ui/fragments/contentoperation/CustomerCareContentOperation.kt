/*
 * Builds a customer care list: a section header followed by call, chat and email rows, plus a
 * visible toolbar with a title, and then reports completion to the delegate. Each row's priority
 * is the ordinal of its RowOrder constant, so the header is 0, call 1, chat 2 and email 3. All
 * texts come from ResourceStrings lookups at build time. The three contact rows share the
 * MY_PHONE_NUMBER_ROW tap action, so a tap on any of them follows the same branch in
 * recyclerViewItemAction.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.Toast
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import resources.StringResources as ResourceStrings

class CustomerCareContentOperation(
        private val context: Context,
        private val delegate: ContentOperationDelegate,
        private val viewActions: ContentOperationHost<ContentEventSink>?,
        private val componentCustomDataHolder: ComponentCustomDataHolder?,
        aSession: Session? = null,
        aTracker: AnalyticsTracker? = null
) : ContentOperation, ActivityEventListener {

    private val tag = CustomerCareContentOperation::class.java.simpleName

    /**
     * Uses the shared SessionImpl instance when no session is injected.
     */
    private val session: Session = aSession ?: SessionImpl.instance()

    /**
     * Uses the factory tracker when none is injected.
     */
    private val analyticsTracker: AnalyticsTracker = aTracker ?: AnalyticsFactory.getTracker()

    /**
     * Ordinals serve as row priorities: HeaderRow 0, CallRow 1, ChatRow 2, EmailRow 3. Inserting
     * or moving a constant shifts the priority of every row after it.
     */
    enum class RowOrder {
        HeaderRow,
        CallRow,
        ChatRow,
        EmailRow
    }

    override fun buildViewModel(
            viewURI: String,
            viewModelBuilder: ViewModelBuilder,
            error: Error?) {
        // The rows are added before the toolbar is configured. Both steps happen before the
        // delegate is notified.
        addSupportSection(viewModelBuilder)
        configureToolbar(viewModelBuilder)
        // Called only after the rows and toolbar are in place.
        delegate.contentOperationDidFinish(this)
    }

    /**
     * Keys the row by the enum name ("CallRow"), because an enum's toString returns its name. Its
     * priority is that constant's ordinal, 1. It is an enabled MoreRow with a call icon and
     * resource title and subtitle.
     */
    fun addCallRow(builder: ViewModelBuilder) {
        val rowOrder = RowOrder.CallRow
        // run makes the builder's returned row the receiver, so the with-calls chain onto that
        // row.
        builder.addRow(rowOrder.toString()).run {
            withIdentifier(ComponentIdentifier.MoreRow)
                    .withEnabled(true)
                    .withModelIdentifier(DeprecatedModelIdentifier.HSE_CALL.name)
                    .withPriority(rowOrder.ordinal)
                    .withTitle(ResourceStrings.getString(R.string.moreTab_feature_call))
                    .withSubtitle(ResourceStrings.getString(R.string.moreTab_call_subtitle))
                    .withImageRes(R.drawable.ic_list_support_call)
                    .withTapTarget(
                            ActionBuilder()
                                    .setIdentifier(DeprecatedActionIdentifier.MY_PHONE_NUMBER_ROW)
                                    .build())
        }
    }

    /**
     * Keyed by "ChatRow" with priority 2. It is otherwise built like the call row, with chat
     * strings and icon and the same tap action.
     */
    fun addChatRow(builder: ViewModelBuilder) {
        val rowOrder = RowOrder.ChatRow
        builder.addRow(rowOrder.toString()).run {
            withIdentifier(ComponentIdentifier.MoreRow)
                    .withEnabled(true)
                    .withModelIdentifier(DeprecatedModelIdentifier.HSE_CHAT.name)
                    .withPriority(rowOrder.ordinal)
                    .withTitle(ResourceStrings.getString(R.string.moreTab_feature_chat))
                    .withSubtitle(ResourceStrings.getString(R.string.moreTab_chat_subtitle))
                    .withImageRes(R.drawable.ic_list_support_chat)
                    .withTapTarget(
                            ActionBuilder()
                                    .setIdentifier(DeprecatedActionIdentifier.MY_PHONE_NUMBER_ROW)
                                    .build())
        }
    }

    /**
     * Keyed by "EmailRow" with priority 3. It uses the email strings, the ic_list_booking_new
     * icon, and the same MY_PHONE_NUMBER_ROW tap action.
     */
    fun addEmailRow(builder: ViewModelBuilder) {
        val rowOrder = RowOrder.EmailRow
        builder.addRow(rowOrder.toString()).run {
            withIdentifier(ComponentIdentifier.MoreRow)
                    .withEnabled(true)
                    .withModelIdentifier(DeprecatedModelIdentifier.HSE_EMAIL.name)
                    .withPriority(rowOrder.ordinal)
                    .withTitle(ResourceStrings.getString(R.string.moreTab_feature_email))
                    .withSubtitle(ResourceStrings.getString(R.string.moreTab_email_subtitle))
                    .withImageRes(R.drawable.ic_list_booking_new)
                    .withTapTarget(
                            ActionBuilder()
                                    .setIdentifier(DeprecatedActionIdentifier.MY_PHONE_NUMBER_ROW)
                                    .build())
        }
    }


    /**
     * Adds a DefaultHeaderV2 row marked as a header with priority 0, keyed by the SECTION_HEADER
     * name, then appends the three contact rows.
     */
    fun addSupportSection(builder: ViewModelBuilder) {

        builder
                .addRow(DeprecatedModelIdentifier.SECTION_HEADER.toString()).run {
                    withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                            .withEnabled(true)
                            .withModelIdentifier(DeprecatedModelIdentifier.SECTION_HEADER.name)
                            .withPriority(RowOrder.HeaderRow.ordinal)
                            .withHeader(true)
                            .withTitle(ResourceStrings.getString(R.string.moreTab_customerCare_title))
                }

        // The add order (call, chat, email) matches the ascending priorities, so insertion order
        // and priority agree.
        addCallRow(builder)
        addChatRow(builder)
        addEmailRow(builder)
    }

    /**
     * Shows the toolbar with a title from moreTab_customer_care_title. This is a different string
     * resource from the section header's moreTab_customerCare_title.
     */
    fun configureToolbar(builder: ViewModelBuilder) {
        // showBackButton(true) has no counterpart on the built ViewModelBuilder.
        builder.setToolbarVisible(true)
                .setTitle(ResourceStrings.getString(R.string.moreTab_customer_care_title))
    }

    /**
     * Marks the tap as handled as soon as the wrapper has a non-null action, whether or not any
     * identifier matches. It returns false only for a null wrapper or a null action.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        var handled = false

        componentWrapper?.action?.let { data ->
            handled = true
            // Each identifier in the action's list is checked on its own, so every
            // MY_PHONE_NUMBER_ROW entry triggers the branch once.
            for (identifier in data.actions) {
                if (identifier == DeprecatedActionIdentifier.MY_PHONE_NUMBER_ROW.name) {
                    Toast.makeText(context, "Not implemented", Toast.LENGTH_LONG).show()
                }

            }
        }

        return handled
    }

    /**
     * Activity results are never consumed by this operation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    /**
     * Menu clicks are never consumed by this operation.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = false

}
