package se.evtanor.vcc.domain.dalralix.mapper

import app.display.AirCleaningCacheStore
import bravenor.RunCycleState
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import se.evtanor.vcc.domain.dalralix.isWithinSixHours
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import app.device.RemotePreCleaning

class PreCleaningStatusMapperImpl(
    private val airCleaningUtil: AirCleaningCacheStore,
    private val clock: Clock,
) : PreCleaningStatusMapper {
    override fun toPreCleaningStatus(
        remotePreCleaning: RemotePreCleaning,
        vin: String,
    ): RunCycleState =
        when (remotePreCleaning.state) {
            PreCleaningState.ON -> {
                val cachedTimestamp =
                    airCleaningUtil.getTimestamp(vin)?.let {
                        // The cache holds the start as epoch milliseconds.
                        Instant.ofEpochMilli(it.toLong())
                    }
                val startTime = remotePreCleaning.resolveStartTime(cachedTimestamp, vin)
                // Remaining minutes are 5 minus whole minutes elapsed. For example, a start 2m 40s
                // ago gives 3.
                RunCycleState.Running(
                    startTime,
                    CLEANING_DURATION - Duration.between(startTime, Instant.now(clock)).toMinutes().toInt(),
                )
            }

            PreCleaningState.UNKNOWN, PreCleaningState.OFF, PreCleaningState.STARTING -> {
                // Derive minimum allowed startTime
                val startCleaningTime =
                    remotePreCleaning.startCleaning
                        ?: remotePreCleaning.lastCycleCompleted?.minusSeconds(CLEANING_DURATION.toLong() * 60)
                        ?: Instant.EPOCH

                // The completion must be strictly after the derived start. A start later than the
                // last completion means a newer cycle, so the result is Idle.
                if (remotePreCleaning.lastCycleCompletedValid &&
                    remotePreCleaning.lastCycleCompleted?.isAfter(startCleaningTime) == true &&
                    isWithinSixHours(remotePreCleaning.lastCycleCompleted, clock)
                ) {
                    RunCycleState.AlreadyRunWithinSixHours(remotePreCleaning.lastCycleCompleted)
                } else {
                    RunCycleState.Idle
                }
            }
            PreCleaningState.INTERRUPTED -> RunCycleState.Interrupted
        }

    /**
     * Resolves the correct cleaning start time.
     *
     * The cached timestamp is used only if it still falls within the valid 7-minute window
     * derived from the current clock time. If there is no cached start time or it is older
     * than the allowed window, a fresh start time is computed from the current clock time
     * and the remaining cleaning time, then stored back to the cache.
     */
    @Suppress("MagicNumber")
    fun RemotePreCleaning.resolveStartTime(
        cachedStartTime: Instant?,
        vin: String,
    ): Instant {
        val currentTime = ZonedDateTime.now(clock)
        val boundaryTime = currentTime.minusMinutes(7)
        // A cached start older than 7 minutes is longer ago than a 5-minute cycle allows, so it is
        // recomputed. For example, 3 minutes remaining at 10:04:30 gives 10:02. A null
        // timeRemaining gives the current minute.
        return if (cachedStartTime == null || cachedStartTime < boundaryTime.toInstant()) {
            val newStartTime =
                currentTime
                    .truncatedTo(ChronoUnit.MINUTES) // truncates seconds and nanoseconds
                    .minusMinutes(CLEANING_DURATION - (timeRemaining ?: CLEANING_DURATION).toLong())

            // Store the updated start time in the cache
            airCleaningUtil.putTimestamp(newStartTime.toInstant().toEpochMilli(), vin)

            newStartTime.toInstant()
        } else {
            // Return the cached start time as it's within the 7-minute boundary
            cachedStartTime
        }
    }

    private companion object {
        /**
         * Length of one cleaning cycle, in minutes.
         */
        const val CLEANING_DURATION = 5
    }
}
