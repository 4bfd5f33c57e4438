package com.galrebex.insurance.data.datasource

import app.insurance.network.InsuranceApi
import app.insurance.mapper.ErrorMapper
import app.insurance.mapper.InsuranceMapper
import app.insurance.mapper.MarketConfigMapper
import app.insurance.mapper.OfferDetailsMapper
import app.insurance.mapper.PolicyMapper
import app.insurance.mapper.QuoteMapper
import app.insurance.mapper.RequestMapper

/**
 * Creates an InsuranceDataSource implementation with the provided dependencies.
 *
 * @param api The InsuranceApi instance
 * @param quoteMapper Mapper for Quote objects
 * @param quoteRequestDtoMapper Mapper for QuoteRequest objects
 * @param insuranceMapper Mapper for Insurance objects
 * @param marketConfigMapper Mapper for MarketConfig objects
 * @param policyMapper Mapper for PolicyData objects
 * @param insuranceOfferDetailsMapper Mapper for InsuranceOfferDetails objects
 * @param errorMapper Mapper for API errors
 * @return InsuranceDataSource instance
 */
internal fun InsuranceDataSource.Companion.create(
    api: InsuranceApi,
    quoteMapper: QuoteMapper,
    quoteRequestDtoMapper: RequestMapper,
    insuranceMapper: InsuranceMapper,
    marketConfigMapper: MarketConfigMapper,
    policyMapper: PolicyMapper,
    insuranceOfferDetailsMapper: OfferDetailsMapper,
    errorMapper: ErrorMapper
): InsuranceDataSource = InsuranceDataSourceImpl(
    api = api,
    quoteMapper = quoteMapper,
    quoteRequestDtoMapper = quoteRequestDtoMapper,
    insuranceMapper = insuranceMapper,
    marketConfigMapper = marketConfigMapper,
    policyMapper = policyMapper,
    insuranceOfferDetailsMapper = insuranceOfferDetailsMapper,
    errorMapper = errorMapper
)
