/*
 * Builds an AnalyticsInitializer through an extension on the interface's companion, so callers
 * write AnalyticsInitializer.createAnalyticsInitializer(...).
 */
package app.analytics8

import android.content.Context
import app.analytics6.AnalyticsEnabledProvider
import com.galrebex.featureflags.domain.HasConfigurationChecker

/**
 * Returns the Firebase-backed implementation with all three dependencies passed through unchanged;
 * nothing is configured until the result is invoked.
 */
fun AnalyticsInitializer.Companion.createAnalyticsInitializer(
    getAnalyticsCollectionEnabledUseCase: AnalyticsEnabledProvider,
    applicationContext: Context,
    supportsDisableFirebaseCrashlytics: HasConfigurationChecker,
): AnalyticsInitializer =
    FirebaseAnalyticsInitializer(
        getAnalyticsCollectionEnabledUseCase = getAnalyticsCollectionEnabledUseCase,
        applicationContext = applicationContext,
        supportsDisableFirebaseCrashlytics = supportsDisableFirebaseCrashlytics,
    )
