/*
 * Registers price and payment presentation mappers and formatters in Koin, all as factories. The
 * two PriceItemMapper definitions are told apart only by the qualifiers declared below. Both share
 * the PriceFormatter factory with ConfirmationDescriptionMapper. The mapper registered under the
 * GetCalendarStatusUseCase alias is the VatUiMapper that VatDetailsMapper obtains through get().
 * Some dependencies, such as the medium date formatter, come from modules outside this one.
 */
package payment.di

import com.galrebex.utils.dateformatter.mediumDateFormatterQualifier
import java.text.Collator
import java.util.Locale
import app.payment.mapper.PaymentMethodsMapper
import app.payment.mapper.createMapper
import offers.presentation.ConfirmationDescriptionMapper
import offers.presentation.VatUiMapper as GetCalendarStatusUseCase
import offers.presentation.PlanListMapper
import offers.presentation.PriceDescriptionMapper
import offers.presentation.PriceItemMapper
import offers.presentation.VatDetailsMapper
import offers.presentation.createConfirmationDescriptionMapper
import offers.presentation.createDefaultPriceDescriptionMapper
import offers.presentation.createPlanListMapper
import com.galrebex.payment.ui.common.mapper.VatUiMapperImpl
import offers.presentation.createPriceItemMapper
import offers.presentation.createAlternatePriceDescriptionMapper
import offers.presentation.createVatDetailsMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.pricing.PriceFormatter
import app.pricing.toPriceFormatter
import app.meldavio.ServiceLengthFormatter
import app.meldavio.createFormatter
import app.subscription.pricing.ContractValidityFormatter
import app.subscription.pricing.createContractValidityFormatter

/**
 * Callers must pass one of these qualifiers to get a PriceItemMapper, because no unqualified
 * PriceItemMapper definition exists.
 */
val serviceBasedPriceQualifier = named("serviceBasedPriceUiMapper")
val fixedDurationPriceQualifier = named("fixedDurationPriceUiMapper")

val priceModule = module {
    factory<ServiceLengthFormatter> { ServiceLengthFormatter.createFormatter() }
    // This variant builds its description mapper directly with the alternate creator instead of
    // taking it from the container.
    factory<PriceItemMapper>(serviceBasedPriceQualifier) {
        PriceItemMapper.createPriceItemMapper(
            priceDescriptionMapper = PriceDescriptionMapper.createAlternatePriceDescriptionMapper(),
            priceFormatter = get(),
        )
    }
    // The only difference from the service-based variant is the default description mapper.
    factory<PriceItemMapper>(fixedDurationPriceQualifier) {
        PriceItemMapper.createPriceItemMapper(
            priceDescriptionMapper = PriceDescriptionMapper.createDefaultPriceDescriptionMapper(),
            priceFormatter = get(),
        )
    }
    factory<PaymentMethodsMapper> {
        PaymentMethodsMapper.createMapper()
    }
    // The date formatter is looked up by mediumDateFormatterQualifier, so a module that supplies a
    // formatter under that qualifier must be loaded.
    factory<ConfirmationDescriptionMapper> {
        ConfirmationDescriptionMapper.createConfirmationDescriptionMapper(
            priceFormatter = get(),
            dateFormatter = get(mediumDateFormatterQualifier),
            serviceLengthFormatter = get(),
        )
    }
    // GetCalendarStatusUseCase is an import alias for VatUiMapper, so this definition supplies
    // VatUiMapper requests. The collator uses the default locale at the moment of injection. The
    // mapper receives the application context, not whichever Context Koin was started with.
    factory<GetCalendarStatusUseCase> {
        VatUiMapperImpl(
            collator = Collator.getInstance(Locale.getDefault()),
            context = androidContext().applicationContext,
        )
    }
    factory<PlanListMapper> { PlanListMapper.createPlanListMapper() }
    // get() here resolves to the VatUiMapperImpl factory defined above.
    factory<VatDetailsMapper> {
        VatDetailsMapper.createVatDetailsMapper(
            vatUiMapper = get(),
        )
    }
    // The price item mappers and the confirmation description mapper each receive a new formatter
    // from this factory.
    factory<PriceFormatter> { PriceFormatter.toPriceFormatter() }
    factory<ContractValidityFormatter> { ContractValidityFormatter.createContractValidityFormatter() }
}
