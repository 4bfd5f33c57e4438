/*
 * Builds the remote-to-data climate status mapper from a direct start settings mapper and a clock,
 * which defaults to the system default-zone clock.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper

import java.time.Clock

internal fun ClimateStatusMapper.Companion.createRemoteToDataClimateStatusMapper(
    remoteToClimateDirectStartSettingsMapper: RemoteToClimateDirectStartSettingsMapper,
    clock: Clock = Clock.systemDefaultZone()
): ClimateStatusMapper = RemoteToDataClimateStatusMapperImpl(
    remoteToClimateDirectStartSettingsMapper = remoteToClimateDirectStartSettingsMapper,
    clock = clock
)
