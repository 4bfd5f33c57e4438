/*
 * Provides a factory on TripDeleter's companion that builds a DeleteTripRepositoryImpl from the
 * two remote trip data sources, the configuration checker and the shared trip list. Callers get a
 * TripDeleter without depending on the implementation type.
 */
package com.galrebex.vallevel.data.repository

import app.trips.Trip
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import vallevel.usecase.TripDeleter

/**
 * Each argument is passed through by name, unchanged.
 */
fun TripDeleter.Companion.createDeleteTripRepository(
    tripsC3DataSource: TripsC3DataSource,
    tripsWirelessDataSource: TripsWirelessDataSource,
    supportsC3TripServices: HasConfigurationChecker,
    listStateFlow: ListStateFlow<Trip>
): TripDeleter =
        DeleteTripRepositoryImpl(
            tripsC3DataSource = tripsC3DataSource,
            tripsWirelessDataSource = tripsWirelessDataSource,
            supportsC3TripServices = supportsC3TripServices,
            listStateFlow = listStateFlow
        )
