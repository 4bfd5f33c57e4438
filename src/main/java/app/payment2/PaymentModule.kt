/*
 * Declares a Koin module with a single factory that builds a new PaymentCleanupUseCase on each
 * request, available only under the qualifier CONFIGURE_PAYMENT_SETTINGS_V2.
 */
package app.payment2

import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.paymentcomponent.ui.usecase.createUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Module providing the payment settings use case for the V2 configuration
 */
val paymentModule: Module = module {
    // The qualifier is the same string PaymentOperations.Builder gives for the V2 settings
    // identifier, and an unqualified get of this type does not match this definition.
    factory<PaymentCleanupUseCase>(named("CONFIGURE_PAYMENT_SETTINGS_V2")) {
        PaymentCleanupUseCase.createUseCase(
            context = androidContext(),
            getPaymentSettingsUseCase = get(),
            loadPaymentSettingsUseCase = get(),
        )
    }
}
