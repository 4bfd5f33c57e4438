package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.TimerSettings as ProtoTimerSettings
import kotlinx.coroutines.flow.Flow

internal interface TimerSettingsMapper {
    fun toProto(settings: TimerSettings): ProtoTimerSettings

    fun toDomainFlow(settings: ProtoTimerSettings): Flow<TimerSettings>

    /**
     * An empty companion that lets factory extensions attach.
     */
    companion object;
}
