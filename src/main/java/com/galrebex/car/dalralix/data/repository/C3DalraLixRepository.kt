/*
 * Connects the VinStatusRepository API to the DalraLix managers, wrapping the string in a Vin on
 * each VIN-taking call. requestUpdate and cancelUpdates launch STOP and START actions as
 * fire-and-forget coroutines in the application scope. updates and observeStatus return the data
 * and feedback managers' results directly. release closes the managers and calls cancelAll on both
 * job registries.
 */
package com.galrebex.car.dalralix.data.repository

import com.galrebex.car.dalralix.data.entity.ActionInvocationType
import com.galrebex.car.dalralix.data.manager.DalraLixDataManager
import com.galrebex.car.dalralix.data.manager.DalraLixFeedbackManager
import com.galrebex.car.dalralix.data.manager.DalraLixInvocationManager
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import dalralix.repository.VinStatusRepository
import app.support3.JobRegistry
import com.galrebex.vocmosdk.utils.extensions.getTag as logTag

internal class C3DalraLixRepository(
    private val invocationManager: DalraLixInvocationManager,
    private val dataManager: DalraLixDataManager,
    private val feedbackManager: DalraLixFeedbackManager,
    private val logger: Logger,
    private val applicationScope: CoroutineScope
) : VinStatusRepository {

    /**
     * START and STOP jobs are kept in separate registries, keyed by Vin, so release can call
     * cancelAll on each.
     */
    private val startJobs = JobRegistry()
    private val stopJobs = JobRegistry()

    override fun requestUpdate(vin: String) {
        // Launches the STOP action; an exception from performAction is logged at debug level and
        // not rethrown, so the caller never sees the failure.
        stopJobs.register(Vin(vin), applicationScope.launch {
            try {
                invocationManager.performAction(Vin(vin), ActionInvocationType.STOP)
            } catch (e: Exception) {
                logger.debug(logTag(this), "Air purification stop function call failed : $e")
            }
        })
    }

    override fun cancelUpdates(vin: String) {
        // Same pattern as requestUpdate but sends START and registers the job in startJobs.
        startJobs.register(Vin(vin), applicationScope.launch {
            try {
                invocationManager.performAction(Vin(vin), ActionInvocationType.START)
            } catch (e: Exception) {
                logger.debug(logTag(this), "Air purification start function call failed : $e")
            }
        })
    }

    override fun updates(vin: String) = dataManager.getState(Vin(vin))

    override fun observeStatus(vin: String) = feedbackManager.getFeedback(Vin(vin))

    /**
     * The managers are closed before the jobs are cancelled, and nothing in this class reopens
     * them afterwards.
     */
    override fun release() {
        feedbackManager.close()
        dataManager.close()
        invocationManager.clearStatus()
        startJobs.cancelAll()
        stopJobs.cancelAll()
    }
}
