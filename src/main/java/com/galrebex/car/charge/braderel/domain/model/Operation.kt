package com.galrebex.car.charge.braderel.domain.model

/**
 * Actions for the charge timer
 */
enum class Operation {
    /**
     * To delete a timer
     */
    Delete,

    /**
     * To save a timer
     */
    Save,

    /**
     * Default state for a timer. No updates are done on the timer
     */
    None,
}
