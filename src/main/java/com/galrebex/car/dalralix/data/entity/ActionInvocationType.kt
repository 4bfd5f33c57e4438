package com.galrebex.car.dalralix.data.entity

/**
 * Types of action invocations.
 */
enum class ActionInvocationType {
    /**
     * Start.
     */
    START,

    /**
     * Stop.
     */
    STOP,
}
