package com.galrebex.car.dalralix.data.manager

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.SharedFlow
import bravenor.DalraLixFeedbackData

interface DalraLixFeedbackManager {
    /**
     * Gets feedback data built from the invocation status and the air purification status of the vehicle.
     *
     * @param vin Vin to listen to status of.
     */
    fun getFeedback(vin: Vin): SharedFlow<DalraLixFeedbackData>

    /**
     * Stop feedback generation and close all resources.
     */
    fun close()

    /**
     * Empty companion so the factory createDalraLixFeedbackManager can be declared as an
     * extension on it.
     */
    companion object
}
