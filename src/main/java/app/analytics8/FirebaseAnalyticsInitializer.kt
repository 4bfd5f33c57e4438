/*
 * Applies the analytics-enabled setting to Firebase Analytics and Crashlytics on each invoke. The
 * setting is read once and shared by both, and a configuration check can force Crashlytics off.
 */
package app.analytics8

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import app.analytics6.AnalyticsEnabledProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.galrebex.featureflags.domain.HasConfigurationChecker

internal class FirebaseAnalyticsInitializer(
    private val getAnalyticsCollectionEnabledUseCase: AnalyticsEnabledProvider,
    private val applicationContext: Context,
    private val supportsDisableFirebaseCrashlytics: HasConfigurationChecker,
) : AnalyticsInitializer {

    override fun invoke() {
        // Read once so Analytics and Crashlytics get the same value within one call.
        val analyticsCollectionEnabled = getAnalyticsCollectionEnabledUseCase()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        firebaseAnalytics.setAnalyticsCollectionEnabled(analyticsCollectionEnabled)
        firebaseAnalytics.setUserId(null)
        val crashlytics = FirebaseCrashlytics.getInstance()
        // When this check is true, Crashlytics stays off whatever the analytics setting is;
        // otherwise it follows that setting.
        if (supportsDisableFirebaseCrashlytics()) {
            crashlytics.setCrashlyticsCollectionEnabled(false)
        } else {
            crashlytics.setCrashlyticsCollectionEnabled(analyticsCollectionEnabled)
        }
        crashlytics.setUserId("")
    }
}
