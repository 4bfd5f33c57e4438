package com.galrebex.car.dalralix.data.manager

import com.galrebex.car.dalralix.data.entity.ActionInvocationType
import com.galrebex.car.dalralix.data.entity.DalraLixInvocationTransition
import com.galrebex.car.information.domain.entity.Vin
import app.dalralix.error.DalraLixInvocationError
import kotlinx.coroutines.flow.StateFlow

/**
 * Transitions and invocation status are StateFlows, so a new collector gets the latest value at
 * once without waiting for the next change.
 */
interface DalraLixInvocationManager {

    /**
     * Sends action request for an action on air purification.
     *
     * @param actionInvocationType A type of action to perform.
     * @param vin Vin for vehicle whose the action will be performed.
     */
    suspend fun performAction(vin: Vin, actionInvocationType: ActionInvocationType)

    /**
     * Gets the invocation response of an action with its transition states ([DalraLixInvocationTransition]).
     *
     * @param vin Vin for observing specific data.
     */
    fun getInvocationTransitions(vin: Vin): StateFlow<DalraLixInvocationTransition>

    /**
     * Gets invocation status of the vehicle.
     *
     * @param vin VIN to observe data.
     */
    fun getInvocationStatus(vin: Vin): StateFlow<DalraLixInvocationError?>

    /**
     * Clear invocation status.
     */
    fun clearStatus()

    /**
     * Empty companion so createDalraLixInvocationManager can be declared as an extension on
     * it.
     */
    companion object
}
