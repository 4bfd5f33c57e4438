/*
 * Derives the vehicle's remote pre-cleaning state from the cached status and attributes that
 * VehicleInfoManager exposes. currentPreCleaningStatus first checks the data-sharing state and the
 * heater, then branches on rpcStatus. In the off branch, open doors or windows and a shutdown
 * warning count as an interruption only while the warning timestamp is recent, and
 * hoursSincePreCleaning decides whether a recently completed cycle is reported. isHeaterActive and
 * hoursSincePreCleaning are its helpers and hold no state of their own.
 */
package se.evtanor.vcc.managers

import java.util.Date
import java.util.concurrent.TimeUnit
import se.evtanor.vcc.common.model.vehicle.HeaterStatus
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.common.model.vehicle.RPCStatus
import se.evtanor.vcc.common.model.vehicle.RPCWarning
import se.evtanor.vcc.common.model.vehicle.RPCWarningType
import se.evtanor.vcc.utils.legacy.DateUtil

/**
 * A missing completion time maps to Int.MAX_VALUE, so the six-hour check below can never pass;
 * otherwise DateUtil's elapsed hours up to now are converted with toInt.
 */
val VehicleInfoManager.hoursSincePreCleaning: Int
    get() = lastPreCleaningCompleted?.let {
        DateUtil().getElapsedHours(it, Date()).toInt()
    } ?: Int.MAX_VALUE

@Suppress("CyclomaticComplexMethod")
val VehicleInfoManager.currentPreCleaningStatus: PreCleaningStatus
    get() {
        // Returns Unknown whenever the data-sharing state is not read-only, so every other result
        // requires readOnly to be true.
        if (!dataSharingState.readOnly) {
            return PreCleaningStatus.Unknown
        }

        // An active heater on a vehicle whose attributes support remote pre-cleaning reports Off
        // before rpcStatus is even read.
        if (isHeaterActive && isRefreshing()) {
            return PreCleaningStatus.Off
        }

        return when (rpcStatus) {
            RPCStatus.off -> {
                // toMinutes truncates, so a warning 5 min 59 s old still gives 5, which is not
                // over 5, and keeps counting; at 6 minutes it expires.
                val ms = rpcWarningTimestamp
                // A missing warning or one older than five minutes no longer counts as an interruption
                val timesUp = ms?.let { TimeUnit.MILLISECONDS.toMinutes(Date().time - it.time) > 5 } ?: true
                doors?.takeIf { it.isDoorSupported() && it.doorStatus > 0 && !timesUp }?.let {
                    return PreCleaningStatus.Interrupted
                }

                windows?.takeIf { it.getWindowStatus(true) > 0 && !timesUp }?.let {
                    return PreCleaningStatus.Interrupted
                }

                if (rpcWarning == RPCWarning.Other &&
                    rpcWarningType == RPCWarningType.ShutDown && !timesUp
                ) {
                    return PreCleaningStatus.Interrupted
                }

                // For example, a cycle completed 5 hours ago gives 5 and reports
                // PurifiedWithInSixHours; at 6 hours, or with no completion time, the result falls
                // through to Off.
                if (hoursSincePreCleaning < 6) {
                    return PreCleaningStatus.PurifiedWithInSixHours
                }

                PreCleaningStatus.Off
            }

            RPCStatus.onOther, RPCStatus.onByDirectCtrl -> PreCleaningStatus.On

            else -> PreCleaningStatus.Unknown
        }
    }

/**
 * Any status other than unknown or off counts as active, including values not named here.
 */
val VehicleInfoManager.isHeaterActive: Boolean
    get() = heaterStatus.let { it != HeaterStatus.unknown && it != HeaterStatus.off }
