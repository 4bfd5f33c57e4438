/*
 * Puts the article cache, the current user, and the market and owner-info providers behind the
 * calls SupportSession makes. Cache methods do nothing, or return an empty list or null, when no
 * VehicleArticleCache was supplied. Network methods pass through the providers' Result values for
 * callers to unpack.
 */
package com.galrebex.presentation.support.session

import app.articles.cache.VehicleArticleCache
import app.locale2.LocaleUtils
import com.galrebex.presentation.support.domain.ArticleModel
import com.galrebex.presentation.support.domain.OwnerManualArticle
import com.galrebex.presentation.support.domain.VehicleModel
import com.galrebex.support.marketcontent.MarketContentProvider
import com.galrebex.support.marketcontent.MarketContentResponse
import com.galrebex.support.ownerinfo.CarModelResponse
import com.galrebex.support.ownerinfo.OwnerInfoProvider
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase

/**
 * Responsible for fetching and persisting various pieces of content related to a support session.
 */
class SupportSessionPresenter(
    val marketContentProvider: MarketContentProvider,
    val ownerInfoProvider: OwnerInfoProvider,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val supportCache: VehicleArticleCache?
) {
    /** Caches the article as a recently read support article. */
    fun saveArticle(marketId: String, articleModel: ArticleModel) {
        supportCache?.addRecentArticle(marketId, articleModel)
    }

    fun saveVehicleModel(vehicleModel: VehicleModel) {
        supportCache?.saveVehicle(vehicleModel)
    }

    /**
     * Null when getting the current user fails or when the user has no market.
     */
    fun getUserCountryCode(): String? {
        return getAuthorizedUserUseCase.getCurrentUser()
            .getOrNull()
            ?.market
    }

    fun getOwnerManualArticles(
        marketId: String,
        projectCode: String,
        structureWeek: String
    ): List<OwnerManualArticle> {
        // Empty list when there is no cache or when the cache returns null.
        return supportCache?.getRecentArticles(
            marketId,
            projectCode,
            structureWeek
        ) ?: listOf()
    }

    fun loadVehicleModel(vin: String): VehicleModel? {
        return supportCache?.loadVehicle(vin)
    }

    suspend fun fetchMarketContent(countryCode: String): Result<MarketContentResponse> {
        // The system locales are sent along with the country code.
        return marketContentProvider.getMarket(countryCode, LocaleUtils.getSystemLocales())
    }

    suspend fun fetchCarModels(marketId: String, vin: String): Result<List<CarModelResponse>> {
        // The VIN is sent together with the market id.
        return ownerInfoProvider.getVehicleModelInfo(marketId, vin)
    }
}
