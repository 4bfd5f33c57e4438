/*
 * Registers Koin factories for the privacy notice and marketing consent APIs, each built from the
 * Android context, configuration repository, server settings and authentication token use case
 * resolved by get(); those must be bound elsewhere or resolution throws.
 */
package se.evtanor.vcc.marketingconsent

import com.galrebex.marketing.consent.datasource.consent.MarketingConsentApi
import com.galrebex.marketing.consent.datasource.privacynotice.PrivacyNoticeApi
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

@Suppress("ktlint:standard:property-naming")
val marketingConsentModule =
    module {
        // Declared as single, so every injection shares one instance for the container's lifetime.
        single<PrivacyNoticeApi> {
            PrivacyNoticeApi.newPrivacyNoticeApi(
                context = androidContext(),
                cepmobConfigurationRepository = get(),
                serverSettings = get(),
                getAuthenticationTokenUseCase = get(),
            )
        }

        single<MarketingConsentApi> {
            MarketingConsentApi.newMarketingConsentApi(
                cepmobConfigurationRepository = get(),
                context = androidContext(),
                serverSettings = get(),
                getAuthenticationTokenUseCase = get(),
            )
        }
    }
