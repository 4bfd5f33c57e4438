/*
 * Converts a remote calendar into the data-layer calendar by mapping each timer with the timer
 * mapper and the settings with the settings mapper. If one timer throws while it is being mapped,
 * its stack trace is logged and that timer is dropped, so the rest of the calendar still maps. An
 * exception from settings mapping is not caught and reaches the caller.
 */
package climate.mapper

import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.cloud.classic.api.dto.climate.CalendarSettings
import com.galrebex.car.cloud.classic.api.dto.climate.Timer
import logging.Logger

internal class CalendarMapperImpl(
    private val remoteToDataTimerMapper: TimerMapper,
    private val remoteToDomainSettingsMapper: SettingsMapper,
    private val logger: Logger,
) : CalendarMapper {

    /**
     * This tag marks every error log line from this mapper.
     */
    private val tag: String = CalendarMapperImpl::class.java.simpleName

    override fun map(value: com.galrebex.car.cloud.classic.api.dto.climate.Calendar): com.galrebex.car.climate.data.model.Calendar {
        // The index is never read from the remote calendar; it is always null here.
        return com.galrebex.car.climate.data.model.Calendar(
            index = null,
            timers = value.timers.mapTimers(),
            settings = value.settings.mapSettings(),
        )
    }

    private fun List<Timer>.mapTimers(): List<com.galrebex.car.climate.data.model.Timer> {
        // mapNotNull keeps the order of the timers and drops those that failed. For example, with
        // TimerMapperImpl a timer without an id throws, so three timers with one missing id give
        // two.
        return mapNotNull {
            try {
                remoteToDataTimerMapper.map(it)
            } catch (ex: Exception) {
                // Only Exception subclasses are caught. An Error still propagates.
                logger.error(tag, ex.stackTraceToString())
                null
            }
        }
    }

    private fun CalendarSettings.mapSettings(): TimerSettings {
        return remoteToDomainSettingsMapper.map(this)
    }
}
