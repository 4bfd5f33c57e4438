/*
 * Keeps at most one background coroutine per vehicle that collects a remote error stream and hands
 * each received error to a save use case picked by the error's subtype. openChannel starts or
 * replaces the job for a VIN when the feature flag allows, and closeChannels cancels every job.
 * The job map is shared by the launch path, the give-up path inside the retry predicate, and
 * shutdown. Recoverable stream failures are retried with exponential backoff, and a stream that
 * ends normally is relaunched.
 */
package com.galrebex.car.syrarex.data.repository

import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.syrarex.data.datasource.remote.ErrorRemoteDataSource
import com.galrebex.car.syrarex.domain.usecase.SaveChargeLimitErrorUseCase
import com.galrebex.car.syrarex.domain.usecase.SaveEvteRelErrorUseCase
import com.galrebex.car.syrarex.domain.usecase.SaveChargeNowErrorUseCase
import com.galrebex.car.syrarex.domain.usecase.SaveCyviVexErrorUseCase
import com.galrebex.car.syrarex.domain.usecase.SaveTelviMexErrorUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.logging.domain.Categories
import domainerror.DomainError
import domainerror.DomainError.ChargeLocationError
import domainerror.DomainError.ChargeNowError
import domainerror.DomainError.ClimateTimerError
import domainerror.DomainError.GlobalChargeTimerError
import domainerror.DomainError.IgnoredError
import domainerror.DomainError.UnknownError
import logging.Logger
import repository.RemoteFunctionsErrorRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow

/**
 * This is the implementation that will use the user cases
 */
class SyraRexErrorRepositoryImpl(
    private val saveChargeNowErrorUseCase: SaveChargeNowErrorUseCase,
    private val saveEvteRelErrorUseCase: SaveEvteRelErrorUseCase,
    private val saveTelviMexErrorUseCase: SaveTelviMexErrorUseCase,
    private val saveCyviVexErrorUseCase: SaveCyviVexErrorUseCase,
    private val saveChargeLimitErrorUseCase: SaveChargeLimitErrorUseCase,
    private val errorRemoteDataSource: ErrorRemoteDataSource,
    private val isErrorStreamSupported: CarToolingSupportFlag,
    private val coroutineScope: CoroutineScope,
) : RemoteFunctionsErrorRepository {

    /**
     * To cache the current job that is run in the background on the respective vin.
     * Later the same can be cancelled using the vin, or all at once within [closeChannels].
     */
    private val jobsByVin: ConcurrentMap<String, Job> = ConcurrentHashMap()
    private val logCategory = Categories.Product.syraRexError
    override fun closeChannels() {
        cancelAllJobs()
    }

    /**
     * The raw string is wrapped in Vin here, and nothing starts when the error stream flag is off.
     */
    override fun openChannel(vin: String) {
        fetchErrorsFromRemote(Vin(vin))
    }

    /**
     * put returns the job previously stored for this VIN, so cancelling it keeps a single
     * collector per vehicle; the new job is already launched before the old one is cancelled.
     */
    private fun replaceJob(job: Job, vin: Vin) {
        jobsByVin.put(vin.value, job)?.cancel()
    }

    private fun cancelAllJobs() {
        // Each job gets an explicit cancellation cause, so onCompletion in observeErrors sees a
        // non-null throwable and does not relaunch the stream.
        jobsByVin.keys.forEach {
            Logger.info("cancelAllJobs: Cancel the job for $it", logCategory)
            jobsByVin.get(it)?.cancel(
                cause = CancellationException("cancelAllJobs invoked"),
            )
        }
        jobsByVin.clear()
    }

    /**
     * Called from inside the job's own retry predicate, so it cancels the running collector and
     * removes its map entry.
     */
    private fun cancelJob(vin: Vin) {
        jobsByVin[vin.value]?.cancel()
        jobsByVin.remove(vin.value)
    }

    /**
     * The exception is logged and swallowed, so collection ends normally instead of failing the
     * launched job.
     */
    private fun <T> Flow<T>.logException(methodName: String): Flow<T> = this
        .catch {
            Logger.error(methodName, it, logCategory)
        }
    /**
     * The job runs in the injected scope, so cancelling that scope also ends every collector.
     */
    private fun fetchErrorsFromRemote(vin: Vin) {
        if (isErrorStreamSupported()) {
            val newJob = coroutineScope.launch {
                observeErrors(vin)
            }
            replaceJob(newJob, vin)
        }
    }

    private suspend fun observeErrors(vin: Vin) {
        Logger.info(
            "observeErrors: Launching a request to retrieve the Error stream from remote",
            logCategory,
        )
        // cancellable checks for cancellation at each emission, so a cancelled job stops even
        // while the stream keeps emitting.
        errorRemoteDataSource.getErrorStream(vin)
            .cancellable()
            .retryWhen { cause, retryIteration ->
                val maxAttempts = 5
                // Exponential backoff starting at one second
                val backoffMs = 1000L * 2.0.pow(retryIteration.toDouble()).toLong()
                // retryIteration starts at 0, so the waits are 1000, 2000, 4000, 8000 and 16000 ms
                // for iterations 0 to 4; at iteration 5 the check fails and the stream gives up
                // after five retries.
                if (isRecoverable(cause) &&
                    retryIteration < maxAttempts
                ) {
                    Logger.info(
                        "${DomainError::class.simpleName} gRPC Retry " +
                            "Retry ($cause): attempt: ${retryIteration + 1}, delay: $backoffMs ms",
                        Categories.Component.grpc,
                    )
                    // The delay suspends and can be cancelled, so closeChannels can interrupt a
                    // pending backoff.
                    delay(backoffMs)
                    true
                } else {
                    Logger.warn(
                        "${DomainError::class.simpleName} gRPC Retry " +
                            "do not retry $cause",
                        Categories.Component.grpc,
                    )
                    // The job is removed from the map before returning false, so a later
                    // openChannel starts with no stale entry for this VIN.
                    cancelJob(vin)
                    false
                }
            }.onCompletion { throwable: Throwable? ->
                if (throwable == null) {
                    // A null throwable means the server ended the stream. fetchErrorsFromRemote
                    // launches a fresh job, whose replaceJob cancels this finishing one. If the
                    // flag has since been turned off, nothing is relaunched.
                    Logger.info(
                        "${DomainError::class.simpleName} gRPC Retry " +
                            "Completed: Re-launching",
                        Categories.Component.grpc,
                    )
                    // Calling recursively - not using retryWhen as it won't be a valid retry
                    fetchErrorsFromRemote(vin)
                } else {
                    // Either with CancelException or UnRecoverable Status Exception
                    Logger.info(
                        "${DomainError::class.simpleName} gRPC Retry " +
                            "Completed: Either with CancelException or UnRecoverable Status Exception",
                        Categories.Component.grpc,
                    )
                }
            }.catch { throwable ->
                Logger.warn(
                    "catch: ${throwable.stackTraceToString()}",
                    Categories.Component.grpc,
                )
            }
            .logException("observeErrors")
            .collect { commonDomainError ->
                Logger.info(
                    message = "saveErrorLocally: Collecting $commonDomainError",
                    tag = logCategory,
                )
                // Each emitted error is saved in sequence within the collecting coroutine, so a
                // slow use case delays the next emission.
                saveError(vin, commonDomainError)
            }
    }

    /**
     * The when is used as an expression, so every DomainError subtype needs a branch here, and
     * adding a subtype requires adding a branch.
     */
    private fun saveError(vin: Vin, commonDomainError: DomainError) = when (commonDomainError) {
        is IgnoredError -> ignoreEmptyError(vin, commonDomainError)
        is ChargeLocationError -> saveEvteRelError(vin, commonDomainError)
        is ChargeNowError -> saveChargeNowError(vin, commonDomainError)
        is ClimateTimerError -> saveCyviVexError(vin, commonDomainError)
        is GlobalChargeTimerError -> saveTelviMexError(vin, commonDomainError)
        is UnknownError -> saveChargeLimitError(vin, commonDomainError)
    }

    /**
     * IgnoredError values are dropped without being stored.
     */
    private fun ignoreEmptyError(vin: Vin, commonDomainError: IgnoredError) {
        // Nothing to do.
    }

    /**
     * UnknownError is routed to the charge limit use case.
     */
    private fun saveChargeLimitError(vin: Vin, commonDomainError: UnknownError) {
        return saveChargeLimitErrorUseCase(vin, commonDomainError)
    }

    private fun saveChargeNowError(vin: Vin, commonDomainError: ChargeNowError) {
        return saveChargeNowErrorUseCase(vin, commonDomainError)
    }

    private fun saveEvteRelError(vin: Vin, commonDomainError: ChargeLocationError) {
        return saveEvteRelErrorUseCase(vin, commonDomainError)
    }

    private fun saveCyviVexError(vin: Vin, commonDomainError: ClimateTimerError) {
        return saveCyviVexErrorUseCase(vin, commonDomainError)
    }

    private fun saveTelviMexError(vin: Vin, commonDomainError: GlobalChargeTimerError) {
        return saveTelviMexErrorUseCase(vin, commonDomainError)
    }
}
