/*
 * Stateless Dagger Factory for the Set<String> from appCoroutineScopeQualifier.provideStringSet,
 * with one shared instance; CustomerSheetComponent uses it in three places.
 */
package payment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class StringSetFactory implements Factory<Set<String>> {

    public static final class SingletonHolder2 {
        public static final StringSetFactory INSTANCE = new StringSetFactory();
    }

    public static StringSetFactory create() {
        return SingletonHolder2.INSTANCE;
    }

    /**
     * Each call asks the module again; no set is kept here.
     */
    public static Set<String> provideStringSet() {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideStringSet());
    }

    @Override
    public Set<String> get() {
        return provideStringSet();
    }
}
