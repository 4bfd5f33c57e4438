/*
 * Supplies a stream of car coordinates for each VIN through a shared gRPC stream cache that the
 * factory builds once per repository. The cache's lambda turns a Vin into the data source's
 * coordinate flow. observeCarLocation subscribes with the default policy and attaches verbose
 * logging that is tagged with that VIN.
 */
package com.galrebex.car.locator.data.repository

import com.galrebex.car.cloud.grpc.sharing.GrpcStreamSharedCache
import com.galrebex.car.cloud.grpc.sharing.GrpcStreamSharedCacheFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.data.source.CarCoordinatesDataSource
import com.galrebex.logging.domain.Categories
import coordinates.CarCoordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import location.CarLocationRepository
import logging.Logger

public class CarLocationRepositoryImpl(
    carCoordinatesDataSource: CarCoordinatesDataSource,
    grpcStreamSharedCacheFactory: GrpcStreamSharedCacheFactory<Vin, CarCoordinates>,
) : CarLocationRepository {
    /**
     * The lambda receives the subscribed item id (a Vin) and returns the upstream flow that the
     * cache shares.
     */
    private val sharedCache =
        grpcStreamSharedCacheFactory.create(name = "Car Coordinates") {
            carCoordinatesDataSource.observeCarCoordinates(it)
        }

    /**
     * Each item passes through unchanged. Logging runs once per emission for every collector of
     * the returned flow.
     */
    private fun Flow<CarCoordinates>.logForVin(vin: Vin): Flow<CarCoordinates> = onEach {
        Logger.v(
            message = "Coordinates lat=${it.lat}, lng=${it.lng}, vin=${vin.value}",
            category = Categories.Product.location,
        )
    }

    override fun observeCarLocation(vin: Vin): Flow<CarCoordinates> =
        sharedCache.subscribe(
            itemId = vin,
            policy = GrpcStreamSharedCache.SubscriptionPolicy.Default,
        ).logForVin(vin)
}
