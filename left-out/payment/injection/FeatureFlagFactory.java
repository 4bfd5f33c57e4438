/*
 * Stateless Dagger Factory for the boolean from appCoroutineScopeQualifier.provideFeatureFlag;
 * CustomerSheetComponent reads it both for the logger's enabled state and for the payment launcher
 * factory.
 */
package payment.injection;

import dagger.internal.Factory;

public final class FeatureFlagFactory implements Factory<Boolean> {

    public static final class SingletonHolder2 {
        public static final FeatureFlagFactory INSTANCE = new FeatureFlagFactory();
    }

    public static FeatureFlagFactory create() {
        return SingletonHolder2.INSTANCE;
    }

    public static boolean provideFeatureFlag() {
        return AccountLinkingContent.appCoroutineScopeQualifier.provideFeatureFlag();
    }

    @Override
    public Boolean get() {
        return provideFeatureFlag();
    }
}
