/*
 * Registers the payment use cases with Koin as factory definitions, so every injection builds a
 * fresh instance instead of sharing one. The module value wraps definePaymentModule, which binds
 * each use case type, some under a string qualifier, to a private Scope extension. Each of those
 * extensions calls an extension builder on the use case type and fills its arguments with get().
 * Koin resolves each argument by the parameter type the builder expects. No state is held here,
 * and a dependency missing from the graph fails only when the use case that needs it is first
 * requested.
 */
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
import com.galrebex.paymentcomponent.domain.usecase.build
import com.galrebex.paymentcomponent.domain.usecase.buildValidInstrumentsV2
import com.galrebex.paymentcomponent.domain.usecase.createAddPaymentInstrumentUpdateUseCase
import com.galrebex.paymentcomponent.domain.usecase.createFindPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.createGetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.createPaymentDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.createPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.createSetupPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.createUpdateDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.newAddPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.newAuthorizeTransactionUseCase
import com.galrebex.paymentcomponent.domain.usecase.newConfirmPaymentSessionUseCase
import com.galrebex.paymentcomponent.domain.usecase.newCreateTransactionUseCase
import com.galrebex.paymentcomponent.domain.usecase.newGetPaymentDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.newLoadPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.newLoadPaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.newRemovePaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.newSetPaymentDestinationResultUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Kept internal, so only code in the same Kotlin module, such as the PaymentModules list, can
 * reference it.
 */
internal val paymentModule: Module =
    module(createdAtStart = false) {
        // createdAtStart only affects eager singletons, so it changes nothing here: every
        // definition below is a factory and nothing is built when the module loads.
        definePaymentModule()
    }

/**
 * Runs with the Module as receiver, so each factory call registers directly on paymentModule when
 * the module lambda executes.
 */
private fun Module.definePaymentModule() {
    // A qualified definition must be requested with the same named qualifier, and an unqualified
    // lookup of this type will not match it.
    factory<LoadPaymentInstrumentsUseCase>(named("LOAD_PAYMENT_INSTRUMENTS_V2")) { createLoadPaymentInstrumentsUseCase() }
    factory<GetPaymentInstrumentsUseCase>(named("GET_PAYMENT_INSTRUMENTS_V2")) { createGetPaymentInstrumentsUseCase() }
    // Shares the GetPaymentInstrumentsUseCase type with the binding above, so the two qualifiers
    // are what let consumers pick one builder or the other.
    factory<GetPaymentInstrumentsUseCase>(named("GET_VALID_PAYMENT_INSTRUMENTS_V2")) { createGetValidPaymentInstrumentsUseCase() }

    // An unqualified binding is resolved by type alone, so a second unqualified binding of the
    // same type would collide with it.
    factory<ConfirmPaymentSessionUseCase> { createConfirmPaymentSessionUseCase() }
    factory<GetPaymentUseCase> { createGetPaymentUseCase() }
    factory<LoadPaymentSettingsUseCase> { createLoadPaymentSettingsUseCase() }
    factory<CreateTransactionUseCase> { createCreateTransactionUseCase() }
    factory<AuthorizeTransactionUseCase> { createAuthorizeTransactionUseCase() }

    // SetupPaymentUseCase is registered only under this qualifier, so consumers must ask for it by
    // name.
    factory<SetupPaymentUseCase>(named("SETUP_PAYMENT_INSTRUMENT_V2")) { createSetupPaymentInstrumentUseCase() }
    factory<SetAddPaymentStateUseCase> { createSetAddPaymentStateUseCase() }
    factory<AddPaymentInstrumentUseCase> { createAddPaymentInstrumentUseCase() }
    // GetPaymentInstrumentsUseCase2 is a distinct type, so it stays unqualified without clashing
    // with the two GetPaymentInstrumentsUseCase bindings.
    factory<GetPaymentInstrumentsUseCase2> { createGetPaymentInstrumentsUseCase2() }

    // The lookup and removal use cases are both qualified, so their injection sites need the
    // matching names.
    factory<GetPaymentInstrumentUseCase>(named("GET_PAYMENT_INSTRUMENT_V2")) { createGetPaymentInstrumentUseCase() }
    factory<RemovePaymentInstrumentUseCase>(named("REMOVE_PAYMENT_INSTRUMENT_V2")) { createRemovePaymentInstrumentUseCase() }

    factory<SetPaymentDestinationResultUseCase> { createSetPaymentDestinationResultUseCase() }
    factory<GetPaymentDestinationResultUseCase> { createGetPaymentDestinationResultUseCase() }
    factory<UpdateDestinationResultUseCase> { createUpdateDestinationResultUseCase() }
    factory<GetPaymentDestinationResultUseCase2> { createGetPaymentDestinationResultUseCase2() }

    factory<GetPaymentErrorMessageUseCase> { createGetPaymentErrorMessageUseCase() }
}

/**
 * get() takes its type from the builder's parameter, so changing that parameter changes which
 * binding is looked up.
 */
private fun Scope.createGetPaymentInstrumentUseCase() =
    GetPaymentInstrumentUseCase.createFindPaymentInstrumentUseCase(get())

/**
 * The two get() calls are resolved independently, one for each builder parameter and each by that
 * parameter's type.
 */
private fun Scope.createRemovePaymentInstrumentUseCase() =
    RemovePaymentInstrumentUseCase.newRemovePaymentInstrumentUseCase(get(), get())

private fun Scope.createSetPaymentDestinationResultUseCase() =
    SetPaymentDestinationResultUseCase.newSetPaymentDestinationResultUseCase(get())

private fun Scope.createGetPaymentDestinationResultUseCase() =
    GetPaymentDestinationResultUseCase.createPaymentDestinationResultUseCase(get())

private fun Scope.createUpdateDestinationResultUseCase() =
    UpdateDestinationResultUseCase.createUpdateDestinationResultUseCase(get())

private fun Scope.createGetPaymentDestinationResultUseCase2() =
    GetPaymentDestinationResultUseCase2.newGetPaymentDestinationResultUseCase(get())

/**
 * Its builder is named build rather than following the new or create pattern, but it still
 * receives one resolved dependency.
 */
private fun Scope.createGetPaymentErrorMessageUseCase() =
    GetPaymentErrorMessageUseCase.build(get())

/**
 * Built through buildValidInstrumentsV2 rather than the factory used for
 * GET_PAYMENT_INSTRUMENTS_V2, though both take the same repository type.
 */
private fun Scope.createGetValidPaymentInstrumentsUseCase() =
    GetPaymentInstrumentsUseCase.buildValidInstrumentsV2(get())

private fun Scope.createConfirmPaymentSessionUseCase() =
    ConfirmPaymentSessionUseCase.newConfirmPaymentSessionUseCase(get())

private fun Scope.createGetPaymentUseCase() =
    GetPaymentUseCase.createPaymentUseCase(get())

private fun Scope.createLoadPaymentSettingsUseCase() =
    LoadPaymentSettingsUseCase.newLoadPaymentSettingsUseCase(get(), get())

/**
 * get() runs on every request, so the dependencies are looked up again each time this factory
 * fires.
 */
private fun Scope.createCreateTransactionUseCase() =
    CreateTransactionUseCase.newCreateTransactionUseCase(get(), get())

private fun Scope.createAuthorizeTransactionUseCase() =
    AuthorizeTransactionUseCase.newAuthorizeTransactionUseCase(get(), get())

/**
 * Backs the SETUP_PAYMENT_INSTRUMENT_V2 binding and takes two resolved dependencies.
 */
private fun Scope.createSetupPaymentInstrumentUseCase() =
    SetupPaymentUseCase.createSetupPaymentInstrumentUseCase(get(), get())

private fun Scope.createSetAddPaymentStateUseCase() =
    SetAddPaymentStateUseCase.createAddPaymentInstrumentUpdateUseCase(get())

/**
 * Backs LOAD_PAYMENT_INSTRUMENTS_V2, and its two dependencies are resolved from the same scope the
 * factory runs in.
 */
private fun Scope.createLoadPaymentInstrumentsUseCase() =
    LoadPaymentInstrumentsUseCase.newLoadPaymentInstrumentsUseCase(get(), get())

/**
 * Backs the GET_PAYMENT_INSTRUMENTS_V2 binding, in contrast to the valid-instruments builder
 * above.
 */
private fun Scope.createGetPaymentInstrumentsUseCase() =
    GetPaymentInstrumentsUseCase.createGetPaymentInstrumentsUseCase(get())

/**
 * A new AddPaymentInstrumentUseCase is built per request because its binding is a factory.
 */
private fun Scope.createAddPaymentInstrumentUseCase() =
    AddPaymentInstrumentUseCase.newAddPaymentInstrumentUseCase(get())

/**
 * The builder name createGetPaymentInstrumentsUseCase also appears on
 * GetPaymentInstrumentsUseCase, so the receiver type decides which imported extension runs.
 */
private fun Scope.createGetPaymentInstrumentsUseCase2() =
    GetPaymentInstrumentsUseCase2.createGetPaymentInstrumentsUseCase(get())
