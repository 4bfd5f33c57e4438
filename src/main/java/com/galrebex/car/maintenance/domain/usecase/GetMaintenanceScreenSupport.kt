package com.galrebex.car.maintenance.domain.usecase

import app.maintenance.model.ManualEnablers

/**
 * Fetches which of all the maintenance screens the platform supports
 */
interface GetMaintenanceScreenSupport {
    /**
     * Not suspending, so callers get the flags synchronously.
     */
    operator fun invoke(): ManualEnablers
    companion object
}
