/*
 * Turns the component's Application into the Context that CustomerSheetComponent feeds to
 * analyticsRequestFactoryProvider, stripeApiRepositoryProvider and googlePayRepositoryProvider.
 */
package payment.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    public final dagger.internal.Provider<Application> applicationProvider;

    public ContextFactory(dagger.internal.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ContextFactory create(dagger.internal.Provider<Application> applicationProvider) {
        return new ContextFactory(applicationProvider);
    }

    public static Context provideContext(Application application) {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideContext(application));
    }

    @Override
    public Context get() {
        // Reads the Application again on every call and caches no Context, so repeated get() calls
        // repeat the module call.
        return provideContext(applicationProvider.get());
    }
}
