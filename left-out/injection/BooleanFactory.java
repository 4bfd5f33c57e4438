/*
 * Supplies the Boolean from LinkModule.Companion.provideBoolean; the factory holds no state, so
 * every create returns one shared instance.
 */
package injection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideBoolean();
  }

  public static BooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideBoolean() {
    return LinkModule.Companion.provideBoolean();
  }

  // The JVM loads this holder class only when create first touches it, so INSTANCE is built lazily
  // and exactly once.
  public static final class InstanceHolder {
    public static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}
