package com.galrebex.car.dalralix.data.entity

/**
 * State transitions of an air purification invocation.
 */
enum class DalraLixInvocationTransition {
    /**
     * Idle state.
     */
    IDLE,

    /**
     * Starting the purification.
     */
    STARTING,

    /**
     * Stopping the purification.
     */
    STOPPING,
}
