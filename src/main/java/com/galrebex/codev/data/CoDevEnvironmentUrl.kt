package com.galrebex.codev.data

import com.galrebex.codev.domain.entity.CoDevEnvironment

/**
 * CoDev portal base URL for the environment, including trailing slash.
 */
// A setting (system property "codev.<ENVIRONMENT>.baseUrl", e.g. codev.PRODUCTION.baseUrl) replaces the host.
internal fun CoDevEnvironment.toBaseUrl(): String = System.getProperty("codev.$name.baseUrl") ?: when (this) {
    // As an expression over the enum, this when must cover every environment.
    CoDevEnvironment.DEVELOP -> "https://dev-host.example/"
    CoDevEnvironment.PRODUCTION -> "https://prod-host.example/"
    CoDevEnvironment.QA -> "https://test-host.example/"
}
