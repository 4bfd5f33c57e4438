/*
 * Converts the data-layer solveza status into the business model. Ids are mapped by subtype, and
 * plain values such as timeRemaining and timerReceived are copied as they are. Each stored Int
 * code is matched against the rawValue of the target enum's constants.
 */
package com.galrebex.vocmosdk.data.solveza.mapper

import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.common.Identifier
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus as SolvezaStatusData

internal class SolvezaStatusDataToDomainMapper :
    Mapper<SolvezaStatusData, SolvezaStatus> {
    override fun map(value: SolvezaStatusData): SolvezaStatus {
        return SolvezaStatus(
            id = value.id.toDomain(),
            runningStatus = value.runningStatus.toDomainRunningStatus(),
            requestType = value.requestType.toDomainRequestType(),
            timeRemaining = value.timeRemaining,
            heatOrCoolAction = value.heatOrCoolAction.toDomainHeatOrCool(),
            timerReceived = value.timerReceived,
            notificationType = value.notificationType.toDomainNotificationType()
        )
    }

    private fun Int.toDomainRunningStatus(): SolvezaStatus.RunningStatus {
        val rawValue = this
        // This scans values() in order, and the first constant whose rawValue equals the stored
        // code wins. A code with no match becomes UNSPECIFIED instead of throwing, so an unknown
        // code never makes the mapping fail. The three helpers below follow the same rule.
        return SolvezaStatus.RunningStatus.values().firstOrNull { it.rawValue == rawValue }
            ?: SolvezaStatus.RunningStatus.UNSPECIFIED
    }

    private fun Int.toDomainRequestType(): SolvezaStatus.RequestType {
        val rawValue = this
        return SolvezaStatus.RequestType.values().firstOrNull { it.rawValue == rawValue }
            ?: SolvezaStatus.RequestType.UNSPECIFIED
    }

    private fun Int.toDomainHeatOrCool(): SolvezaStatus.HeatOrCool {
        val rawValue = this
        return SolvezaStatus.HeatOrCool.values().firstOrNull { it.rawValue == rawValue }
            ?: SolvezaStatus.HeatOrCool.UNSPECIFIED
    }

    private fun Int.toDomainNotificationType(): SolvezaStatus.NotificationType {
        val rawValue = this
        return SolvezaStatus.NotificationType.values()
            .firstOrNull { it.rawValue == rawValue }
            ?: SolvezaStatus.NotificationType.UNSPECIFIED
    }

    /**
     * This when is an expression with no else, so it must be exhaustive. A new Id subtype stops
     * compilation here until it is handled.
     */
    private fun Id.toDomain(): Identifier =
        when (this) {
            is Id.Unknown -> Identifier.Unknown
            is Id.Vin -> Identifier.Vin(descriptor = this.descriptor)
        }
}
