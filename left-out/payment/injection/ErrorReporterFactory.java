/*
 * Dagger Factory that builds the ErrorReporter from two providers. It resolves both on every get()
 * and passes the results to appCoroutineScopeQualifier.provideErrorReporter.
 * CustomerSheetComponent hands it analyticsRequestExecutorProvider as the e_2 source and
 * defaultAnalyticsRequestExecutorProvider, cast raw, as the c_2 source.
 */
package payment.injection;

import com.stripe.android.core.networking.c_2;
import com.stripe.android.core.networking.e_2;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorReporterFactory implements Factory<ErrorReporter> {
    public final dagger.internal.Provider<e_2> requestExecutorProvider;

    public final dagger.internal.Provider<c_2> analyticsRequestProvider;

    public ErrorReporterFactory(dagger.internal.Provider<e_2> requestExecutorProvider, dagger.internal.Provider<c_2> analyticsRequestProvider) {
        this.requestExecutorProvider = requestExecutorProvider;
        this.analyticsRequestProvider = analyticsRequestProvider;
    }

    public static ErrorReporterFactory create(dagger.internal.Provider<e_2> requestExecutorProvider, dagger.internal.Provider<c_2> analyticsRequestProvider) {
        return new ErrorReporterFactory(requestExecutorProvider, analyticsRequestProvider);
    }

    /**
     * Both parameters are already resolved values despite their names: the e_2 value comes first
     * and the c_2 value second, matching the order get() uses.
     */
    public static ErrorReporter provideErrorReporter(e_2 requestExecutorProvider, c_2 analyticsRequestProvider) {
        return Preconditions.d(AccountLinkingContent.appCoroutineScopeQualifier.provideErrorReporter(requestExecutorProvider, analyticsRequestProvider));
    }

    @Override
    public ErrorReporter get() {
        // Java evaluates arguments left to right, so requestExecutorProvider is resolved first,
        // and if it throws, analyticsRequestProvider is never asked.
        return provideErrorReporter(requestExecutorProvider.get(), analyticsRequestProvider.get());
    }
}
