/*
 * Registers the mapper classes as Koin factories, so every get() builds a new instance, and wires
 * the partner and score mappers into the mappers that take them.
 */
package com.galrebex.teltavan.data.di

import mapper.TeltaVanConsentMapper
import mapper.TeltaVanDataPrivacyMapper
import mapper.TeltaVanDescriptionMapper
import mapper.TeltaVanPartnerMapper
import mapper.TeltaVanScoreMapper
import mapper.TeltaVanScoreOverviewMapper
import mapper.TeltaVanTripDetailMapper
import org.koin.dsl.module
import teltavan.request.TeltaVanConsentRequestMapper

val UseCaseModule = module {

    // Has no dependencies; the description, privacy, consent and score overview mappers each
    // receive their own new partner mapper.
    factory { TeltaVanPartnerMapper() }
    factory { TeltaVanDescriptionMapper(teltaVanPartnerMapper = get()) }
    factory { TeltaVanDataPrivacyMapper(teltaVanPartnerMapper = get()) }
    factory { TeltaVanConsentMapper(teltaVanPartnerMapper = get()) }
    factory { TeltaVanConsentRequestMapper() }
    factory { TeltaVanScoreMapper() }
    factory { TeltaVanScoreOverviewMapper(teltaVanPartnerMapper = get(), teltaVanScoreMapper = get()) }
    factory { TeltaVanTripDetailMapper(teltaVanScoreMapper = get()) }
}
