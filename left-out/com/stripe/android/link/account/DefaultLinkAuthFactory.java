/*
 * Dagger factory for DefaultLinkAuth. The constructor or create() stores the five providers once.
 * Each get() resolves all five and passes the values to newInstance, which calls the
 * DefaultLinkAuth constructor directly, so every get() yields a fresh object. Because newInstance
 * is public and static, callers can also build the same object from values they already hold.
 */
package com.stripe.android.link.account;

import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.attestation.IntegrityTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import link.LinkAccountGate;

public final class DefaultLinkAuthFactory implements Factory<DefaultLinkAuth> {
    public final Provider<IntegrityTokenProvider> attestationProvider;
    public final Provider<ErrorReporter> errorReporterProvider;
    public final Provider<LinkAuthApi> linkAuthProvider;
    /**
     * Despite its name, this provider supplies a LinkAccountGate, which becomes the first
     * DefaultLinkAuth constructor argument.
     */
    public final Provider<LinkAccountGate> linkAccountRepositoryProvider;
    public final Provider<String> publishableKeyProvider;

    /**
     * Parameters here, in create() and in newInstance follow the DefaultLinkAuth constructor order
     * rather than the alphabetical field order, so a new dependency must go in the matching
     * position in all four places.
     */
    public DefaultLinkAuthFactory(Provider<LinkAccountGate> linkAccountRepositoryProvider, Provider<LinkAuthApi> linkAuthProvider, Provider<IntegrityTokenProvider> attestationProvider, Provider<ErrorReporter> errorReporterProvider, Provider<String> publishableKeyProvider) {
        this.linkAccountRepositoryProvider = linkAccountRepositoryProvider;
        this.linkAuthProvider = linkAuthProvider;
        this.attestationProvider = attestationProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.publishableKeyProvider = publishableKeyProvider;
    }

    public static DefaultLinkAuthFactory create(Provider<LinkAccountGate> linkAccountRepositoryProvider, Provider<LinkAuthApi> linkAuthProvider, Provider<IntegrityTokenProvider> attestationProvider, Provider<ErrorReporter> errorReporterProvider, Provider<String> publishableKeyProvider) {
        return new DefaultLinkAuthFactory(linkAccountRepositoryProvider, linkAuthProvider, attestationProvider, errorReporterProvider, publishableKeyProvider);
    }

    public static DefaultLinkAuth newInstance(LinkAccountGate linkAccountRepository, LinkAuthApi linkAuth, IntegrityTokenProvider attestation, ErrorReporter errorReporter, String publishableKey) {
        DefaultLinkAuth defaultLinkAuth = new DefaultLinkAuth(linkAccountRepository, linkAuth, attestation, errorReporter, publishableKey);
        return defaultLinkAuth;
    }

    @Override
    public DefaultLinkAuth get() {
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order, each exactly once per call.
        return newInstance(this.linkAccountRepositoryProvider.get(), this.linkAuthProvider.get(), this.attestationProvider.get(), this.errorReporterProvider.get(), this.publishableKeyProvider.get());
    }
}
