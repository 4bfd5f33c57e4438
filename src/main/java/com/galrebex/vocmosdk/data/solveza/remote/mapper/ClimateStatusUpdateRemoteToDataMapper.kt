package com.galrebex.vocmosdk.data.solveza.remote.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage
import com.galrebex.vocmosdk.data.common.model.Id

internal class ClimateStatusUpdateRemoteToDataMapper :
    Mapper<SolvezaUpdateMessage, SolvezaStatus> {

    override fun map(value: SolvezaUpdateMessage): SolvezaStatus {
        // Id and timestamp are fixed the same way as in the response mapper, but the notification
        // type is taken from the message itself.
        return SolvezaStatus(
            id = Id.Unknown,
            timeStamp = TimeSpan(0L),
            solvezaStatus = value.solvezaRunningStatus.rawValue,
            solvezaRequestType = value.solvezaRequestType.rawValue,
            remainingSolvezaTimeSeconds = value.timeRemaining,
            heatOrCoolAction = value.heatOrCoolAction.rawValue,
            isSolvezaTimerSet = value.solvezaTimerReceived,
            solvezaNotificationType = value.solvezaNotificationType.rawValue,
        )
    }
}
