/*
 * Declares the internal source that returns every additional analytics parameter, keyed by enum.
 */
package com.galrebex.analytics.parameters

internal interface AnalyticsAdditionalParametersRepository {
    fun getAll(): Map<AnalyticsAdditionalParameter, String>

    companion object
}
