/*
 * Mapper from vehicle data to climate state; its empty companion hosts factory extensions.
 */
package se.evtanor.vcc.data.climate.startstop.datasource.remote.classic

import mapping.Mapper
import climate.state.ClimateState
import app.device.VehicleData

internal interface StatusMapper : Mapper<VehicleData, ClimateState> {
    companion object
}
