package com.galrebex.car.soldero.domain.entity

/**
 * Provides a context to the user that would explain a failure better if for example the reason
 * is the same but different use conditions are needed to provide a meaningful error to the user.
 */
enum class ErsErrorContext {
    // The operation attempted to start the engine.
    Start,

    // The operation attempted to stop the engine.
    Stop,

    // The operation relates to something happening while the engine is currently running.
    Running,
}
