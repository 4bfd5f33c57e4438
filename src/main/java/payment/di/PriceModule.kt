package payment.di

import com.galrebex.utils.dateformatter.mediumDateFormatterQualifier
import java.text.Collator
import java.util.Locale
import app.payment.mapper.PaymentMethodsMapper
import mapper.createPaymentMethodsMapper
import offers.presentation.ConfirmationDescriptionMapper
import offers.GetCalendarStatusUseCase
import offers.presentation.PlanListMapper
import offers.presentation.PriceDescriptionMapper
import offers.presentation.PriceItemMapper
import offers.presentation.VatDetailsMapper
import offers.presentation.createConfirmationDescriptionMapper
import offers.createFixedDurationPriceDescriptionMapper
import offers.presentation.createPlanListMapper
import offers.createPriceCollator
import offers.presentation.createPriceItemMapper
import offers.createServiceBasedPriceDescriptionMapper
import offers.presentation.createVatDetailsMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.pricing.PriceFormatter
import pricing.wrapFormatter
import app.meldavio.ServiceLengthFormatter
import meldavio.createFormatter
import app.subscription.pricing.ContractValidityFormatter
import app.subscription.pricing.createContractValidityFormatter

/**
 * The two qualifiers let two PriceItemMapper bindings coexist; an unqualified
 * get<PriceItemMapper>() matches neither, so callers must pass one of these.
 */
val serviceBasedPriceQualifier = named("serviceBasedPriceUiMapper")
val fixedDurationPriceQualifier = named("fixedDurationPriceUiMapper")

val priceModule = module {
    // Factory bindings build a new instance on every get(), so nothing in this module keeps state
    // between injections.
    factory<ServiceLengthFormatter> { ServiceLengthFormatter.createFormatter() }
    factory<PriceItemMapper>(serviceBasedPriceQualifier) {
        PriceItemMapper.createPriceItemMapper(
            priceDescriptionMapper = PriceDescriptionMapper.createServiceBasedPriceDescriptionMapper(),
            priceFormatter = get(),
        )
    }
    factory<PriceItemMapper>(fixedDurationPriceQualifier) {
        PriceItemMapper.createPriceItemMapper(
            priceDescriptionMapper = PriceDescriptionMapper.createFixedDurationPriceDescriptionMapper(),
            priceFormatter = get(),
        )
    }
    factory<PaymentMethodsMapper> {
        PaymentMethodsMapper.createPaymentMethodsMapper()
    }
    factory<ConfirmationDescriptionMapper> {
        ConfirmationDescriptionMapper.createConfirmationDescriptionMapper(
            precisePriceFormatter = get(),
            mediumDateFormatter = get(mediumDateFormatterQualifier),
            serviceLengthFormatter = get(),
        )
    }
    factory<GetCalendarStatusUseCase> {
        GetCalendarStatusUseCase.createPriceCollator(
            collator = Collator.getInstance(Locale.getDefault()),
            context = androidContext().applicationContext,
        )
    }
    factory<PlanListMapper> { PlanListMapper.createPlanListMapper() }
    factory<VatDetailsMapper> {
        VatDetailsMapper.createVatDetailsMapper(
            getCalendarStatusUseCase = get(),
        )
    }
    factory<PriceFormatter> { PriceFormatter.wrapFormatter() }
    factory<ContractValidityFormatter> { ContractValidityFormatter.createContractValidityFormatter() }
}
