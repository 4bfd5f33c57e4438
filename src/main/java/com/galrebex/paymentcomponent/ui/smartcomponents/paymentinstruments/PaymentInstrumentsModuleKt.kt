/*
 * Builds the dependency scope for the payment instruments screen, keyed by
 * PaymentInstrumentsIdentifier. The list mapper and the two selection use cases are scoped here
 * and feed the presentable, which together with the analytics and back-navigation definitions
 * supplies the orchestrator. The use case that supplies the instrument list is chosen at runtime
 * by a qualifier name read from PaymentOperations.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.payment2.PaymentOperations
import com.galrebex.paymentcomponent.domain.usecase.GetSelectedPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateSelectedInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.createUpdateSelectedInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.selectedPaymentInstrumentUseCase
import com.galrebex.utils.dateformatter.mediumDateFormatterQualifier as dateFormatterQualifier
import org.koin.core.qualifier.named
import payment.selection.PaymentListMapper
import payment.selection.createMapper as createPaymentListMapper

fun getPaymentInstrumentsModule() =
    parchScope<PaymentInstrumentsIdentifier> {
        scoped {
            // The mapper receives the formatter registered under the medium date formatter
            // qualifier.
            PaymentListMapper.createPaymentListMapper(get(dateFormatterQualifier))
        }

        scoped {
            UpdateSelectedInstrumentUseCase.createUpdateSelectedInstrumentUseCase(get())
        }

        scoped {
            GetSelectedPaymentInstrumentUseCase.selectedPaymentInstrumentUseCase(get())
        }

        // The coroutine scope handed to this lambda is passed on to the presentable factory, along
        // with the use cases and list mapper resolved from this scope.
        viewDataMapper { coroutineScope ->
            PaymentInstrumentsContract.createPaymentInstrumentsPresentable(
                setSelectedPaymentInstrumentUseCase = get(),
                getSelectedPaymentInstrumentUseCase = get(),
                paymentInstrumentsStateFactory = get(),
                coroutineScope = coroutineScope,
            )
        }

        analytics {
            PaymentInstrumentsAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        navigation {
            BackNavigationDelegate(backNavigation = get())
        }

        orchestrator {
            // Which GetPaymentInstrumentsUseCase is injected depends on the identifier
            // PaymentOperations reports, looked up as a Koin named qualifier; if no definition
            // carries that name, resolution fails when the orchestrator is created.
            val paymentOperations = get<PaymentOperations>()
            PaymentInstrumentsScreen.createPaymentInstrumentsViewOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                coroutineScope = get(),
                getPaymentInstrumentsUseCase = get(
                    named(paymentOperations.getPaymentInstrumentsIdentifier),
                ),
            )
        }
    }
