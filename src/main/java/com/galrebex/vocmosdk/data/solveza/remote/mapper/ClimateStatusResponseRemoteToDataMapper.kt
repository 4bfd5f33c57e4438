package com.galrebex.vocmosdk.data.solveza.remote.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaInfoResponseMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage
import com.galrebex.vocmosdk.data.common.model.Id

internal class ClimateStatusResponseRemoteToDataMapper :
    Mapper<SolvezaInfoResponseMessage, SolvezaStatus> {

    /**
     * The response carries no id, age or notification type, so these are always set to
     * Id.Unknown, TimeSpan(0L) and UNSPECIFIED; the rest is copied as raw values.
     */
    override fun map(value: SolvezaInfoResponseMessage): SolvezaStatus {
        return SolvezaStatus(
            id = Id.Unknown,
            ageInSeconds = TimeSpan(0L),
            runningStatus = value.solvezaRunningStatus.rawValue,
            requestType = value.solvezaRequestType.rawValue,
            timeRemaining = value.timeRemaining,
            heatOrCoolAction = value.heatOrCoolAction.rawValue,
            timerReceived = value.solvezaTimerReceived,
            notificationType = SolvezaUpdateMessage.SolvezaNotificationType.UNSPECIFIED.rawValue,
        )
    }
}
