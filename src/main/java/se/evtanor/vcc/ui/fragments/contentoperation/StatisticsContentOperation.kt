/*
 * Builds the rows of a vehicle statistics screen into a ViewModelBuilder and handles the one tap
 * action and dialog result that screen produces. buildViewModel adds a header and then performance
 * and distance sections read from the vehicle service, and reports completion to the delegate.
 * When the driver-score feature and the vehicle allow it, a coroutine fetches a driver score in
 * the background. On success it stores the score in driverScoreResponse, adds a driver-score
 * section to the same builder and reports completion again. The nudge row's SHOW_ALERT action
 * opens a confirm dialog, and onActivityResult handles that dialog's request code by enabling the
 * journal, updating the stored componentWrapper row and scheduling a content reload.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.app.Activity
import android.content.Intent
import android.os.Handler

import com.galrebex.featureflags.getBlocking
import com.galrebex.presentation.errorhandling.getBaseErrorAnalyticsMapper
import com.galrebex.recharge.DriverScoreResponse
import com.galrebex.recharge.RechargeProvider

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import dg0.ViewActionsListener

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder

import gi0.ConfirmCancelDialog

import ig0.ContentOperationEvents
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

import logging.Logger as Logger2

import rh.Analytics

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.evtanor.vcc.R
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.StatisticsDriverScoreComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.StatisticsValleVelDisabledComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.utils.ValleVelUtil
import se.evtanor.vcc.utils.UnitUtil

import sh.EventName
import sh.ParamName

import we0.ViewActions

import resources.StringResources as StringResolver

/**
 * Statistics screen content operation. When tspVehicle is null, the header subtitle is empty and
 * both the performance and distance sections are omitted. When viewActions is null, the dialog and
 * reload events are dropped by the safe calls. session is used only to build the ValleVelUtil that
 * enables the journal.
 */
class StatisticsContentOperation(
    private val delegate: ContentOperationDelegate,
    private val viewActions: ViewActions<ViewActionsListener>?,
    private val tspVehicle: TspVehicle?,
    private val session: Session? = SessionImpl.getInstance(),
    private val tracker: AnalyticsTracker = AnalyticsFactory.getTracker(),
    private val unitUtil: UnitUtil = UnitUtil(),
    private val supportsDriverScore: suspend () -> Boolean,
    private val rechargeProvider: RechargeProvider,
    private val analytics: Analytics
) : ContentOperation, ContentOperationEvents {

    /**
     * Holds the last wrapper passed to recyclerViewItemAction, set even for taps that carry no
     * action. onActivityResult later marks this row busy and successful.
     */
    private var componentWrapper: ComponentWrapper? = null
    /**
     * Stays null until the background fetch succeeds. While it is null, addDriverScoreHeader and
     * addDriverScoreDetails add nothing.
     */
    private var driverScoreResponse: DriverScoreResponse? = null

    /**
     * RowOrder
     * Positions for all rows in the statistics screen.
     */
    enum class RowOrder {
        /**
         * Each row uses its entry's name as row key and model identifier and its ordinal as
         * priority, so StatisticsUsageHeader gets 0 and Trip2 gets 8. Reordering entries changes
         * those priorities. Both the driver-score details row and the nudge row use
         * StatisticsUsageDetail, and only one of them is added per fetch.
         */
        StatisticsUsageHeader,
        StatisticsUsageDetail,
        PerformanceHeader,
        AverageFuelConsumption,
        AverageSpeed,
        DistancesHeader,
        Odometer,
        Trip1,
        Trip2
    }

    /**
     * Adds the title, body and flags in that order, then signals the delegate. The driver-score
     * rows can still be added later from a coroutine, so buildDriverSection may notify the
     * delegate a second time after this returns.
     */
    override fun buildViewModel(
        viewURI: String,
        viewModelBuilder: ViewModelBuilder,
        error: Error?
    ) {
        addTitle(viewModelBuilder)
        addBody(viewModelBuilder)
        applyBodyFlags(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    /**
     * addTitle
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */

    private fun addTitle(viewModelBuilder: ViewModelBuilder) {
        // The subtitle is the vehicle's display name, or an empty string when there is no vehicle.
        viewModelBuilder.addHeader()
            .withIdentifier(ComponentIdentifier.ViewHeader)
            .withEnabled(true)
            .withTitle(StringResolver.getString(R.string.statistics_title))
            .withSubtitle(tspVehicle?.displayName() ?: "")
            .withImageRes(2131231376)
    }

    /**
     * addBody
     * Builds all rows below the view header
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addBody(viewModelBuilder: ViewModelBuilder) {
        // supportsDriverScore is a suspend function, read here through getBlocking from this
        // non-suspending call. The fetch also needs the vehicle to report recharge or driver-score
        // support and to have a non-null VIN.
        if (supportsDriverScore.getBlocking()) {
            // Fetch driver score data and then update the view
            if (tspVehicle?.supportsRecharge() == true || tspVehicle?.supportsDriverScore() == true) {
                tspVehicle?.vin?.let {
                    // The coroutine runs in GlobalScope, so it is not cancelled with this
                    // operation. The request runs on the IO dispatcher and the result is handled
                    // on Main. It writes into the same viewModelBuilder after addBody has
                    // returned, so the driver rows arrive after the performance and distance rows.
                    GlobalScope.launch(Dispatchers.Main) {
                        val result = withContext(Dispatchers.IO) {
                            rechargeProvider.getDriverScore(it)
                        }

                        // On failure only an analytics event with the mapped error is logged. No
                        // driver rows are added and the delegate is not notified again.
                        result.onFailure { error ->
                            analytics.logEvent(
                                "statistics",
                                EventName("stats_driver_score_fetch"),
                                arrayOf(ParamName("error") to getBaseErrorAnalyticsMapper().invoke(error))
                            )
                        }

                        result.onSuccess { response ->
                            driverScoreResponse = response
                            buildDriverSection(viewModelBuilder)
                        }
                    }
                }
            }
        }

        // The section appears when at least one of average fuel consumption or average speed is
        // non-null. The missing value then shows "-".
        if (hasFuelOrSpeedData()) {
            addPerformanceHeader(viewModelBuilder)
            addAverageFuelConsumption(viewModelBuilder)
            addAverageSpeed(viewModelBuilder)
        }

        // The section appears when any of odometer, trip meter 1 or trip meter 2 is non-null.
        // Missing readings show "-".
        if (hasTripData()) {
            addDistancesHeader(viewModelBuilder)
            addOdometer(viewModelBuilder)
            addTrip1(viewModelBuilder)
            addTrip2(viewModelBuilder)
        }
    }

    /**
     * Always attempts the header, then chooses details or nudge. A null vehicle, or an enabled
     * journal with an all-time distance other than 0.0, gives details. An enabled journal with
     * exactly 0.0 gives the nudge. A disabled journal also gives the nudge. A null allTime or
     * distance compares as not equal to 0.0, so it takes the details path.
     */
    private fun buildDriverSection(viewModelBuilder: ViewModelBuilder) {
        addDriverScoreHeader(viewModelBuilder)

        // With a null vehicle the enabled check is skipped and the vehicle is handled as if the
        // journal were enabled.
        if (tspVehicle == null || tspVehicle.isValleVelEnabled()) {
            if (driverScoreResponse?.allTime?.totalDistanceDriven != 0.0) {
                addDriverScoreDetails(viewModelBuilder)
            } else {
                // addValleVelNudge tracks its own driver_score event, so each nudge shown here
                // sends two tracking events.
                tracker.track("ux|show", "vehicle_statistics_view|driving_journal_nudge")
                addValleVelNudge(viewModelBuilder)
            }
        } else {
            tracker.track("ux|show", "vehicle_statistics_view|driving_journal_nudge")
            addValleVelNudge(viewModelBuilder)
        }
        // The second completion call lets the delegate pick up the rows added after the fetch.
        delegate.contentOperationDidFinish(this)
    }

    private fun applyBodyFlags(viewModelBuilder: ViewModelBuilder) {
        // setBodyEnabled(true)/setBodyScrollable(true) have no counterpart on the built
        // ViewModelBuilder: the built list body is always shown and scrolls.
    }

    /**
     * addPerformanceHeader
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addPerformanceHeader(viewModelBuilder: ViewModelBuilder) {

        // The header row carries only a title. withHeader(true) marks it as a section header.
        viewModelBuilder.addRow(RowOrder.PerformanceHeader.toString())
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.PerformanceHeader.toString())
            .withPriority(RowOrder.PerformanceHeader.ordinal)
            .withHeader(true)
            .withTitle(StringResolver.getString(R.string.statistics_sectionTitle_performance))
    }

    /**
     * addAverageSpeed
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addAverageSpeed(viewModelBuilder: ViewModelBuilder) {
        // A null vehicle or a null average speed yields "-". Otherwise the value is converted with
        // toLong and formatted with 1 as the second argument.
        val speed = tspVehicle?.averageSpeed()?.let {
            unitUtil.formatSpeed(it.toLong(), 1)
        } ?: "-"

        viewModelBuilder.addRow(RowOrder.AverageSpeed.toString())
            .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.AverageSpeed.toString())
            .withPriority(RowOrder.AverageSpeed.ordinal)
            .withTitle(StringResolver.getString(R.string.statistics_averageSpeed))
            .withSubtitle(speed)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
            .withImageRes(2131231711)
    }

    /**
     * addAverageFuelConsumption
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addAverageFuelConsumption(viewModelBuilder: ViewModelBuilder) {
        // Fuel consumption is converted to Float for formatFluidPerDistance. A null vehicle or
        // value yields "-".
        val fuel = tspVehicle?.averageFuelConsumption()?.let {
            unitUtil.formatFluidPerDistance(it.toFloat(), 1)
        } ?: "-"

        viewModelBuilder.addRow(RowOrder.AverageFuelConsumption.toString())
            .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.AverageFuelConsumption.toString())
            .withPriority(RowOrder.AverageFuelConsumption.ordinal)
            .withTitle(StringResolver.getString(R.string.statistics_average_consumption))
            .withSubtitle(fuel)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
            .withImageRes(2131231741)
    }

    /**
     * addDistancesHeader
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addDistancesHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.DistancesHeader.toString())
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.DistancesHeader.toString())
            .withPriority(RowOrder.DistancesHeader.ordinal)
            .withHeader(true)
            .withTitle(StringResolver.getString(R.string.statistics_sectionTitle_meters))
    }

    /**
     * addDriverScoreHeader
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addDriverScoreHeader(viewModelBuilder: ViewModelBuilder) {
        driverScoreResponse ?: return

        viewModelBuilder.addRow(RowOrder.StatisticsUsageHeader.toString())
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.StatisticsUsageHeader.toString())
            .withPriority(RowOrder.StatisticsUsageHeader.ordinal)
            .withHeader(true)
            .withTitle(StringResolver.getString(R.string.recharge_statistics_driver_score_header))
    }

    /**
     * addOdometer
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addOdometer(viewModelBuilder: ViewModelBuilder) {
        // Formatted with 0 as the second argument, whereas the trip meters pass 1. A null reading
        // shows "-".
        val odometer = tspVehicle?.odometer()?.let {
            unitUtil.formatDistanceFromMeters(it.toLong(), 0)
        } ?: "-"

        viewModelBuilder.addRow(RowOrder.Odometer.toString())
            .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.Odometer.toString())
            .withPriority(RowOrder.Odometer.ordinal)
            .withTitle(StringResolver.getString(R.string.statistics_odometer))
            .withSubtitle(odometer)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
            .withImageRes(2131231787)
    }

    /**
     * addTrip1
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addTrip1(viewModelBuilder: ViewModelBuilder) {
        // A vehicle reporting hasTpm uses the TM title and its own image. A false result or a null
        // vehicle falls back to the T1 title and image.
        val hasTPM = tspVehicle?.hasTpm() ?: false
        val trip1 = tspVehicle?.tripMeter1()?.let {
            unitUtil.formatDistanceFromMeters(it.toLong(), 1)
        } ?: "-"

        val title = if (hasTPM)
            StringResolver.getString(R.string.statistics_tripmeter_TM)
        else
            StringResolver.getString(R.string.statistics_tripmeter_T1)

        val image = if (hasTPM)
            2131231821
        else
            2131231818

        viewModelBuilder.addRow(RowOrder.Trip1.toString())
            .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.Trip1.toString())
            .withPriority(RowOrder.Trip1.ordinal)
            .withTitle(title)
            .withSubtitle(trip1)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
            .withImageRes(image)
    }

    /**
     * addTrip2
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addTrip2(viewModelBuilder: ViewModelBuilder) {
        // Mirrors addTrip1. hasTpm selects the TA title and image, and otherwise the T2 title and
        // image are used.
        val hasTPM = tspVehicle?.hasTpm() ?: false
        val trip2 = tspVehicle?.tripMeter2()?.let {
            unitUtil.formatDistanceFromMeters(it.toLong(), 1)
        } ?: "-"

        val title = if (hasTPM)
            StringResolver.getString(R.string.statistics_tripmeter_TA)
        else
            StringResolver.getString(R.string.statistics_tripmeter_T2)

        val image = if (hasTPM)
            2131231820
        else
            2131231819

        viewModelBuilder.addRow(RowOrder.Trip2.toString())
            .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.Trip2.toString())
            .withPriority(RowOrder.Trip2.ordinal)
            .withTitle(title)
            .withSubtitle(trip2)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
            .withParam(VerticalLabelPairRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
            .withImageRes(image)
    }

    /**
     * addValleVelNudge
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     */
    private fun addValleVelNudge(viewModelBuilder: ViewModelBuilder) {
        // Tracks the driver_score event even though this row is the nudge, not the score.
        tracker.track("ux|show", "vehicle_statistics_view|driver_score")

        val row = viewModelBuilder.addRow(RowOrder.StatisticsUsageDetail.toString())
            .withIdentifier(ComponentIdentifier.StatisticsValleVelDisabledComponent)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.StatisticsUsageDetail.toString())
            .withPriority(RowOrder.StatisticsUsageDetail.ordinal)

        // An enabled journal with an all-time distance truncating to 0 gives NO_SCORE_DATA, and
        // every other case gives TURNED_OFF. toInt truncates, so 0.4 becomes 0 here, but
        // buildDriverSection compares against exactly 0.0 and sends 0.4 to the details path
        // instead. A null vehicle reaching here gives TURNED_OFF, because the safe call yields
        // null and not true.
        val status: String = if (tspVehicle?.isValleVelEnabled() == true) {
            // Driving Journal is enabled, but there is no data yet
            if (driverScoreResponse?.allTime?.totalDistanceDriven?.toInt() == 0) {
                StatisticsValleVelDisabledComponent.CustomDataValue.NO_SCORE_DATA.toString()
            } else {
                StatisticsValleVelDisabledComponent.CustomDataValue.TURNED_OFF.toString()
            }
        } else {
            StatisticsValleVelDisabledComponent.CustomDataValue.TURNED_OFF.toString()
        }
        row.withParam(StatisticsValleVelDisabledComponent.CustomDataKey.STATUS.toString(),
            status)
        // The tap target carries SHOW_ALERT, which recyclerViewItemAction matches by the enum's
        // name.
        row.withTapTarget(ActionBuilder()
            .addAction(StatisticsValleVelDisabledComponent.ActionIdentifier.SHOW_ALERT)
            .build())
    }

    /**
     * addDriverScoreDetails
     * Calculates percentages from driving score data and adds section into view model builder
     *
     * @param viewModelBuilder - ViewModelBuilder instance that all rows are attached to.
     *
     */
    private fun addDriverScoreDetails(viewModelBuilder: ViewModelBuilder) {
        // Last-week totals feed the percentages. If either total is missing, the method returns
        // before any row or tracking happens.
        val totalDistanceDriven = driverScoreResponse?.lastWeek?.totalDistanceDriven
            ?: return
        val totalDistanceDrivenOnElectricity = driverScoreResponse?.lastWeek?.totalDistanceDrivenOnElectricity
            ?: return
        val totalDistanceDrivenOnElectricityFormatted =
            unitUtil.formatDistanceFromMeters(totalDistanceDrivenOnElectricity.toLong(), 0)

        // The fuel distance is the last-week total minus the electric part. For example, 10000
        // total and 7500 electric give 2500.
        val fuelMetersAverage = (totalDistanceDriven - totalDistanceDrivenOnElectricity)
        var electricityPercentage: Int
        var fuelPercentage: Int
        var distanceDrivenOnFuelFormatted: String

        // A negative fuel distance, where electric exceeds the total, adds no row at all.
        if (fuelMetersAverage < 0) return

        distanceDrivenOnFuelFormatted = unitUtil.formatDistanceFromMeters(fuelMetersAverage.toLong(), 0)

        // A total that truncates to 0, for example 0.5, sets both percentages to 0 and avoids
        // dividing by zero.
        if (totalDistanceDriven.toInt() == 0) {
            electricityPercentage = 0
            fuelPercentage = 0
        } else {
            // The two percentages are rounded independently, so they need not sum to 100. For
            // example, a total of 200 with 1 electric gives 0.5, which rounds to 1, and 99.5,
            // which rounds to 100, for a sum of 101.
            electricityPercentage =
                ((totalDistanceDrivenOnElectricity / totalDistanceDriven) * 100)
                    .roundToInt()
            fuelPercentage =
                ((fuelMetersAverage / totalDistanceDriven) * 100)
                    .roundToInt()
        }

        // The all-time score is scaled by 100, so 0.873 becomes 87.3. A missing score returns
        // without a row.
        val scoreInPercent = driverScoreResponse?.allTime?.score?.times(100)
            ?: return
        // roundToInt throws for NaN, so a NaN score is shown as 0. Otherwise 87.3 becomes 87.
        val totalAverage = if (scoreInPercent.isNaN()) 0 else scoreInPercent.roundToInt()

        tracker.track("ux|show", "vehicle_statistics_view|driver_score")
        // The score event is tracked only when this details row is actually added.
        viewModelBuilder.addRow(RowOrder.StatisticsUsageDetail.toString())
            .withIdentifier(ComponentIdentifier.StatisticsDriverScoreComponent)
            .withEnabled(true)
            .withModelIdentifier(RowOrder.StatisticsUsageDetail.toString())
            .withPriority(RowOrder.StatisticsUsageDetail.ordinal)
            .withParam(StatisticsDriverScoreComponent.CustomDataKey.PERCENTAGE_ELECTRICITY.toString(), electricityPercentage)
            .withParam(StatisticsDriverScoreComponent.CustomDataKey.DISTANCE_ELECTRICITY.toString(), totalDistanceDrivenOnElectricityFormatted)
            .withParam(StatisticsDriverScoreComponent.CustomDataKey.PERCENTAGE_FUEL.toString(), fuelPercentage.toString())
            .withParam(StatisticsDriverScoreComponent.CustomDataKey.DISTANCE_FUEL.toString(), distanceDrivenOnFuelFormatted)
            .withParam(StatisticsDriverScoreComponent.CustomDataKey.OVERALL_AVG_DRIVER_SCORE.toString(), totalAverage)
    }

    /**
     * Distance (odometer/trip meter) values are hidden if distance can't be retrieved
     *
     * @return false if there is no data at all from trip
     */
    private fun hasTripData(): Boolean {
        // Returns true as soon as any of the three readings is non-null. The toLong conversions do
        // not affect the result, and a null vehicle gives false.
        var hasData = false
        tspVehicle?.odometer()?.toLong()?.let { hasData = true }
        tspVehicle?.tripMeter1()?.toLong()?.let { hasData = true }
        tspVehicle?.tripMeter2()?.toLong()?.let { hasData = true }
        return hasData
    }

    /**
     * Performance values are hidden if speed or fuel consumption can't be retrieved
     *
     * @return false if there is no data at all from tspVehicle
     */
    private fun hasFuelOrSpeedData(): Boolean {
        // Returns true when either average fuel consumption or average speed is non-null, and
        // false with a null vehicle.
        var hasData = false
        tspVehicle?.averageFuelConsumption()?.toFloat()?.let { hasData = true }
        tspVehicle?.averageSpeed()?.toLong()?.let { hasData = true }
        return hasData
    }

    /**
     * recyclerViewItemAction
     * Presents the driving journal confirm/cancel dialog when the
     * nudge's alert action is triggered.
     *
     * @return false, the action is never consumed here
     *
     * @see se.evtanor.vcc.plugins.voccomponentframework.components
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        // Stored before the null check, so a tap without an action still replaces the wrapper that
        // onActivityResult will update.
        this.componentWrapper = componentWrapper
        if (componentWrapper?.action == null) {
            return false
        }
        // Every matching entry opens the dialog, so an action list with SHOW_ALERT repeated opens
        // it more than once.
        componentWrapper.action?.actions?.forEach {
            if (it == StatisticsValleVelDisabledComponent.ActionIdentifier.SHOW_ALERT.name) {
                tracker.track("ux|interaction", "vehicle_statistics_view|driving_journal_nudge")
                showEnableValleVelAlert()
            }
        }
        // Returns false on every path, including after opening the dialog.
        return false
    }

    private fun showEnableValleVelAlert() {
        // The dialog is built from four strings resolved at call time, one of them the platform's
        // cancel label.
        val data = ConfirmCancelIntentData(
            StringResolver.getString(R.string.journal_share_driving_activity),
            StringResolver.getString(R.string.journal_permission),
            StringResolver.getString(R.string.global_button_share),
            StringResolver.getString(android.R.string.cancel)
        )

        val dialogFragment = ConfirmCancelDialog.create(data)
        // The request code 3019 passed here is the one onActivityResult checks. With a null
        // viewActions no dialog is shown.
        viewActions?.sendEvent {
            showDialogFragment(
                dialogFragment,
                3019,
                "drinving_journal_dialog"
            )
        }
    }

    /**
     * Only request code 3019 is acted on. RESULT_OK enables the journal, any other result code
     * tracks a deny, and false is returned in all cases.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        Logger2.debug("Statistics Content Operation", "onActivityResult()")
        if (requestCode == 3019) {
            if (resultCode == Activity.RESULT_OK) {
                tracker.track("ux|interaction", "vehicle_statistics_view|driving_journal_allow_button_selected")
                // The row is marked busy and redrawn before enabling starts, so it shows progress
                // during the IO call.
                componentWrapper?.model()?.setBusy(true)
                componentWrapper?.component()?.update(componentWrapper?.model())

                // The completion runs on the main thread because turnOnValleVel launches on
                // Dispatchers.Main. This is why the no-argument Handler below binds to the main
                // looper.
                turnOnValleVel { result ->
                    componentWrapper?.model()?.setBusy(false)
                    // The row's success flag mirrors the enable result, both true and false.
                    componentWrapper?.model()?.setSuccess(result)

                    componentWrapper?.component()?.update(componentWrapper?.model())
                    // On failure the row keeps its false success state and no reload is scheduled.
                    if (!result) return@turnOnValleVel

                    val handler = Handler()
                    // After a success, content is reloaded 1500 ms later through viewActions.
                    // Nothing is sent when viewActions is null.
                    handler.postDelayed({
                        viewActions?.sendEvent { reloadContent() }
                    }, 1500)
                }
            } else {
                tracker.track("ux|interaction", "vehicle_statistics_view|driving_journal_deny_button_selected")
            }
        }

        return false
    }

    /**
     * Runs enableValleVel on the IO dispatcher and resumes on Main. For a Result, isSuccess and a
     * non-null exceptionOrNull exclude each other, so completion runs once: true on success, or
     * false after tracking the failure.
     */
    private fun turnOnValleVel(completion: (Boolean) -> Unit) {
        val valleVelUtil = ValleVelUtil(session)
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                valleVelUtil.enableValleVel()
            }
            if (result.isSuccess) {
                completion(true)
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                tracker.track("ux|interaction", "vehicle_statistics_view|driving_journal_activation_failed")
                completion(false)
            }
        }
    }
}
