/*
 * Dagger factory that builds a LinkAccountHolder. It passes the value from
 * savedStateHandleProvider to FormActivityModule.Companion.provideLinkAccountHolder and returns
 * the result through Preconditions.d. The provider is queried again on each get(), so every call
 * works from whatever object that provider returns at that moment.
 */
package com.stripe.android.paymentelement.embedded.form;

import androidx.lifecycle.N_2;

import com.stripe.android.link.account.LinkAccountHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LinkAccountHolderFactory implements Factory<LinkAccountHolder> {
    public final Provider<N_2> savedStateHandleProvider;

    public LinkAccountHolderFactory(Provider<N_2> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static LinkAccountHolderFactory create(Provider<N_2> savedStateHandleProvider) {
        return new LinkAccountHolderFactory(savedStateHandleProvider);
    }

    public static LinkAccountHolder newInstance(N_2 savedStateHandle) {
        return Preconditions.d(FormActivityModule.Companion.provideLinkAccountHolder(savedStateHandle));
    }

    @Override
    public LinkAccountHolder get() {
        return newInstance(this.savedStateHandleProvider.get());
    }
}
