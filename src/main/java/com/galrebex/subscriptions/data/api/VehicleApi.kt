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
   * With a leading slash, these paths resolve from the host root and ignore any path in the base
   * URL.
   */
  @http.GET("/api/v1/vehicles/{vin}/best-offers")
  suspend fun getBestOffers(
    @http.Header("X-Market") market: String,
    @http.Path("vin") vin: String,
    @http.Query("product") productName: String,
  ): ApiResult<BestOffersDto>

  /**
   * This method and getVolvia return the body type directly rather than ApiResult. They take no
   * market header.
   */
  @http.GET("/api/v1/vehicles/{vin}/soft-offers-contracts")
  suspend fun getSoftOffersContracts(
    @http.Path("vin") vin: String,
    @http.Query("currentMileage") currentMileage: Int,
  ): ContractsDto

  @http.GET("/api/v1/vehicles/{vin}/volvia")
  suspend fun getVolvia(
    @http.Path("vin") vin: String,
    @http.Query("currentMileage") currentMileage: Int,
  ): VolviaDtoWrapper

  @http.GET("/api/v1/vehicles/{vin}/offers")
  suspend fun getOffers(
    @http.Header("X-Market") market: String,
    @http.Path("vin") vin: String,
    @http.Query("product") productName: String,
  ): ApiResult<OffersDto>

  /**
   * This is a plain GET with a vin query parameter. The apollographql-client-name header names the
   * client, and no X-Market header is sent.
   */
  @http.GET("/api/v2/subscriptions")
  suspend fun getGraphqlSubscriptions(
    @http.Header("apollographql-client-name") graphqlClientName: String,
    @http.Query("vin") vin: String,
    @http.Query("locale") locale: String,
  ): ApiResult<SubscriptionsDto>

  companion object VehicleApiCompanion
}
