/*
 * Adds a factory on the repository's companion that wraps the given API client in
 * MarketingConsentRepositoryImpl.
 */
package com.galrebex.marketing.consent.repository

import marketing.consent.ConsentApi

fun MarketingConsentRepository.Companion.create(
    marketingConsentApi: ConsentApi,
): MarketingConsentRepository = MarketingConsentRepositoryImpl(marketingConsentApi)
