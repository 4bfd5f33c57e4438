/*
 * Declares the GraphQL-side operations on chargers: listing and reading them, starting and
 * stopping charging, locking, restarting, amp limits, timers, RFID tokens, charging sessions,
 * settings and pairing. Every one-shot call suspends and reports its outcome as a Result, so
 * failures arrive as values. The observe methods instead return a Flow of Result, where each
 * emitted update carries its own success or failure. The empty companion object is what
 * createGraphQlDataSource extends.
 */
package com.galrebex.privorio.data.datasource

import app.privorio.AccessTag
import app.privorio.AccessTagScanResult
import app.privorio.ChargingSessions
import app.privorio.SetupConfiguration
import app.privorio.Timer
import app.privorio.Privorio
import com.galrebex.privorio.domain.model.DayOfWeek
import kotlinx.coroutines.flow.Flow

interface PrivorioGraphQLDataSource {
    suspend fun getWallboxes(): Result<List<Privorio>>
    /**
     * Start and end times are plain Strings, so their format is set by the implementation; days
     * uses the domain DayOfWeek.
     */
    suspend fun createTimer(
        privorioId: String,
        startTime: String,
        endTime: String,
        days: List<DayOfWeek>
    ): Result<Timer>

    suspend fun getPrivorio(privorioId: String): Result<Privorio>
    suspend fun getTimer(
        privorioId: String,
        timerId: String
    ): Result<Timer>


    suspend fun startCharging(privorioId: String): Result<Privorio>
    suspend fun stopCharging(privorioId: String): Result<Privorio>
    suspend fun unlockPrivorio(privorioId: String): Result<Privorio>
    suspend fun getSites(): Result<List<AccessTag>>
    suspend fun deleteTimer(privorioId: String, timerId: String): Result<Timer>
    /**
     * Cursor-style paging: endCursor is a non-null String, so even the first page needs a
     * caller-supplied value.
     */
    suspend fun getChargingSessions(
        privorioId: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        endCursor: String,
    ): Result<ChargingSessions>

    /**
     * Returns Boolean rather than a Privorio model, unlike most calls here.
     */
    suspend fun registerRfidToken(tokenId: String, name: String): Result<Boolean>
    suspend fun authorizeEvse(evseId: String, pin: String): Result<Privorio>
    suspend fun restartPrivorio(privorioId: String): Result<Privorio>

    suspend fun updateTimer(
        privorioId: String,
        timerId: String,
        startTime: String,
        endTime: String,
        days: List<DayOfWeek>
    ): Result<Timer>

    suspend fun lockPrivorio(privorioId: String): Result<Privorio>
    suspend fun setAmpLimit(privorioId: String, ampLimit: Int): Result<Privorio>
    suspend fun getSettings(privorioId: String): Result<SetupConfiguration>
    suspend fun deleteRfidToken(tokenId: String): Result<Boolean>
    suspend fun getFirmwareVersion(privorioId: String): Result<String>
    suspend fun getTimerState(privorioId: String,timerId:String): Result<String>
    /**
     * Suspends before handing back the Flow, so obtaining it already needs a coroutine; collecting
     * then yields scan results.
     */
    suspend fun observeChargingStatus(privorioId: String): Flow<Result<AccessTagScanResult>>
    suspend fun enableTimer(privorioId: String, timerId: String): Result<Timer>
    suspend fun pairPrivorio(ssid: String, password: String): Result<Privorio>
    suspend fun observePrivorio(privorioId: String): Flow<Result<Privorio>>
    suspend fun observePrivorioIds(): Flow<Result<List<String>>>
    suspend fun refreshPrivorio(privorioId: String): Result<Privorio>
    suspend fun overrideDelay(privorioId: String): Result<Privorio>

    companion object; // companion object を定義し、外部で拡張可能にする
}
