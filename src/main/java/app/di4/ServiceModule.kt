/*
 * Registers the subscription and product mappers along with the two date parsers that several of
 * them share. Mappers that take a parser or another mapper receive it through get. For example,
 * resolving OfferMapper also builds FreeTrialMapper, OfferPriceMapper and DateOnlyParser if they
 * do not yet exist. Registration order does not matter, because a definition is looked up only
 * when its type is first resolved.
 */
package app.di4

import app.booking.dates.DateOnlyParser
import app.booking.dates.IsoDateTimeParser
import app.subscriptions.mapper.AssetUrlValidator
import app.subscriptions.mapper.BestOfferMapper
import app.subscriptions.mapper.ContractMapper
import app.subscriptions.mapper.FreeTrialMapper
import app.subscriptions.mapper.OfferMapper
import app.subscriptions.mapper.ProductDetailMapper
import app.subscriptions.mapper.ProductImageAssetsMapper
import app.subscriptions.mapper.ProductV2Mapper
import app.subscriptions.mapper.ProductsMapper
import app.subscriptions.mapper.SubscriptionMapper
import app.subscriptions.mapper.SubscriptionsResponseMapper
import app.subscriptions.mapper.VocSubscriptionMapper
import app.subscriptions.mapper.VolviaMapper
import app.subscriptions.offer.OfferPriceMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/** Mappers and date parsers: the first eleven are singletons, the rest are created per request. */
val serviceModule: Module =
    module(createdAtStart = false) {
        // SubscriptionMapper takes the date-only parser. The contract, insurance-and-warranty and
        // response mappers take the ISO date-time parser, so swapping a parser here changes how
        // that mapper's dates are parsed.
        single { SubscriptionMapper(get<DateOnlyParser>()) }
        single { ContractMapper(get<IsoDateTimeParser>()) }
        single { VocSubscriptionMapper() }
        // The subscriptions' insurance and warranty mapper (ContractRemoteSource's volviaMapper).
        single { VolviaMapper(get<IsoDateTimeParser>()) }
        single { DateOnlyParser() }
        single { IsoDateTimeParser() }
        single { SubscriptionsResponseMapper(get<IsoDateTimeParser>()) }
        single { OfferPriceMapper() }
        single { FreeTrialMapper() }
        // BestOfferMapper and OfferMapper share the same FreeTrialMapper and OfferPriceMapper
        // singletons. ProductImageAssetsMapper is a factory, so BestOfferMapper keeps the instance
        // built on its first resolution.
        single {
            BestOfferMapper(
                get<FreeTrialMapper>(),
                get<OfferPriceMapper>(),
                get<ProductImageAssetsMapper>()
            )
        }
        single {
            OfferMapper(
                get<FreeTrialMapper>(),
                get<OfferPriceMapper>(),
                get<DateOnlyParser>()
            )
        }
        factory { ProductV2Mapper(get<AssetUrlValidator>()) }
        // Each ProductsMapper gets a fresh ProductV2Mapper, and through it a fresh
        // AssetUrlValidator, but always the same singleton BestOfferMapper.
        factory {
            ProductsMapper(
                get<BestOfferMapper>(),
                get<ProductV2Mapper>()
            )
        }
        factory { ProductDetailMapper() }
        factory { ProductImageAssetsMapper(get<AssetUrlValidator>()) }
        factory { AssetUrlValidator() }
    }
