/*
 * Stateless Dagger Factory for the boolean from appCoroutineScopeQualifier.provideBoolean, which
 * get() boxes to Boolean; CustomerSheetComponent uses it only when building
 * intentConfirmationInterceptorProvider.
 */
package payment.injection;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {

    public static final class SingletonHolder2 {
        public static final BooleanFactory INSTANCE = new BooleanFactory();
    }

    public static BooleanFactory create() {
        return SingletonHolder2.INSTANCE;
    }

    public static boolean provideBoolean() {
        return AccountLinkingContent.appCoroutineScopeQualifier.provideBoolean();
    }

    @Override
    public Boolean get() {
        return provideBoolean();
    }
}
