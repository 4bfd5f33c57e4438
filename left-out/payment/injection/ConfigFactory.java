/*
 * Stateless Dagger Factory for the DordeVikAvailability from
 * appCoroutineScopeQualifier.provideConfig, shared as one instance through SingletonHolder2;
 * CustomerSheetComponent passes it when building customerSheetLoaderProvider.
 */
package payment.injection;

import app.dordevik.DordeVikAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<DordeVikAvailability> {

    public static final class SingletonHolder2 {
        public static final ConfigFactory INSTANCE = new ConfigFactory();
    }

    public static ConfigFactory create() {
        return SingletonHolder2.INSTANCE;
    }

    /**
     * Unlike BooleanFactory, the result passes through Preconditions.d before it is returned.
     */
    public static DordeVikAvailability provideConfig() {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideConfig());
    }

    @Override
    public DordeVikAvailability get() {
        return provideConfig();
    }
}
