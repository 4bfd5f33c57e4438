/*
 * Builds support-portal URLs for a vehicle from its VIN. Each public method fetches limited car
 * information and takes its market. It then looks up the first model entry for that market and
 * VIN, and passes the market, display name and structure week to SupportUrlBuilder. A failed
 * result, a missing market or an empty model list falls back to SUPPORT_START_URL. Every call
 * repeats the lookups, and nothing is cached.
 */
package com.galrebex.support.manual.data.repository

import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.support.ownerinfo.CarModelResponse
import com.galrebex.support.ownerinfo.OwnerInfoProvider
import support.url.SupportUrlBuilder
import vehicleinfo.VinLookup

internal class SupportManualRepositoryImpl(
    private val supportUrlBuilder: SupportUrlBuilder,
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    private val ownerInfoProvider: OwnerInfoProvider,
    ) : VinLookup {
        override suspend fun getCarManualUrl(vin: Vin): String {
            val carInfo = getCarInformation(vin) ?: return SUPPORT_START_URL
            val market = carInfo.market ?: return SUPPORT_START_URL
            val carModelInfo = getCarModelInfo(market, vin)

            return carModelInfo?.let { modelInfo ->
                supportUrlBuilder.buildArticleUrl(
                    vehicleMarket = market,
                    carName = modelInfo.displayName,
                    structureWeek = modelInfo.structureWeek,
                )
            } ?: SUPPORT_START_URL
        }

        /**
         * Uses the same lookup chain as getCarManualUrl; the only difference is that it calls
         * buildSupportUrl instead of buildArticleUrl.
         */
        override suspend fun getHelpCenterUrl(vin: Vin): String {
            val carInfo = getCarInformation(vin) ?: return SUPPORT_START_URL
            val market = carInfo.market ?: return SUPPORT_START_URL
            val carModelInfo = getCarModelInfo(market, vin)

            return carModelInfo?.let { modelInfo ->
                supportUrlBuilder.buildSupportUrl(
                    vehicleMarket = market,
                    carName = modelInfo.displayName,
                    structureWeek = modelInfo.structureWeek,
                )
            } ?: SUPPORT_START_URL
        }

        private suspend fun getCarInformation(vin: Vin):
            LimitedCarInformation? {
            // getOrNull turns a failure Result into null, so a failed use case ends in the start
            // URL instead of passing the error on.
            return getLimitedCarInformationUseCase(vin.value).getOrNull()
        }

        private suspend fun getCarModelInfo(market: String, vin: Vin): CarModelResponse? {
            // Only the first model entry is used; an empty list or a failure gives null.
            return ownerInfoProvider.getVehicleModelInfo(market, vin.value).getOrNull()?.firstOrNull()
        }

        companion object {
            const val SUPPORT_START_URL = "https://www.support-portal.example/intl/support"
        }
    }
