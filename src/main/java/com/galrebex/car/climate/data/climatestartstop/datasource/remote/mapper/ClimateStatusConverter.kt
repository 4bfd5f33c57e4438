/*
 * Declares the contract for turning a requested direct-start climate state into its invocation
 * settings counterpart.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper

import climate.ClimateInvocationDirectStartSettings
import app.climate.state.ClimateDirectStartSettings

internal interface ClimateStatusConverter {
    suspend fun toClimateSettings(value: ClimateDirectStartSettings): ClimateInvocationDirectStartSettings

    /**
     * Left empty so that createConverter can be attached to it as an extension factory.
     */
    companion object
}
