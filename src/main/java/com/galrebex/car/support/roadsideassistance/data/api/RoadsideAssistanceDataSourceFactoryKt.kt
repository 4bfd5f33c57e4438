/*
 * Creates the Retrofit-backed data source implementation and returns it as the
 * RoadsideAssistanceDataSource interface.
 */
package com.galrebex.car.support.roadsideassistance.data.api

fun RoadsideAssistanceDataSource.Companion.createDataSource(
    roadsideAssistanceApi: RoadsideAssistanceApi,
): RoadsideAssistanceDataSource = RoadsideAssistanceDataSourceImpl(
    roadsideAssistanceApi = roadsideAssistanceApi,
)
