/*
 * Registers six marketing consent use cases with Koin, each created by a builder function called
 * on the use case type and given a repository looked up through get(). Four of them depend on
 * MarketingConsentRepository. The privacy notice use case depends on PrivacyNoticeRepository, and
 * the company name use case depends on UserMarketRepository. Those repositories must be bound by
 * another loaded module, or resolution fails at injection time.
 */
package com.galrebex.marketing.consent

import com.galrebex.marketing.consent.repository.MarketingConsentRepository
import com.galrebex.marketing.consent.repository.PrivacyNoticeRepository
import com.galrebex.marketing.consent.repository.UserMarketRepository
import com.galrebex.marketing.consent.usecase.GetMarketingConsentPrivacyNoticeUseCase
import com.galrebex.marketing.consent.usecase.GetMarketingConsentStatusUseCase
import com.galrebex.marketing.consent.usecase.GetMarketingConsentUseCase
import com.galrebex.marketing.consent.usecase.GetUserMarketCompanyNameUseCase
import com.galrebex.marketing.consent.usecase.GrantMarketingConsentLaterUseCase
import com.galrebex.marketing.consent.usecase.StoreMarketingConsentUseCase
import com.galrebex.marketing.consent.usecase.buildGetMarketingConsent
import com.galrebex.marketing.consent.usecase.buildGetMarketingConsentStatus
import com.galrebex.marketing.consent.usecase.buildGetUserMarketCompanyName
import com.galrebex.marketing.consent.usecase.buildGrantMarketingConsentLater
import com.galrebex.marketing.consent.usecase.buildPrivacyNotice
import com.galrebex.marketing.consent.usecase.buildStoreMarketingConsent

import org.koin.dsl.module

/**
 * Koin module providing the marketing consent domain use cases as factories, resolving
 * their repositories from the data layer.
 */
val marketingConsentDomainModule = module {
    // factory builds a new instance on every injection, and the type argument registers it under
    // GetMarketingConsentUseCase, so consumers must ask for that exact type.
    factory<GetMarketingConsentUseCase> {
        GetMarketingConsentUseCase.buildGetMarketingConsent(
            marketingConsentRepository = get<MarketingConsentRepository>(),
        )
    }
    // This shares the MarketingConsentRepository binding with the reading use cases, so whether
    // they see one repository instance depends on how that repository is declared.
    factory<StoreMarketingConsentUseCase> {
        StoreMarketingConsentUseCase.buildStoreMarketingConsent(
            marketingConsentRepository = get<MarketingConsentRepository>(),
        )
    }
    factory<GetMarketingConsentStatusUseCase> {
        GetMarketingConsentStatusUseCase.buildGetMarketingConsentStatus(
            marketingConsentRepository = get<MarketingConsentRepository>(),
        )
    }
    // The builder here is named buildPrivacyNotice, without the use case prefix the other builders
    // carry.
    factory<GetMarketingConsentPrivacyNoticeUseCase> {
        GetMarketingConsentPrivacyNoticeUseCase.buildPrivacyNotice(
            privacyNoticeRepository = get<PrivacyNoticeRepository>(),
        )
    }
    // This is the only entry that resolves UserMarketRepository.
    factory<GetUserMarketCompanyNameUseCase> {
        GetUserMarketCompanyNameUseCase.buildGetUserMarketCompanyName(
            userMarketRepository = get<UserMarketRepository>(),
        )
    }
    factory<GrantMarketingConsentLaterUseCase> {
        GrantMarketingConsentLaterUseCase.buildGrantMarketingConsentLater(
            marketingConsentRepository = get<MarketingConsentRepository>(),
        )
    }
}
