/*
 * Gives a Koin Scope a suspend lambda that takes the first cached session start time and returns a
 * fresh StateFlow holding whether the session has run 24 hours or more; the value is fixed at call
 * time and never updates.
 */
@file:JvmName("CheckDanaosLongRunningSessionUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.koin.core.scope.Scope
import java.time.Duration
import java.time.Instant

val Scope.checkDanaosLongRunningSessionUseCase: suspend () -> StateFlow<Boolean>
    get() = suspend {
        val cachedStartTime: String? = getDanaosChargingSessionStartTimeUseCase.invoke().first()

        // A session counts as long-running once it has lasted 24 hours or more.
        MutableStateFlow(getDanaosSessionRunningTimeInHours(cachedStartTime) >= 24L)
    }

private fun getDanaosSessionRunningTimeInHours(cachedStartTime: String?): Long {
    // A missing or blank start time counts as zero hours, so the session is reported as not
    // long-running.
    return if (cachedStartTime.isNullOrBlank()) {
        0L
    } else {
        val startTime = Instant.parse(cachedStartTime)
            val currentTime = Instant.now()
            // toHours truncates, so a start 23h59m ago gives 23 and stays below the 24-hour limit;
            // a start time that is not an ISO-8601 instant makes Instant.parse throw.
            Duration.between(startTime, currentTime).toHours()
    }
}
