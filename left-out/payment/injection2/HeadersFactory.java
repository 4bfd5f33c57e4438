/*
 * Supplies the header map from ApiModule.provideHeaders, calling the held module again on every
 * get() without caching and rejecting a null map with NullPointerException.
 */
package payment.injection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class HeadersFactory implements Factory<Map<String, String>> {
    public final ApiModule module;

    public HeadersFactory(ApiModule instance) {
        this.module = instance;
    }

    public static HeadersFactory create(ApiModule instance) {
        return new HeadersFactory(instance);
    }

    public static Map<String, String> provideHeaders(ApiModule instance) {
         return Preconditions.checkNotNullFromProvides(instance.provideHeaders());
    }

    @Override
    public Map<String, String> get() {
        return provideHeaders(module);
    }
}
