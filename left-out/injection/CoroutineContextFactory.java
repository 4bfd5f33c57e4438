/*
 * Provides the CoroutineContext chosen by LinkModule.Companion.provideCoroutineContext, and
 * checkNotNullFromProvides rejects a null result. The factory takes no inputs, so one stateless
 * instance from InstanceHolder serves every create call. The component caches the context itself
 * with DoubleCheck.
 */
package injection;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideCoroutineContext();
  }

  public static CoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(LinkModule.Companion.provideCoroutineContext());
  }

  public static final class InstanceHolder {
    public static final CoroutineContextFactory INSTANCE = new CoroutineContextFactory();
  }
}
