/*
 * Dagger factory that obtains a ConfirmationHandler from
 * FormActivityModule.Companion.provideConfirmationHandler rather than from a constructor. get()
 * resolves the subcomponent, the coroutine scope and the coroutine context from their providers,
 * in that order. newInstance forwards them to the module method and returns its result through
 * Preconditions.d, so whether each call yields a new handler is up to that module method.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmationHandlerFactory implements Factory<ConfirmationHandler> {
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider<ConfirmationHandler.ConfirmationHandlerSubcomponent> subcomponentProvider;

    /**
     * The constructor takes the subcomponent, scope and context in the order the module method
     * expects, not in field declaration order, and create() and get() keep that same order.
     */
    public ConfirmationHandlerFactory(Provider<ConfirmationHandler.ConfirmationHandlerSubcomponent> subcomponentProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.subcomponentProvider = subcomponentProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static ConfirmationHandlerFactory create(Provider<ConfirmationHandler.ConfirmationHandlerSubcomponent> subcomponentProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new ConfirmationHandlerFactory(subcomponentProvider, coroutineScopeProvider, coroutineContextProvider);
    }

    public static ConfirmationHandler newInstance(ConfirmationHandler.ConfirmationHandlerSubcomponent subcomponent, CoroutineScope coroutineScope, CoroutineContext coroutineContext) {
        return Preconditions.d(FormActivityModule.Companion.provideConfirmationHandler(subcomponent, coroutineScope, coroutineContext));
    }

    @Override
    public ConfirmationHandler get() {
        return newInstance(this.subcomponentProvider.get(), this.coroutineScopeProvider.get(), this.coroutineContextProvider.get());
    }
}
