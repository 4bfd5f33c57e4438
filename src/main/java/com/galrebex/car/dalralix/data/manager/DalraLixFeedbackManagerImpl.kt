/*
 * Builds one feedback stream per VIN by combining the invocation status with the repository's
 * status updates and mapping each pair through the ActionMapper. The first getFeedback call for a
 * VIN launches a collecting coroutine and caches its shared flow, and later calls reuse it. close
 * cancels the registered jobs, closes the repository channels and empties the cache, so a later
 * getFeedback starts afresh.
 */
package com.galrebex.car.dalralix.data.manager

import dalralix.ActionMapper
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logging.Logger
import bravenor.DalraLixFeedbackData
import dalralix.repository.VinUpdateSource
import com.galrebex.vocmosdk.utils.extensions.getTag
import app.support3.JobRegistry

internal class DalraLixFeedbackManagerImpl(
    private val dalraLixStatusRepository: VinUpdateSource,
    private val dalraLixInvocationManager: DalraLixInvocationManager,
    private val remoteToFeedbackMapper: ActionMapper,
    private val logger: Logger,
    private val applicationScope: CoroutineScope,
) : DalraLixFeedbackManager {

    private val feedbackFlows =
        ConcurrentHashMap<Vin, MutableSharedFlow<DalraLixFeedbackData>>()

    private val jobTracker = JobRegistry()

    /**
     * computeIfAbsent runs the lambda at most once per VIN, so concurrent callers get the same
     * flow and collection starts only once.
     */
    override fun getFeedback(vin: Vin): SharedFlow<DalraLixFeedbackData> =
        feedbackFlows.computeIfAbsent(vin) {
            startNotificationFlow(vin = vin)
            // With no replay or buffer, feedback emitted while nobody collects is dropped.
            MutableSharedFlow()
        }
    override fun close() {
        jobTracker.cancelAll()
        dalraLixStatusRepository.closeChannels()
        feedbackFlows.clear()
    }

    private fun startNotificationFlow(vin: Vin) {
        try {
            applicationScope.launch {
                // combine waits for both sources to emit once, then maps again whenever either one
                // changes.
                combine(
                    dalraLixInvocationManager.getInvocationStatus(vin = vin),
                    dalraLixStatusRepository.observe(vin = vin),
                ) { invocationStatus, statusData ->
                    remoteToFeedbackMapper.map(invocationStatus, statusData)
                }.collect { feedback ->
                    feedback?.let {
                        feedbackFlows[vin]?.emit(
                            value = feedback,
                        )
                    }
                }
            }.also {
                // Registering the job under its VIN lets close cancel it.
                jobTracker.register(vin = vin, job = it)
            }
        } catch (exception: Exception) {
            // Only exceptions thrown while launching land here; failures inside the collecting
            // coroutine go to the scope's handler.
            logger.debug(
                tag = getTag(this),
                message = "Start air purification notification threw exception !!! Ex : $exception",
            )
        }
    }
}
