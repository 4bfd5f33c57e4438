/*
 * Fills the statistics view data with vehicle averages, with meter readings when any recharge
 * level exists, and, where allowed, with driver-score data fetched from the recharge provider. The
 * fetch runs on the IO dispatcher and its result is applied on the main thread. Pausing cancels
 * that fetch and flags a restart, which resume then performs. Turning on the journal goes through
 * a confirm dialog and a background enable call. After a 1.5 second delay, start runs again so the
 * whole screen is rebuilt against the new journal state.
 */
package se.evtanor.vcc.ui.fragments.statistics

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler

import androidx.appcompat.app.AlertDialog

import com.galrebex.featureflags.getBlocking
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.recharge.RechargeProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.evtanor.vcc.R
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.utils.ValleVelUtil
import se.evtanor.vcc.utils.UnitUtil

import resources.StringResources as StringResolver

class StatisticsPresenter(
    viewData: StatisticsViewData,
    navigation: Navigator,
    private val analytics: StatisticsTracker,
    private val rechargeProvider: RechargeProvider,
    private val activity: Activity,
    private val supportsDriverScore: suspend () -> Boolean,
    private val selectedTspVehicle: TspVehicle?,
    private val valleVelUtil: ValleVelUtil,
) : VocPresenter<StatisticsViewData>(viewData, navigation, analytics) {

    /**
     * Set by pauseWork and cleared in resumeWork, so start reruns only after a pause.
     */
    private var startPending = false

    /**
     * Holds the only driver-score fetch. It is launched in GlobalScope, so cancelling it in
     * pauseWork is what stops it from outliving the screen.
     */
    private var driverScoreJob: Job? = null

    override fun pauseWork() {
        super.pauseWork()
        driverScoreJob?.cancel()
        startPending = true
    }

    override fun resumeWork() {
        super.resumeWork()
        if (startPending) {
            startPending = false
            // Rebuilds everything, including a new driver-score fetch in place of the one
            // cancelled on pause.
            start()
        }
    }

    override fun start() {
        super.start()
        viewData.unitUtil = UnitUtil()
        configureDriverScoreIfNeeded()
        bindVehicleData()
        bindRechargeVehicle()
    }

    private fun configureDriverScoreIfNeeded() {
        // The feature check is a suspend lambda, so it is resolved here through getBlocking before
        // any fetch is started.
        val isDriverScoreAllowed = supportsDriverScore.getBlocking()

        // Needs the flag plus either vehicle condition. A null vehicle makes both safe calls
        // false, so nothing is launched.
        if (isDriverScoreAllowed && (selectedTspVehicle?.supportsDriverScore() == true || selectedTspVehicle?.isBevAndInStockholm() == true)) {
            selectedTspVehicle?.vin?.let { vin ->
                driverScoreJob = GlobalScope.launch(Dispatchers.Main) {
                    // The IO block returns a Result. The onFailure and onSuccess handlers then run
                    // back on Main, where viewData is written.
                    withContext(Dispatchers.IO) {
                        rechargeProvider.getAnyRechargeData(vin)
                    }.onFailure { throwable ->
                        analytics.trackDriverScoreError(throwable)
                    }.onSuccess { rechargeData ->
                        viewData.driverScoreResponse = rechargeData

                        val isJournalEnabled = selectedTspVehicle?.isValleVelEnabled() ?: false
                        if (isJournalEnabled) {
                            // A null allTime also passes this check, because null != 0.0. For
                            // example, 12.5 km refreshes the score, while exactly 0.0 hides it and
                            // sets the journal status.
                            if (rechargeData.allTime?.totalDistanceDriven != 0.0) {
                                // Ensure we are not showing driver score disabled
                                viewData.showDriverScoreDisabledComponent = false
                                // Refresh driver score data
                                viewData.refreshDriverScore()
                            } else {
                                // Hide driver score if no data is available
                                viewData.shouldShowDriverScoreComponent = false
                                updateJournalStatus()
                            }
                        } else {
                            // With the journal off, updateJournalStatus will mark it TURNED_OFF
                            // and show the disabled nudge.
                            viewData.shouldShowDriverScoreComponent = false
                            updateJournalStatus()
                        }
                    }
                }
            }
        }
    }

    private fun onEnableJournalConfirmed(
        dialog: DialogInterface?,
        which: Int,
    ) {
        turnOnValleVel { success ->
            val handler = Handler()
            // completion is called from a Main coroutine, so this Handler posts to the main
            // looper. SUCCESS is set only on success; on failure the TURNED_OFF status set by
            // turnOnValleVel stays.
            handler.postDelayed({
                if (success) {
                    viewData.valleVelStatus = StatisticsViewData.ValleVelStatus.SUCCESS
                }
                start()
            }, 1500)
        }
    }

    private fun bindRechargeVehicle() {
        // Readings are shown only when at least one level list is non-null.
        if (!hasRechargeData()) return

        selectedTspVehicle?.apply {
            viewData.applyVehicleReadings(this)
            viewData.showMeterSection = true
        }
    }

    private fun bindVehicleData() {
        selectedTspVehicle?.apply {
            viewData.applyVehicleAverages(this)
            viewData.showPerformanceSection = true
        }
    }

    /**
     * The positive button enables the journal, while the negative button only records a cancel
     * event.
     */
    fun showValleVelEnableAlert() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(StringResolver.getString(R.string.journal_share_driving_activity))
            .setMessage(StringResolver.getString(R.string.journal_permission))
            .setPositiveButton(StringResolver.getString(R.string.global_button_share)) { dialog, which ->
                onEnableJournalConfirmed(dialog, which)
            }
            .setNegativeButton(
                StringResolver.getString(android.R.string.cancel)
            ) { dialog, which ->
                onEnableJournalCancelled(dialog, which)
            }
            .show()
    }

    private fun onEnableJournalCancelled(
        dialog: DialogInterface?,
        which: Int,
    ) {
        analytics.trackJournalEnableCancelled()
    }

    private fun hasRechargeData(): Boolean {
        return selectedTspVehicle?.let {
            val batteryChargeLevels = selectedTspVehicle.batteryChargeLevels()
            val availableEnergyLevels = selectedTspVehicle.availableEnergyLevels()
            val rechargeLevels = selectedTspVehicle.rechargeLevels()

            // This counts presence, not content. For example, null battery, null energy and an
            // empty recharge list still give true.
            listOf(
                batteryChargeLevels,
                availableEnergyLevels,
                rechargeLevels
            ).any { it != null }

        } ?: false
    }

    /**
     * This is reached only when the driver score is hidden. The journal-off branch picks the nudge
     * title by distance: exactly 0.0 gives the no-data label, and a null response or any other
     * distance gives the normal label.
     */
    private fun updateJournalStatus() {
        analytics.trackJournalStatusUpdate()
        val driverScore = viewData.driverScoreResponse
        if (selectedTspVehicle?.isValleVelEnabled() != true) {
            viewData.valleVelStatus = StatisticsViewData.ValleVelStatus.TURNED_OFF
            viewData.showDriverScoreDisabledComponent =
                !(selectedTspVehicle?.isValleVelEnabled() == true)

            // Nudge label depends on whether any distance has been driven
            viewData.disabledDriverScoreTitle =
                if (driverScore?.allTime?.totalDistanceDriven == 0.0) {
                    StringResolver.getString(R.string.journal_nudge_label_no_data)
                } else {
                    StringResolver.getString(R.string.journal_nudge_label)
                }
        } else {
            // With the journal on, the status changes only when the distance is exactly 0.0; a
            // null response leaves it as it was.
            if (driverScore?.allTime?.totalDistanceDriven == 0.0) {
                viewData.valleVelStatus = StatisticsViewData.ValleVelStatus.NO_SCORE_DATA
            }
        }
    }

    private fun turnOnValleVel(completion: (Boolean) -> Unit) {
        analytics.trackJournalTurnOn()
        // TURNING_ON is set synchronously, before the background call starts. The status then
        // moves to TURNED_ON or TURNED_OFF depending on the result of enableValleVel.
        viewData.valleVelStatus = StatisticsViewData.ValleVelStatus.TURNING_ON
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                valleVelUtil.enableValleVel()
            }.onSuccess {
                viewData.valleVelStatus = StatisticsViewData.ValleVelStatus.TURNED_ON
                completion(true)
            }.onFailure {
                // On failure the error is tracked, the status goes back to TURNED_OFF and
                // completion still runs, so the delayed restart happens either way.
                analytics.trackJournalTurnOnFailed()
                viewData.valleVelStatus = StatisticsViewData.ValleVelStatus.TURNED_OFF
                completion(false)
            }
        }
    }
}
