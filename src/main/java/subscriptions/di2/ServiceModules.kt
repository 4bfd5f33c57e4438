/*
 * Defines two Koin modules: one registers the offer text helpers and PriceMapper as factories, the
 * other supplies the device's default Locale.
 */
package subscriptions.di2

import java.util.Locale
import app.offer.text.ContractExpiryText
import app.offer.text.OfferPriceText
import app.offer.text.ServicesLeftText
import app.offer.text.create
import org.koin.dsl.module
import app.payment.mapper.PriceMapper
import app.pricing.PriceFormatter

val serviceModule = module {
    factory<OfferPriceText> {
        OfferPriceText.create(get<PriceFormatter>())
    }
    factory { PriceMapper() }
    factory { ServicesLeftText() }
    factory { ContractExpiryText() }
}

val localeModule = module {
    factory {
        // Because this is a factory, the default Locale is read again on each resolution, so later
        // changes are picked up.
        Locale.getDefault()
    }
}
