/*
 * Returns the Set<String> from LinkModule.Companion.provideStringSet, and checkNotNullFromProvides
 * rejects a null result with a NullPointerException.
 */
package injection;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StringSetFactory implements Factory<Set<String>> {
  @Override
  public Set<String> get() {
    return provideStringSet();
  }

  public static StringSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<String> provideStringSet() {
    return Preconditions.checkNotNullFromProvides(LinkModule.Companion.provideStringSet());
  }

  // The JVM loads this holder only when create first touches it, so the single stateless factory
  // is created lazily and at most once.
  public static final class InstanceHolder {
    public static final StringSetFactory INSTANCE = new StringSetFactory();
  }
}
