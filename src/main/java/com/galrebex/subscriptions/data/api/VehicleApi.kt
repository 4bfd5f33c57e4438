/*
 * Declares the Retrofit calls for a vehicle given by vin: best offers, offers, soft-offer
 * contracts, volvia data and subscriptions. getBestOffers, getOffers and getGraphqlSubscriptions
 * return ApiResult wrappers, while the two mileage-based calls return their DTOs directly.
 */
package com.galrebex.subscriptions.data.api

import com.galrebex.subscriptions.data.model.BestOffersDto
import com.galrebex.subscriptions.data.model.ContractsDto
import com.galrebex.subscriptions.data.model.OffersDto
import com.galrebex.subscriptions.data.model.SubscriptionsDto
import com.galrebex.subscriptions.data.model.VolviaDtoWrapper
import network.ApiResult

/**
 * Vehicle offers, contracts and subscriptions, Retrofit API
 */
interface VehicleApi {
  /**
   * A null productName leaves the product parameter out of the URL entirely.
   */
  @retrofit2.http.GET("/api/v1/vehicles/{vin}/best-offers")
  suspend fun getBestOffers(
    @retrofit2.http.Header("X-Market") market: String,
    @retrofit2.http.Path("vin") vin: String,
    @retrofit2.http.Query("product") productName: String?,
  ): ApiResult<BestOffersDto>

  /**
   * currentMileage is sent as an integer query parameter alongside the vin path segment.
   */
  @retrofit2.http.GET("/api/v1/vehicles/{vin}/soft-offers-contracts")
  suspend fun getSoftOffersContracts(
    @retrofit2.http.Path("vin") vin: String,
    @retrofit2.http.Query("currentMileage") currentMileage: Int,
  ): ContractsDto

  @retrofit2.http.GET("/api/v1/vehicles/{vin}/volvia")
  suspend fun getVolvia(
    @retrofit2.http.Path("vin") vin: String,
    @retrofit2.http.Query("currentMileage") currentMileage: Int,
  ): VolviaDtoWrapper

  /**
   * Unlike getBestOffers, productName is required here and always sent.
   */
  @retrofit2.http.GET("/api/v1/vehicles/{vin}/offers")
  suspend fun getOffers(
    @retrofit2.http.Header("X-Market") market: String,
    @retrofit2.http.Path("vin") vin: String,
    @retrofit2.http.Query("product") productName: String,
  ): ApiResult<OffersDto>

  /**
   * Served under /api/v2 and identified by a client name header instead of X-Market.
   */
  @retrofit2.http.GET("/api/v2/subscriptions")
  suspend fun getGraphqlSubscriptions(
    @retrofit2.http.Header("apollographql-client-name") graphqlClientName: String,
    @retrofit2.http.Query("vin") vin: String,
    @retrofit2.http.Query("locale") locale: String,
  ): ApiResult<SubscriptionsDto>

  /**
   * Named companion that the createVehicleApi factory extends.
   */
  companion object VehicleApiCompanion
}
