/*
 * Creates a com.stripe.android.repository.a_2 from a Logger2 and a CoroutineContext through
 * AttestationModule.Companion.provideRepository. get resolves both providers at call time and
 * calls the module again each time, since the factory stores only provider references. A null from
 * the module fails in checkNotNullFromProvides.
 */
package injection;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.apiversion.Logger2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryFactory implements Factory<com.stripe.android.repository.a_2> {
  public final Provider<Logger2> analyticsConfigProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public RepositoryFactory(Provider<Logger2> analyticsConfigProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public com.stripe.android.repository.a_2 get() {
    return provideRepository(analyticsConfigProvider.get(), coroutineContextProvider.get());
  }

  // Stores the providers without calling them, so their values are first read when get runs. Null
  // providers are not checked here and fail only at get.
  public static RepositoryFactory create(Provider<Logger2> analyticsConfigProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new RepositoryFactory(analyticsConfigProvider, coroutineContextProvider);
  }

  public static com.stripe.android.repository.a_2 provideRepository(Logger2 analyticsConfig,
      CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(AttestationModule.Companion.provideRepository(analyticsConfig, coroutineContext));
  }
}
