package com.galrebex.teltavan.data.datasource.impl

import teltavan.api.TeltaVanApi
import service.booking.api.BookingApi
import mapper.TeltaVanConsentMapper
import mapper.TeltaVanDataPrivacyMapper
import mapper.TeltaVanDescriptionMapper
import mapper.TeltaVanScoreOverviewMapper
import mapper.TeltaVanTripDetailMapper
import teltavan.request.TeltaVanConsentRequestMapper

/**
 * Creates a [TeltaVanDataSourceImpl].
 *
 * @param api Used to interact on the Safety Coach network layer.
 * @param teltaVanDescriptionMapper Used to map a [TeltaVanDescriptionDto] to [Description]
 * @param teltaVanDataPrivacyMapper Used to map a [TeltaVanDataPrivacyDto] to [ArticleData]
 * @param teltaVanConsentDescriptionMapper Used to map a [TeltaVanConsentDescriptionDto] to [ConsentDescription]
 * @param teltaVanConsentRequestDtoMapper Used to map a [TeltaVanConsentRequest] to [TeltaVanConsentRequestDto]
 */
internal fun BookingApi.Companion.createTeltaVanDataSource(
    api: TeltaVanApi,
    teltaVanDescriptionMapper: TeltaVanDescriptionMapper,
    teltaVanDataPrivacyMapper: TeltaVanDataPrivacyMapper,
    teltaVanConsentDescriptionMapper: TeltaVanConsentMapper,
    teltaVanConsentRequestDtoMapper: TeltaVanConsentRequestMapper,
    teltaVanScoreOverviewMapper: TeltaVanScoreOverviewMapper,
    teltaVanTripDetailMapper: TeltaVanTripDetailMapper,
): BookingApi =
    TeltaVanDataSourceImpl(
        api = api,
        teltaVanDescriptionMapper = teltaVanDescriptionMapper,
        teltaVanDataPrivacyMapper = teltaVanDataPrivacyMapper,
        teltaVanConsentDescriptionMapper = teltaVanConsentDescriptionMapper,
        teltaVanConsentRequestDtoMapper = teltaVanConsentRequestDtoMapper,
        teltaVanScoreOverviewMapper = teltaVanScoreOverviewMapper,
        teltaVanTripDetailMapper = teltaVanTripDetailMapper,
    )
