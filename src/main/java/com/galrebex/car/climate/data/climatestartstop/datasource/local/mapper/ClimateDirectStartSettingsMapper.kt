/*
 * Declares the two-way mapping between domain direct-start settings and their proto form: writing
 * returns the message at once, while reading returns a Flow of settings.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.local.mapper

import app.climate.state.ClimateDirectStartSettings as DirectStartSettings
import kotlinx.coroutines.flow.Flow
import com.galrebex.car.climate.data.proto.ClimateDirectStartSettings as ProtoClimateDirectStartSettings

interface ClimateDirectStartSettingsMapper {

    fun toProto(value: DirectStartSettings): ProtoClimateDirectStartSettings

    fun toDomain(value: ProtoClimateDirectStartSettings): Flow<DirectStartSettings>

    companion object
}
