package com.galrebex.vocmosdk.data.solveza.remote.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage
import com.galrebex.vocmosdk.data.common.model.Id

internal class ClimateStatusUpdateRemoteToDataMapper :
    Mapper<SolvezaUpdateMessage, SolvezaStatus> {

    override fun map(value: SolvezaUpdateMessage): SolvezaStatus {
        // Id and age are fixed the same way as in the response mapper, but the notification
        // type is taken from the message itself.
        return SolvezaStatus(
            id = Id.Unknown,
            ageInSeconds = TimeSpan(0L),
            runningStatus = value.solvezaRunningStatus.rawValue,
            requestType = value.solvezaRequestType.rawValue,
            timeRemaining = value.timeRemaining,
            heatOrCoolAction = value.heatOrCoolAction.rawValue,
            timerReceived = value.solvezaTimerReceived,
            notificationType = value.solvezaNotificationType.rawValue,
        )
    }
}
