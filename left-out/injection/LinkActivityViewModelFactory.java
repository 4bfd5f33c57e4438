/*
 * Builds a LinkActivityViewModel by reading nine providers and passing their values to
 * LinkViewModelModule.Companion.provideLinkActivityViewModel. The constructor and create only
 * store provider references, so nothing is resolved until get. checkNotNullFromProvides then
 * rejects a null view model with a NullPointerException. The component caches this factory with
 * DoubleCheck, so get runs at most once per component there.
 */
package injection;

import androidx.lifecycle.N_2;

import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.account.c_2;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkActivityViewModelFactory implements Factory<LinkActivityViewModel> {
  // In the component this wraps the component instance itself through InstanceFactory.
  public final Provider<ZenroBexAnalytics> linkComponentProvider;

  // In the component this provider is not wrapped in DoubleCheck, unlike most other inputs to this
  // factory.
  public final Provider<DefaultConfirmationHandler.b_2> confirmationHandlerProvider;

  public final Provider<com.stripe.android.link.account.d_2> accountManagerProvider;

  public final Provider<c_2> accountProvider;

  public final Provider<EventReporter> eventReporterProvider;

  public final Provider<LinkConfiguration> configurationProvider;

  public final Provider<com.stripe.android.link.attestation.b_2> attestationProvider;

  public final Provider<N_2> savedStateHandleProvider;

  // Its value is unboxed when passed to provideViewModel, so a provider returning null would throw
  // a NullPointerException inside get.
  public final Provider<Boolean> enableLoggingProvider;

  public LinkActivityViewModelFactory(Provider<ZenroBexAnalytics> linkComponentProvider,
      Provider<DefaultConfirmationHandler.b_2> confirmationHandlerProvider,
      Provider<com.stripe.android.link.account.d_2> accountManagerProvider, Provider<c_2> accountProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<LinkConfiguration> configurationProvider,
      Provider<com.stripe.android.link.attestation.b_2> attestationProvider,
      Provider<N_2> savedStateHandleProvider,
      Provider<Boolean> enableLoggingProvider) {
    this.linkComponentProvider = linkComponentProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountProvider = accountProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.configurationProvider = configurationProvider;
    this.attestationProvider = attestationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.enableLoggingProvider = enableLoggingProvider;
  }

  @Override
  public LinkActivityViewModel get() {
    // Every provider is read on each call: cached ones return their shared instance, and uncached
    // ones return whatever their own factory produces.
    return provideViewModel(linkComponentProvider.get(), confirmationHandlerProvider.get(), accountManagerProvider.get(), accountProvider.get(), eventReporterProvider.get(), configurationProvider.get(), attestationProvider.get(), savedStateHandleProvider.get(), enableLoggingProvider.get());
  }

  public static LinkActivityViewModelFactory create(
      Provider<ZenroBexAnalytics> linkComponentProvider,
      Provider<DefaultConfirmationHandler.b_2> confirmationHandlerProvider,
      Provider<com.stripe.android.link.account.d_2> accountManagerProvider, Provider<c_2> accountProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<LinkConfiguration> configurationProvider,
      Provider<com.stripe.android.link.attestation.b_2> attestationProvider,
      Provider<N_2> savedStateHandleProvider,
      Provider<Boolean> enableLoggingProvider) {
    return new LinkActivityViewModelFactory(linkComponentProvider, confirmationHandlerProvider, accountManagerProvider, accountProvider, eventReporterProvider, configurationProvider, attestationProvider, savedStateHandleProvider, enableLoggingProvider);
  }

  // Can be called directly with plain values, bypassing providers, and the result still goes
  // through checkNotNullFromProvides.
  public static LinkActivityViewModel provideViewModel(ZenroBexAnalytics linkComponent,
      DefaultConfirmationHandler.b_2 confirmationHandlerFactory, com.stripe.android.link.account.d_2 accountManager,
      c_2 accountHolder, EventReporter eventReporter, LinkConfiguration configuration,
      com.stripe.android.link.attestation.b_2 attestationCheck, N_2 savedStateHandle, boolean enableLogging) {
    return Preconditions.checkNotNullFromProvides(LinkViewModelModule.Companion.provideLinkActivityViewModel(linkComponent, confirmationHandlerFactory, accountManager, accountHolder, eventReporter, configuration, attestationCheck, savedStateHandle, enableLogging));
  }
}
