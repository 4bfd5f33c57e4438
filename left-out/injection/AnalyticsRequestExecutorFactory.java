/*
 * Adapts a DefaultAnalyticsRequestExecutor into the c_2 type that dependents expect. get reads the
 * executor from the stored provider and passes it to
 * LinkModule.Companion.provideAnalyticsRequestExecutor. This class keeps no cache, so each get
 * repeats that call; the component wraps this factory in DoubleCheck to reuse one value.
 */
package injection;

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.c_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsRequestExecutorFactory implements Factory<c_2> {
  public final Provider<DefaultAnalyticsRequestExecutor> executorProvider;

  public AnalyticsRequestExecutorFactory(Provider<DefaultAnalyticsRequestExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public c_2 get() {
    return provideAnalyticsRequestExecutor(executorProvider.get());
  }

  public static AnalyticsRequestExecutorFactory create(
      Provider<DefaultAnalyticsRequestExecutor> executorProvider) {
    return new AnalyticsRequestExecutorFactory(executorProvider);
  }

  public static c_2 provideAnalyticsRequestExecutor(
      DefaultAnalyticsRequestExecutor executor) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point, so callers never see null.
    return Preconditions.checkNotNullFromProvides(LinkModule.Companion.provideAnalyticsRequestExecutor(executor));
  }
}
