/*
 * Adds an in-app engagement subscription section to another screen's view model, starting at a
 * caller-given priority offset. The first call made while the channel is open adds a header row.
 * It then starts a main-dispatcher coroutine that loads subscriptions and appends either one
 * switch row per subscription or a single error row. Finally it marks loading complete and
 * dispatches to the listener. Every call rebinds the cached rows into the given builder, and the
 * header shows loading while the load runs. handleRowAction matches a tapped row to its
 * subscription and toggles both the switch and the stored subscription.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent

import lib.app.core.framework.engagement.EngagementChannel
import lib.app.core.framework.engagement.content.subscription.EngagementContentSubscription
import lib.app.core.framework.engagement.content.subscription.EngagementContentSubscriptions
import lib.app.core.framework.content.ContentEvent
import lib.app.core.framework.content.ErrorDisplay
import lib.app.core.framework.content.row.Row
import lib.app.core.framework.content.row.RowBuilder
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import lib.app.core.messaging.bus.channel.event.EventChannel
import lib.app.core.settings.notifications.section.key

class EngagementChannelSettingsContentOperationHelper(
    private val context: Context,
    private val engagementChannel: EngagementChannel,
    private val engagementContentSubscriptions: EngagementContentSubscriptions,
    private val listener: EventChannel<ErrorDisplay>?,
) {
    /**
     * This is captured only on the first load, so offsets passed by later calls are ignored.
     */
    private var positionOffset: Int = 0
    /**
     * Moves only forward from NOT_LOADING to LOADING to COMPLETE, so each helper instance loads
     * subscriptions at most once.
     */
    private var loadingStatus: HeaderLoadingStatus = HeaderLoadingStatus.NOT_LOADING
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the scope.
     */
    private val job = SupervisorJob()
    /**
     * The Main dispatcher makes the load callback append to rows on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Rows are cached here and re-added to every builder passed to createUiWith.
     */
    private val rows = arrayListOf<Row>()

    fun createUiWith(viewModelBuilder: ViewModelBuilder, positionOffset: Int) {
        // A closed channel leaves state untouched, so a later call made after the channel opens
        // still starts the load.
        if (!engagementChannel.isOpen()) {
            return
        }

        if (loadingStatus == HeaderLoadingStatus.NOT_LOADING) {
            this.positionOffset = positionOffset
            loadingStatus = HeaderLoadingStatus.LOADING
            // The header is added before loading starts, so the first bind already shows it with
            // its loading flag.
            rows.add(createHeaderRow())
            // Subscriptions are loaded once; the listener is told to redraw when they arrive
            scope.launch {
                val subscriptions = engagementContentSubscriptions.loadSubscriptions()
                // An empty result produces a single error row in place of any switches.
                if (subscriptions.isNotEmpty()) {
                    rows.addAll(buildSubscriptionRows(subscriptions))
                } else {
                    rows.add(createErrorRow())
                }

                loadingStatus = HeaderLoadingStatus.COMPLETE
                // This dispatch is the only signal that the rows are complete. With a null
                // listener, nothing here prompts a rebind.
                listener?.dispatch {
                    showError()
                }
            }
        }

        // Runs on every call, so a bind made during loading shows only the header, and a later one
        // shows all the rows.
        bindRows(viewModelBuilder)
    }

    /**
     * Returns false for a null event or null action ids. Otherwise the row's custom data must hold
     * an EngagementContentSubscription whose id is among the action ids, which is how
     * createSubscriptionRow sets it up.
     */
    fun handleRowAction(contentEvent: ContentEvent?): Boolean {
        val subscriptionIds = contentEvent?.actionData?.actionIds ?: return false
        val subscription = contentEvent.row.customData[SUBSCRIPTION_CUSTOM_DATA_KEY]
        if ((subscription is EngagementContentSubscription) && subscriptionIds.contains(subscription.id)) {
            toggleSubscription(subscription, contentEvent)
            return true
        }

        return false
    }

    private fun buildSubscriptionRows(
        subscriptions: Collection<EngagementContentSubscription>
    ): List<Row> {
        // The list index becomes each row's relative position, for both its id and its priority.
        return subscriptions.mapIndexed { index, subscription ->
            createSubscriptionRow(subscription, index)
        }
    }

    private fun createHeaderRow(): Row {
        return createSectionRow(SettingSection.HEADER).apply {
            setComponent(ComponentIdentifier.DefaultHeaderV2)
            setTitle(context.getString(R.string.pushNotifications_sectionTitle_in_app_engagement))
            setHeader(true)
        }.build()
    }

    /**
     * The base row priority is the section's ordinal plus positionOffset.
     */
    private fun createSectionRow(section: SettingSection): RowBuilder {
        return RowBuilder().apply {
            setComponent(ComponentIdentifier.LabelRow)
            setId(section.key())
            setPriority(section.ordinal + positionOffset)
        }
    }

    private fun createSubscriptionRow(
        subscription: EngagementContentSubscription,
        relativePosition: Int
    ): Row {
        val section = SettingSection.SETTINGS
        val actionData = ActionBuilder().apply {
            addActionId(subscription.id)
        }.build()

        return RowBuilder().apply {
            setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
            // The index is combined with the section key so each subscription row gets its own id.
            setId(section.key() + relativePosition)
            setTitle(subscription.title)
            setDescription(subscription.description)
            // For example, with positionOffset 10 and index 2, the priority is SETTINGS.ordinal +
            // 12, which keeps the rows in load order after the header.
            setPriority(section.ordinal + positionOffset + relativePosition)
            setChecked(subscription.isSubscribed)
            // The action id is the subscription id, and handleRowAction checks exactly this value.
            setActionData(actionData)
            setCustomData(SUBSCRIPTION_CUSTOM_DATA_KEY, subscription)
        }.build()
    }

    private fun createErrorRow(): Row {
        return createSectionRow(SettingSection.SETTINGS).apply {
            setComponent(ComponentIdentifier.LabelRow)
            setTitle(context.getString(R.string.pushNotifications_error_in_app_engagement))
            // The error row is given a title-size parameter holding a dimension resource.
            setCustomData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.font_size_tagline)
        }.build()
    }

    private fun bindRows(viewModelBuilder: ViewModelBuilder) {
        rows.forEach { row ->
            val rowBuilder = viewModelBuilder.addRow(key = row.id)
            rowBuilder.apply {
                withIdentifier(row.component)
                withModelIdentifier(row.id)
                withTitle(row.title)
                withSubtitle(row.description)
                withPriority(row.priority)
                selected = row.isChecked
                withTapTarget(row.actionData)
                withHeader(row.isHeader)
                withEnabled(row.isEnabled)
                if (row.isHeader) {
                    // Only header rows get a loading flag, and it is true only while the state is
                    // LOADING. A rebind after COMPLETE clears it.
                    loading = loadingStatus == HeaderLoadingStatus.LOADING
                }
                // Custom data is passed on as parameters, including the subscription that
                // handleRowAction looks up by SUBSCRIPTION_CUSTOM_DATA_KEY.
                row.customData.forEach { (key, value) ->
                    withParam(key, value)
                }
            }
        }
    }

    private fun toggleSubscription(subscription: EngagementContentSubscription, contentEvent: ContentEvent) {
        // The new state is the inverse of the row's current checked state. The row is updated and
        // redrawn first, and the change is then written through setSubscribed.
        val isSubscribed = !contentEvent.row.isChecked
        contentEvent.row.setChecked(isSubscribed)
        contentEvent.updater.notifyRowChanged(contentEvent.row)
        engagementContentSubscriptions.setSubscribed(subscription.id, isSubscribed)
    }

    companion object {
        /**
         * This key is shared by createSubscriptionRow, which writes it, and handleRowAction, which
         * reads it.
         */
        private const val SUBSCRIPTION_CUSTOM_DATA_KEY = "engagementchannel_subscription"
    }
}
