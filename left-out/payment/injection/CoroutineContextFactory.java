/*
 * Stateless Dagger Factory for the CoroutineContext from
 * appCoroutineScopeQualifier.provideCoroutineContext; CustomerSheetComponent calls create() at
 * four sites, and all of them get the same INSTANCE.
 */
package payment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextFactory implements Factory<CoroutineContext> {

    public static final class SingletonHolder2 {
        public static final CoroutineContextFactory INSTANCE = new CoroutineContextFactory();
    }

    public static CoroutineContextFactory create() {
        return SingletonHolder2.INSTANCE;
    }

    /**
     * Distinct from BackgroundCoroutineContextFactory, which calls provideBackgroundContext
     * instead.
     */
    public static CoroutineContext provideCoroutineContext() {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideCoroutineContext());
    }

    @Override
    public CoroutineContext get() {
        return provideCoroutineContext();
    }
}
