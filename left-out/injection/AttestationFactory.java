/*
 * Builds a com.stripe.attestation.b_2 from the Application through
 * AttestationModule.Companion.provideAttestation. get reads the application provider and calls the
 * static provideAttestation, which callers can also use directly without a factory instance.
 * Nothing is cached here, so each get calls the module again.
 */
package injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttestationFactory implements Factory<com.stripe.attestation.b_2> {
  public final Provider<Application> applicationProvider;

  public AttestationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.stripe.attestation.b_2 get() {
    return provideAttestation(applicationProvider.get());
  }

  public static AttestationFactory create(Provider<Application> applicationProvider) {
    return new AttestationFactory(applicationProvider);
  }

  public static com.stripe.attestation.b_2 provideAttestation(Application application) {
    // A null from the module fails here with a NullPointerException before it can reach callers.
    return Preconditions.checkNotNullFromProvides(AttestationModule.Companion.provideAttestation(application));
  }
}
