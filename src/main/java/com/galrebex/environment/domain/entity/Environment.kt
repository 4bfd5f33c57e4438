package com.galrebex.environment.domain.entity

/**
 * Defines the project environments.
 */
enum class Environment {
    /**
     * Values are persisted via environmentDataStore, so stored selections depend on these
     * constants.
     */
    Prod,
    QA,
    Mock,
}
