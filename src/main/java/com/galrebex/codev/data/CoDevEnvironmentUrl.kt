package com.galrebex.codev.data

import com.galrebex.codev.domain.entity.CoDevEnvironment

/**
 * CoDev portal base URL for the environment, including trailing slash.
 */
internal fun CoDevEnvironment.toBaseUrl(): String = when (this) {
    // As an expression over the enum, this when must cover every environment.
    CoDevEnvironment.DEVELOP -> "https://dev-host.example/"
    CoDevEnvironment.PRODUCTION -> "https://prod-host.example/"
    CoDevEnvironment.QA -> "https://test-host.example/"
}
