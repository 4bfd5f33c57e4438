/*
 * Stateless Dagger Factory for the CoroutineContext from
 * appCoroutineScopeQualifier.provideBackgroundContext; every create() call returns the same shared
 * instance.
 */
package payment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class BackgroundCoroutineContextFactory implements Factory<CoroutineContext> {

    /**
     * Holder class, so INSTANCE is built on first use under the JVM's class initialisation rules.
     */
    public static final class SingletonHolder2 {
        public static final BackgroundCoroutineContextFactory INSTANCE = new BackgroundCoroutineContextFactory();
    }

    public static BackgroundCoroutineContextFactory create() {
        return SingletonHolder2.INSTANCE;
    }

    public static CoroutineContext provideBackgroundContext() {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideBackgroundContext());
    }

    @Override
    public CoroutineContext get() {
        return provideBackgroundContext();
    }
}
