/*
 * Builds a new TripsStateDataSourceImpl on every call, so separate calls do not share state.
 */
package com.galrebex.vallevel.data.repository.local

fun TripsStateDataSource.Companion.createTripsStateDataSource(): TripsStateDataSource =
    TripsStateDataSourceImpl()
