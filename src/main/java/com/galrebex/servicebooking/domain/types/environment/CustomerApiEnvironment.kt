package com.galrebex.servicebooking.domain.types.environment

/**
 * Three environment values, declared as development, staging, then production.
 */
enum class CustomerApiEnvironment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION,
}
