/*
 * Builds the pre-cleaning air quality screen as a view model and handles taps on its start and
 * stop buttons. buildViewModel fills one ViewModelBuilder in a fixed sequence: a view header, then
 * the air quality rows, then a footer with two buttons, then defaults, and then reports completion
 * to the delegate. Outside air quality rows are added only when the session region is China, while
 * inside rows are always added. Row order comes from the RowOrder enum's ordinals. When a tapped
 * item carries START_PRE_CLEANING or STOP_PRE_CLEANING, recyclerViewItemAction calls the vehicle
 * API, and it sends an event and an analytics record for every action it sees.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import logging.Logger as Logger2
import dt.ConfigHolder
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import org.jetbrains.anko.dimen
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModelBuilder
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ProgressBarComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ViewHeaderComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType
import se.evtanor.vcc.utils.AirQualityFormatter
import se.evtanor.vcc.utils.PreCleaningUtil
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import yt.text

/**
 * When no session is passed, the current SessionImpl is used, and it may be null. Every vehicle
 * call then goes through a safe call and does nothing.
 */
class PreCleaningContentOperation(
        private val context: Context,
        private val delegate: ContentOperationDelegate,
        private val viewActions: ContentOperationHost<ContentEventSink>?,
        private val session: Session? = SessionImpl.current(),
        private val tracker: AnalyticsTracker = AnalyticsFactory.getTracker(),
        private val preCleaningUtil: PreCleaningUtil
) : ContentOperation, ActivityEventListener {

    private val TAG = PreCleaningContentOperation::class.java.simpleName
    /**
     * Captured once at construction and used for the footer and the vehicle name. The action
     * handler fetches session?.vehicleApi() again on each tap.
     */
    private val vehicleApi = session?.vehicleApi()
    /**
     * Uses the formatter from the config source when there is one, otherwise a new default
     * AirQualityFormatter.
     */
    private val airQualityFormatter = ConfigHolder.configSource()?.airQualityFormatter() ?: AirQualityFormatter()
    /**
     * Read once at construction, so every row built later shows this snapshot. It is null when
     * there is no session or no reading.
     */
    private var outsideAqi = session?.vehicleApi()?.outsideAqiLevel()
    /**
     * Both margins are passed to Margins in horizontal, vertical, horizontal, vertical order for
     * each progress bar row.
     */
    private val marginHorizontal = context.dimen(R.dimen.activity_horizontal_margin)
    private val marginVertical = context.dimen(R.dimen.activity_vertical_margin)

    /**
     * The error argument is not read. The rows are built the same way whether or not an error is
     * passed.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        // Add View Header
        addViewHeader(viewModelBuilder)

        // Add Air Quality Rows
        addAirQualityRows(viewModelBuilder)

        // Add Quick Actions
        addQuickActions(viewModelBuilder)

        // Apply Default Settings
        applyDefaults(viewModelBuilder)

        // Runs only after every builder step above has run, so the delegate is told after the
        // header, rows and footer are all in place.
        delegate.contentOperationDidFinish(this)
    }

    /**
     * The bar's scale is fixed at 500. Its colour and progress value both come from
     * preCleaningUtil, and the progress value is given the outside reading.
     */
    fun addInsideAqiLevel(builder: ViewModelBuilder) {
        // The row priority is the enum ordinal, here 5, which places this bar last among the six
        // possible rows.
        builder.addRow(RowOrder.InsideAqiLevel.toString())
                .withIdentifier(ComponentIdentifier.ProgressBar)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.INSIDE_AQI.name)
                .withPriority(RowOrder.InsideAqiLevel.ordinal.toInt())
                .withVisible(true)
                .withParam(ProgressBarComponent.CustomDataKey.PROGRESS_BAR_COLOR.toString(), preCleaningUtil.progressColor())
                .withParam(ProgressBarComponent.CustomDataKey.MAX_VALUE.toString(), 500)
                .withParam(ProgressBarComponent.CustomDataKey.SET_PROGRESS.toString(), preCleaningUtil.progressValue(outsideAqi))
                .withParam(ProgressBarComponent.CustomDataKey.SET_MARGINS.toString(), Margins(marginHorizontal, marginVertical, marginHorizontal, marginVertical))
    }

    fun addInsideInfo(builder: ViewModelBuilder) {
        builder.addRow(RowOrder.InsideInfo.toString())
                .withIdentifier(ComponentIdentifier.AQIInfo)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.INSIDE_INFO.name)
                .withPriority(RowOrder.InsideInfo.ordinal.toInt())
                .withTitle(preCleaningUtil.infoTitle())
                .withSubtitle(preCleaningUtil.infoSubtitle())
                .description(preCleaningUtil.infoDescription())
    }

    /**
     * Marks the row builder as selected, the same way as the outside header.
     */
    fun addInsideHeader(builder: ViewModelBuilder) {
        builder.addRow(RowOrder.InsideHeader.toString())
                    .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                    .withEnabled(true)
                    .withModelIdentifier(DeprecatedModelIdentifier.INSIDE_HEADER.name)
                    .withPriority(RowOrder.InsideHeader.ordinal.toInt())
                    .withTitle(text(R.string.airQuality_sectionTitle_insideCar))
                    .also { it.selected = true }
    }

    /**
     * With no reading, the bar shows 0 of 500. The colour is still asked for with the null value.
     */
    fun addOutsideAqiLevel(builder: ViewModelBuilder) {
        val progress = outsideAqi ?: 0

        builder.addRow(RowOrder.OutsideAqiLevel.toString())
                    .withIdentifier(ComponentIdentifier.ProgressBar)
                    .withEnabled(true)
                    .withModelIdentifier(DeprecatedModelIdentifier.OUTSIDE_AQI.name)
                    .withPriority(RowOrder.OutsideAqiLevel.ordinal.toInt())
                    .withVisible(true)
                    .withParam(ProgressBarComponent.CustomDataKey.PROGRESS_BAR_COLOR.toString(), airQualityFormatter.progressColor(outsideAqi, context))
                    .withParam(ProgressBarComponent.CustomDataKey.MAX_VALUE.toString(), 500)
                    .withParam(ProgressBarComponent.CustomDataKey.SET_PROGRESS.toString(), progress)
                    .withParam(ProgressBarComponent.CustomDataKey.SET_MARGINS.toString(), Margins(marginHorizontal, marginVertical, marginHorizontal, marginVertical))
    }

    fun addOutsideInfo(builder: ViewModelBuilder) {
        // With a null reading the title becomes the unknown-value string. With a reading of 42,
        // for example, the title becomes "42", and the subtitle is the formatter's label for that
        // value.
        val unknown = text(R.string.unknown_value_card)
        // With no vehicle API, the description falls back to an empty string instead of a name.
        val vehicleName = vehicleApi?.name() ?: ""
        val aqiValue = outsideAqi?.toString() ?: unknown

        builder.addRow(RowOrder.OutsideInfo.toString())
                .withIdentifier(ComponentIdentifier.AQIInfo)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.OUTSIDE_INFO.name)
                .withPriority(RowOrder.OutsideInfo.ordinal.toInt())
                .withTitle(aqiValue)
                .withSubtitle(airQualityFormatter.label(outsideAqi))
                .description(vehicleName)
    }

    fun addOutsideHeader(builder: ViewModelBuilder) {
        builder.addRow(RowOrder.OutsideHeader.toString())
                    .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                    .withEnabled(true)
                    .withModelIdentifier(DeprecatedModelIdentifier.OUTSIDE_HEADER.name)
                    .withPriority(RowOrder.OutsideHeader.ordinal.toInt())
                    .withTitle(text(R.string.airQuality_sectionTitle_outsideCar))
                    .also { it.selected = true }
    }

    /**
     * Outside rows get priorities 0 to 2 and inside rows get 3 to 5, so outside rows come first
     * whenever both sets are present. Outside of China, only priorities 3 to 5 exist.
     */
    fun addAirQualityRows(builder: ViewModelBuilder) {

        if (session?.region() == RegionType.China) {
            addOutsideHeader(builder)
            addOutsideInfo(builder)
            addOutsideAqiLevel(builder)
        }

        addInsideHeader(builder)
        addInsideInfo(builder)
        addInsideAqiLevel(builder)

    }

    /**
     * Both buttons are added as children of the same footer, and the footer's enabled flag covers
     * both of them.
     */
    fun addQuickActions(builder: ViewModelBuilder) {
        val footer = builder.footer()
        // The comparison with false enables the footer unless supports returns exactly false. A
        // null vehicleApi therefore leaves it enabled.
        footer.withEnabled(vehicleApi?.supports(ServiceType.RPC) != false)

        footer.withIdentifier(ComponentIdentifier.MultipleButtonsFooter)
                .addChild(ComponentModelBuilder()
                            .withImageRes(R.drawable.ic_action_engine_start)
                            .withEnabled(true)
                            .withTitle(text(R.string.airQuality_card_quickAction_start))
                            .withParam(IComponent.CustomDataKey.NEED_DIVIDER.toString(), false)
                            .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.START_PRE_CLEANING).build())
                            .build())

        // Adds a second child to the same footer; only the stop button asks for a divider.
        footer.withIdentifier(ComponentIdentifier.MultipleButtonsFooter)
                .addChild(ComponentModelBuilder()
                            .withImageRes(R.drawable.ic_action_engine_stop)
                            .withEnabled(true)
                            .withTitle(text(R.string.airQuality_card_quickAction_stop))
                            .withParam(IComponent.CustomDataKey.NEED_DIVIDER.toString(), true)
                            .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.STOP_PRE_CLEANING).build())
                            .build())

    }

    /**
     * The leaf icon is used only when preCleaningUtil reports that the default icon should not be
     * shown. Tinting is switched off, so the drawable keeps its own colours.
     */
    fun addViewHeader(builder: ViewModelBuilder) {
        val type = ComponentIdentifier.ViewHeader
        val title = text(R.string.airQuality_title)
        val subtitle = preCleaningUtil.infoSubtitle()
        val headerIcon = if (preCleaningUtil.showsDefaultIcon()) R.drawable.ic_app_air_quality else R.drawable.ic_app_air_quality_leaf

        builder.header()
                .withIdentifier(type)
                .withEnabled(true)
                .withTitle(title)
                .withSubtitle(subtitle)
                .withImageRes(headerIcon)
                .withParam(ViewHeaderComponent.CustomDataKey.SHOULD_TINT.toString(), false)
    }

    fun applyDefaults(builder: ViewModelBuilder) {
        // showTitle(true)/subtitle("")/showDivider(true) have no counterpart on the built
        // ViewModelBuilder: the built view shows its title, no list subtitle, and row dividers.
    }

    /**
     * Returns true when the wrapper carries at least one action string, and false when it is null,
     * has no action or is disabled.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        // do not handle action if disabled
        if (componentWrapper?.model?.isEnabled == false) {
            return false
        }
        var handled = false
        // The first entry is the view name. Each processed action is appended, so the list passed
        // to the tracker grows within one tap.
        val list: ArrayList<String> = arrayListOf(ViewURI.PRE_CLEANING_VIEW.name)
        componentWrapper?.action?.apply {
            // Every action string, known or not, leads to an event, a tracking call and handled
            // being set to true.
            actions.forEach { action: String ->

                when (action) {
                    DeprecatedActionIdentifier.START_PRE_CLEANING.name -> {
                        // The request runs through the vehicle API's callback. A failure is only
                        // logged at debug level and is not shown to the user or reported back to
                        // the caller.
                        session?.vehicleApi()?.startPreCleaning(object : SimpleResponse() {
                            override fun onCompleted(e: VOCError?) {
                                if (e != null) {
                                    Logger2.d(TAG, e.errorMessage)
                                }
                            }
                        })
                    }

                    // Same as the start branch, but it calls stopPreCleaning.
                    DeprecatedActionIdentifier.STOP_PRE_CLEANING.name -> {
                        session?.vehicleApi()?.stopPreCleaning(object : SimpleResponse() {
                            override fun onCompleted(e: VOCError?) {
                                if (e != null) {
                                    Logger2.d(TAG, e.errorMessage)
                                }
                            }
                        })
                    }
                }

                // Sent once per action, even when the action matched neither pre-cleaning branch.
                viewActions?.sendEvent { dispatch() }

                list.add(action)
                // For a single START_PRE_CLEANING action, the params are PRE_CLEANING_VIEW
                // followed by START_PRE_CLEANING.
                tracker.track("ux|interaction", params = list)
                handled = true
            }
        }
        return handled
    }

    /**
     * Returning false reports that this operation consumes no activity results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Returning false reports that menu clicks are not handled here.
     */
    override fun onMenuItemClick(item: MenuItem) = false

    /**
     * Declaration order sets the ordinals, from 0 for OutsideHeader to 5 for InsideAqiLevel. The
     * builders use these as row priorities, so reordering the entries reorders the screen.
     */
    enum class RowOrder {
        OutsideHeader, OutsideInfo, OutsideAqiLevel,
        InsideHeader, InsideInfo, InsideAqiLevel
    }
}
