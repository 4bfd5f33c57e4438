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
     * The response carries no id, timestamp or notification type, so these are always set to
     * Id.Unknown, TimeSpan(0L) and UNSPECIFIED; the rest is copied as raw values.
     */
    override fun map(value: SolvezaInfoResponseMessage): SolvezaStatus {
        return SolvezaStatus(
            id = Id.Unknown,
            timeStamp = TimeSpan(0L),
            solvezaStatus = value.solvezaRunningStatus.rawValue,
            solvezaRequestType = value.solvezaRequestType.rawValue,
            remainingSolvezaTimeSeconds = value.timeRemaining,
            heatOrCoolAction = value.heatOrCoolAction.rawValue,
            isSolvezaTimerSet = value.solvezaTimerReceived,
            solvezaNotificationType = SolvezaUpdateMessage.SolvezaNotificationType.UNSPECIFIED.rawValue,
        )
    }
}
