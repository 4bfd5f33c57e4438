/*
 * Dagger Factory that reads a Boolean from its provider on every get() and turns it into the
 * Logger2 returned by appCoroutineScopeQualifier.provideEnabledState; CustomerSheetComponent feeds
 * it FeatureFlagFactory's value.
 */
package payment.injection;

import app.apiversion.Logger2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnabledStateFactory implements Factory<Logger2> {
    public final dagger.internal.Provider<Boolean> enabledProvider;

    public EnabledStateFactory(dagger.internal.Provider<Boolean> enabledProvider) {
        this.enabledProvider = enabledProvider;
    }

    public static EnabledStateFactory create(dagger.internal.Provider<Boolean> enabledProvider) {
        return new EnabledStateFactory(enabledProvider);
    }

    /**
     * Takes a plain boolean despite its provider-like parameter name.
     */
    public static Logger2 provideEnabledState(boolean enabledProvider) {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideEnabledState(enabledProvider));
    }

    @Override
    public Logger2 get() {
        // get() unboxes the Boolean here, so a null from the provider would throw
        // NullPointerException.
        return provideEnabledState(enabledProvider.get());
    }
}
