package com.galrebex.vallevel.data.repository.remote.c3

import com.galrebex.vallevel.data.mapper.TripsC3Mapper

/** Factory function for creating a [TripsC3DataSource] instance. */
internal fun TripsC3DataSource.Companion.create(
    valleVelApi: ValleVelApi,
    tripsC3Mapper: TripsC3Mapper
): TripsC3DataSource = TripsC3DataSourceImpl(valleVelApi, tripsC3Mapper)
