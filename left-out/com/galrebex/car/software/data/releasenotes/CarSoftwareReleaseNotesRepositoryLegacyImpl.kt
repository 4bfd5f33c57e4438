/*
 * Fetches release notes, market content and car model info from the car support API and maps the
 * DTOs to domain types. Results are memoized in per-instance maps for the object's lifetime. Each
 * public method wraps its work in runCatching, so errors from the API, the mappers or an empty
 * list come back as a failed Result. Market content is chosen by a language match against the
 * default locale, falling back to the market flagged preferred.
 */
package com.galrebex.car.software.data.releasenotes

import com.galrebex.car.software.data.releasenotes.cloud.CarModelDto
import com.galrebex.car.software.data.releasenotes.cloud.CarModelMapper
import com.galrebex.car.software.data.releasenotes.cloud.CarSupportApi
import com.galrebex.car.software.data.releasenotes.cloud.MarketContentDto
import com.galrebex.car.software.data.releasenotes.cloud.MarketContentMapper
import com.galrebex.car.software.data.releasenotes.cloud.ReleaseNotesMapper
import com.galrebex.car.software.data.releasenotes.CarSoftwareReleaseNotesRepository
import hn.CarModelInfo
import hn.CarReleaseNotes
import hn.MarketContent
import java.util.Locale

@Suppress("UnusedPrivateMember")
internal class CarSoftwareReleaseNotesRepositoryLegacyImpl(
    private val carSupportApi: CarSupportApi,
) : CarSoftwareReleaseNotesRepository {
    /**
     * Keyed by country code. It stores the unmapped DTO, so MarketContentMapper runs on every
     * getMarketContentByCountryCode call, even on a hit.
     */
    private val marketContentCache = mutableMapOf<String, MarketContentDto>()
    /**
     * Keyed by VIN alone, so marketId plays no part in a cache hit.
     */
    private val carModelInfoCache = mutableMapOf<String, CarModelInfo>()
    private val releaseNotesCache = mutableMapOf<String, CarReleaseNotes>()

    override suspend fun getCarReleaseNotes(
        marketId: String,
        projectCode: String,
        structureWeek: String,
    ): Result<CarReleaseNotes> =
        runCatching {
            // For example, marketId "se", projectCode "p1" and week "w2" give the key "se-p1-w2".
            val key = "$marketId-$projectCode-$structureWeek"
            // Only a successful map is stored; an API or mapping exception skips the also block
            // and becomes a failed Result.
            releaseNotesCache[key] ?: ReleaseNotesMapper.map(
                carSupportApi.getReleaseNotes(marketId, projectCode, structureWeek),
            ).also {
                releaseNotesCache[key] = it
            }
        }

    override suspend fun getMarketContentByCountryCode(countryCode: String): Result<MarketContent> =
        runCatching {
            // getOrThrow rethrows the inner failure, so the outer runCatching reports it.
            MarketContentMapper.map(getMarketContent(countryCode).getOrThrow())
        }

    override suspend fun getCarModelInfo(
        marketId: String,
        vin: String,
    ): Result<CarModelInfo> =
        runCatching {
            // first() throws on an empty list, which becomes a failure; entries after the first
            // are ignored.
            carModelInfoCache[vin] ?: CarModelMapper.map(
                getCarModelInfoList(marketId, vin).getOrThrow().first(),
            ).also {
                carModelInfoCache[vin] = it
            }
        }

    private suspend fun getCarModelInfoList(
        marketId: String,
        vin: String,
    ): Result<List<CarModelDto>> =
        runCatching {
            carSupportApi.getCarModels(marketId, vin)
        }

    private suspend fun getMarketContent(
        countryCode: String,
        localeList: List<Locale> = listOf(Locale.getDefault()),
    ): Result<MarketContentDto> =
        runCatching {
            // A cache hit skips the API call entirely.
            marketContentCache[countryCode] ?: getMarketList(countryCode).getOrThrow()
                .let { markets ->
                    selectMarketContent(countryCode, markets, localeList)
                        ?: markets.first { it.preferred }.also {
                            marketContentCache[countryCode] = it
                        }
                }
        }

    /**
     * Not cached, so each market-content cache miss calls the API again.
     */
    private suspend fun getMarketList(countryCode: String): Result<List<MarketContentDto>> =
        runCatching {
            carSupportApi.getMarkets(countryCode)
        }

    // Returns the first market whose language matches one of the locales, in locale order, and caches it.
    private fun selectMarketContent(
        countryCode: String,
        marketList: List<MarketContentDto>,
        localeList: List<Locale>,
    ): MarketContentDto? =
        localeList.firstNotNullOfOrNull { locale ->
            marketList.firstOrNull { market ->
                locale.language == market.languageCode
            }?.also { marketContentDto ->
                marketContentCache[countryCode] = marketContentDto
            }
        }
}
