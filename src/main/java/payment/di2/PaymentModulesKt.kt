package payment.di2

import com.galrebex.paymentcomponent.domain.usecase.AddPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.AuthorizeTransactionUseCase
import com.galrebex.paymentcomponent.domain.usecase.ConfirmPaymentSessionUseCase
import com.galrebex.paymentcomponent.domain.usecase.CreateTransactionUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentErrorMessageUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.RemovePaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetAddPaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetPaymentDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetupPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.create
import com.galrebex.paymentcomponent.domain.usecase.createFilteredCard
import com.galrebex.paymentcomponent.domain.usecase.invoke
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * createdAtStart affects only singles, and every definition here is a factory, so nothing is built
 * until first requested.
 */
internal val paymentModule: Module =
    module(createdAtStart = false) {
        definePaymentModule()
    }

/**
 * Each binding is a factory, so every injection gets a new instance and callers never share use
 * case state.
 */
private fun Module.definePaymentModule() {
    // Qualified bindings resolve only when the caller passes the identical named() string; an
    // unqualified request for these types finds no definition.
    factory<LoadPaymentInstrumentsUseCase>(named("LOAD_PAYMENT_INSTRUMENTS_V2")) { createLoadPaymentInstrumentsUseCase() }
    factory<GetPaymentInstrumentsUseCase>(named("GET_PAYMENT_INSTRUMENTS_V2")) { createGetPaymentInstrumentsUseCase() }
    // Same type as GET_PAYMENT_INSTRUMENTS_V2, so the qualifier is the only way to pick this
    // instance over that one.
    factory<GetPaymentInstrumentsUseCase>(named("GET_VALID_PAYMENT_INSTRUMENTS_V2")) { createGetValidPaymentInstrumentsUseCase() }

    // Unqualified bindings are looked up by type alone.
    factory<ConfirmPaymentSessionUseCase> { createConfirmPaymentSessionUseCase() }
    factory<GetPaymentUseCase> { createGetPaymentUseCase() }
    factory<LoadPaymentSettingsUseCase> { createLoadPaymentSettingsUseCase() }
    factory<CreateTransactionUseCase> { createCreateTransactionUseCase() }
    factory<AuthorizeTransactionUseCase> { createAuthorizeTransactionUseCase() }

    factory<SetupPaymentUseCase>(named("SETUP_PAYMENT_INSTRUMENT_V2")) { createSetupPaymentInstrumentUseCase() }
    factory<SetAddPaymentStateUseCase> { createSetAddPaymentStateUseCase() }
    factory<AddPaymentInstrumentUseCase> { createAddPaymentInstrumentUseCase() }
    factory<GetPaymentInstrumentsUseCase2> { createGetPaymentInstrumentsUseCase2() }

    factory<GetPaymentInstrumentUseCase>(named("GET_PAYMENT_INSTRUMENT_V2")) { createGetPaymentInstrumentUseCase() }
    factory<RemovePaymentInstrumentUseCase>(named("REMOVE_PAYMENT_INSTRUMENT_V2")) { createRemovePaymentInstrumentUseCase() }

    factory<SetPaymentDestinationResultUseCase> { createSetPaymentDestinationResultUseCase() }
    factory<GetPaymentDestinationResultUseCase> { createGetPaymentDestinationResultUseCase() }
    factory<UpdateDestinationResultUseCase> { createUpdateDestinationResultUseCase() }
    factory<GetPaymentDestinationResultUseCase2> { createGetPaymentDestinationResultUseCase2() }

    factory<GetPaymentErrorMessageUseCase> { createGetPaymentErrorMessageUseCase() }
}

/**
 * As Scope extensions, these helpers resolve each get() from the requesting scope when the factory
 * runs. A dependency that no loaded module binds fails at that point, not when the module loads.
 */
private fun Scope.createGetPaymentInstrumentUseCase() =
    GetPaymentInstrumentUseCase.create(marketPaymentRepository = get())

private fun Scope.createRemovePaymentInstrumentUseCase() =
    RemovePaymentInstrumentUseCase.create(
        textFlowProvider = get(),
        marketPaymentRepository = get(),
    )

/**
 * The unnamed get() takes its type from the parameter it fills.
 */
private fun Scope.createSetPaymentDestinationResultUseCase() =
    SetPaymentDestinationResultUseCase.create(get())

private fun Scope.createGetPaymentDestinationResultUseCase() =
    GetPaymentDestinationResultUseCase.create(get())

private fun Scope.createUpdateDestinationResultUseCase() =
    UpdateDestinationResultUseCase.create(get())

private fun Scope.createGetPaymentDestinationResultUseCase2() =
    GetPaymentDestinationResultUseCase2(get())

private fun Scope.createGetPaymentErrorMessageUseCase() =
    GetPaymentErrorMessageUseCase(get())

/**
 * Built through createFilteredCard rather than the constructor used for
 * GET_PAYMENT_INSTRUMENTS_V2, though both take the same repository type.
 */
private fun Scope.createGetValidPaymentInstrumentsUseCase() =
    GetPaymentInstrumentsUseCase.createFilteredCard(marketPaymentRepository = get())

private fun Scope.createConfirmPaymentSessionUseCase() =
    ConfirmPaymentSessionUseCase.create(get())

private fun Scope.createGetPaymentUseCase() =
    GetPaymentUseCase(get())

private fun Scope.createLoadPaymentSettingsUseCase() =
    LoadPaymentSettingsUseCase.create(
        textFlowProvider = get(),
        paymentSessionRepository = get(),
    )

private fun Scope.createCreateTransactionUseCase() =
    CreateTransactionUseCase.create(
        textFlowProvider = get(),
        paymentSessionRepository = get(),
    )

private fun Scope.createAuthorizeTransactionUseCase() =
    AuthorizeTransactionUseCase.create(
        textFlowProvider = get(),
        paymentSessionRepository = get(),
    )

private fun Scope.createSetupPaymentInstrumentUseCase() =
    SetupPaymentUseCase.create(
        textFlowProvider = get(),
        marketPaymentRepository = get(),
    )

private fun Scope.createSetAddPaymentStateUseCase() =
    SetAddPaymentStateUseCase(get())

private fun Scope.createLoadPaymentInstrumentsUseCase() =
    LoadPaymentInstrumentsUseCase.create(
        textFlowProvider = get(),
        marketPaymentRepository = get(),
    )

private fun Scope.createGetPaymentInstrumentsUseCase() =
    GetPaymentInstrumentsUseCase(marketPaymentRepository = get())

private fun Scope.createAddPaymentInstrumentUseCase() =
    AddPaymentInstrumentUseCase(get())

private fun Scope.createGetPaymentInstrumentsUseCase2() =
    GetPaymentInstrumentsUseCase2(paymentFlowRepository = get())
