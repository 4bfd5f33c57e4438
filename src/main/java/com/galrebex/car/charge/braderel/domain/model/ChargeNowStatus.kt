package com.galrebex.car.charge.braderel.domain.model

/**
 * Status of a charge now command
 */
enum class ChargeNowStatus {

    /**
     * Charge now operation
     */
    CHARGE_NOW,

    /**
     * Resume schedule operation
     */
    RESUME_SCHEDULE,

    /**
     * Command is saving
     */
    IS_SAVING,

    /**
     * Command is pending
     */
    IS_PENDING,

    /**
     * Charge now is not supported
     */
    NOT_SUPPORTED,
}
