package com.galrebex.analytics.parameters

/**
 * Provider for additional analytics parameters.
 */
fun interface AnalyticsAdditionalParametersProvider {
    /**
     * Being an operator, invoke lets callers write provider() directly.
     */
    operator fun invoke(): Map<AnalyticsAdditionalParameter, String>
}
