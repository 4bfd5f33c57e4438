/*
 * Wraps the remote install API in Result-returning calls and caches each vehicle's timer by Vin.
 * Schedule, install-now and cancel all go through setTimer, which evicts that Vin's cached timer
 * so the next read fetches again. Validation errors, API exceptions and unsuccessful responses all
 * become a failed Result.
 */
package com.galrebex.car.software.data.ota.remoteinstall

import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.remoteinstall.OtaRemoteInstallRepository
import logging.Logger
import retrofit2.HttpException
import vehicle.Vin
import java.time.Duration

/**
 * Implementation of [OtaRemoteInstallRepository] that delegates to the [OtaRemoteInstallApi].
 */
class OtaRemoteInstallRepositoryImpl(private val timerApi: OtaRemoteInstallApi) :
    OtaRemoteInstallRepository {
    private val timerCache = mutableMapOf<Vin, OtaInstallTimer>()

    override suspend fun getOtaInstallTimer(vin: Vin): Result<OtaInstallTimer> = runCatching {
        // On a miss the timer is fetched and mapped; if either step throws, nothing is cached.
        timerCache[vin] ?: TimerMapper.map(timerApi.getTimer(vin)).also {
            timerCache[vin] = it
        }
    }

    override suspend fun scheduleOtaInstallation(
        vin: Vin,
        softwareId: String,
        relativeTime: Duration,
    ): Result<Unit> = runCatching {
        // A failed require throws before any API call, and runCatching returns it as a failure.
        require(relativeTime > zeroDuration) { "Relative time must be positive" }
        require(relativeTime < oneDay) { "Relative time must be less than 24 hours" }
        // toMinutes truncates, so 90m30s sends 90 and 30 seconds sends 0; scheduled values range
        // from 0 to 1439, which keeps them apart from -1 and -2.
        setTimer(vin, softwareId, relativeTime.toMinutes().toInt())
    }

    override suspend fun installOtaUpdateNow(
        vin: Vin,
        softwareId: String,
    ): Result<Unit> = runCatching {
        setTimer(vin, softwareId, -1)
    }

    override suspend fun cancelOtaInstallation(
        vin: Vin,
        softwareId: String,
    ): Result<Unit> = runCatching {
        setTimer(vin, softwareId, -2)
    }

    private suspend fun setTimer(vin: Vin, softwareId: String, relativeTimeInMinutes: Int) {
        // The timer is evicted before the request, so even a failed call drops the cached timer.
        timerCache.remove(vin)
        val response = timerApi.setTimer(vin, SetTimerDto(relativeTimeInMinutes, softwareId))
        if (!response.isSuccessful) {
            Logger.d(
                "OtaRemoteInstall",
                "Failed to set timer. Response code: ${response.code()}, " +
                    "message: ${response.message()}",
            )
            throw HttpException(response)
        }
    }

    companion object {
        // Scheduled installs must lie strictly between zero and one day from now
        private val zeroDuration: Duration = Duration.ZERO
        private val oneDay: Duration = Duration.ofDays(1)
    }
}
