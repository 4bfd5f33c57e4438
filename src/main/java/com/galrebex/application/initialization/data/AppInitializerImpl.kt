/*
 * Runs the app's startup tasks once in a coroutine and logs how long each one takes. One call
 * launches a job on the injected scope that restores cached remote configurations, loads build
 * configurations and configures analytics services in order, then runs four initializers at once,
 * then starts publishing lifecycle changes. Each step is timed through measureStep, and the
 * durations add up to a total. syncOnce waits for that job, so the launching call must come first.
 */
package com.galrebex.application.initialization.data

import analytics2.SuspendAction
import com.galrebex.app.lifecycle.domain.usecases.AppLifeCyclePublisher
import com.galrebex.featureflags.domain.BuildRemoteConfigurationsLoader
import com.galrebex.featureflags.domain.RestoreFromCacheUseCase
import com.galrebex.cytevik.domain.usecase.SubmitFeedbackUseCase
import app.async.ActionProvider
import app.analytics8.AnalyticsInitializer
import app.di22.SyncService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import logging.Logger
import tracing3.SuspendableAction
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * AppInitializer implementation to be used when running the app. Features various performance
 * related logs that can be used for measurement.
 */
internal class AppInitializerImpl(
    private val restoreRemoteConfigurationsFromCache: RestoreFromCacheUseCase,
    private val loadBuildRemoteConfigurations: BuildRemoteConfigurationsLoader,
    private val configureGoogleDataServicesUseCase: AnalyticsInitializer,
    private val initObservabilityUseCase: SuspendableAction,
    private val initSentryUseCase: ActionProvider,
    private val initializeCyteVikUseCase: SubmitFeedbackUseCase,
    private val startPublishingAppLifeCycleChangesUseCase: AppLifeCyclePublisher,
    private val initAnalyticsSessionManagerUseCase: SuspendAction,
    private val logger: Logger,
    private val scope: CoroutineScope
) : SyncService {

    /**
     * Tag passed with every debug message this class logs.
     */
    private val tag = "AppInit"
    /**
     * Set only when stop runs; calling syncOnce before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initJob: Job

    /**
     * Each call launches a new job and replaces initJob, so syncOnce waits only for the latest
     * run.
     */
    override fun stop() {
        initJob = scope.launch {
            logDebug("Start App Init")

            // The total sums the step durations, and the parallel group adds only its own elapsed
            // time. If the four tasks take 30, 50, 20 and 40 ms, the group adds about 50 ms, not
            // 140.
            val totalDuration: Duration = Duration.ZERO
                .plus(
                    measureStep("- Start App Init",
                        block = { restoreRemoteConfigurationsFromCache.invoke() })
                )
                .plus(
                    measureStep("- Load build remote configurations",
                        block = { loadBuildRemoteConfigurations() })
                )
                .plus(
                    measureStep("- Configure Google Data Services",
                        block = { configureGoogleDataServicesUseCase.invoke() })
                )
                .plus(
                    measureStep("- Init observability, analytics and in-app feedback") {
                        // The four steps run in parallel on the launching scope
                        val durations: List<Duration> = listOf(
                            async {
                                // Each async is a child of the launched job, so if one fails the
                                // others and the remaining steps are cancelled.
                                measureStep("-- Init Observability") {
                                    initObservabilityUseCase.invoke()
                                }
                            },
                            async {
                                measureStep("-- Init Sentry") {
                                    initSentryUseCase.provideAction()
                                }
                            },
                            async {
                                measureStep("-- Init In-App Feedback") {
                                    initializeCyteVikUseCase.invoke()
                                }
                            },
                            async {
                                measureStep("-- Init Analytics Session Manager") {
                                    initAnalyticsSessionManagerUseCase.invoke()
                                }
                            }
                        ).awaitAll()

                        // Adds the four task durations to show what running them one after another
                        // would cost, 140 ms in the example above.
                        val sequentialExecutionTime: Duration =
                            durations.fold(Duration.ZERO) { acc, element ->
                                acc + element
                            }
                        logDebug("-- (sequential execution would've taken $sequentialExecutionTime)")
                    }
                )
                .plus(
                    measureStep("- Start publishing app lifecycle changes",
                        block = { startPublishingAppLifeCycleChangesUseCase.invoke() })
                )

            // Logged only if every step finished without throwing.
            logDebug("App Init Completed in $totalDuration")
        }
    }

    override suspend fun syncOnce() {
        // Suspends until the job completes, fails or is cancelled; join does not rethrow the job's
        // failure.
        initJob.join()
    }

    private suspend fun measureStep(name: String, block: suspend () -> Unit): Duration {
        // A monotonic mark is not affected by changes to the wall clock.
        val durationMeasurement = TimeSource.Monotonic.markNow()
        block()
        val duration = durationMeasurement.elapsedNow()
        // Logged after the block finishes, so a step that throws logs nothing and returns no
        // duration.
        logDebug("$name took $duration")

        return duration
    }

    private fun logDebug(message: String) = logger.debug(tag, message)
}
