/*
 * Koin module that wires the notification settings screens. Two view models, each created through
 * viewModel, pull their collaborators from the graph: the PushSettingsManager singleton, a new
 * NotificationSettingsCategory, a NotificationChannelUtil built on the Android context, the
 * vehicle, and feedback and marketing consent helpers taken from the current scope. The settings
 * repository and PushSettingsManager are declared with single, so each is built once per Koin
 * container on its first request. PushSettingsManager reads the session state that exists at that
 * moment.
 */
package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import tspaccount.TspAccountAdapter
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import com.galrebex.featureflags.features.appcommunication.supportsMarketingConsentApiMigration
import com.galrebex.cytevik.domain.usecase.getFeedbackConsentStore
import com.galrebex.cytevik.domain.usecase.getFeedbackConsentUpdater
import com.galrebex.cytevik.domain.usecase.supportsFeedbackConsent
import com.galrebex.marketing.consent.usecase.getMarketingConsentGetter
import com.galrebex.marketing.consent.usecase.getMarketingConsentSetter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import se.evtanor.vcc.domain.push.PushNotificationManager
import se.evtanor.vcc.domain.push.PushNotificationManagerFactory
import se.evtanor.vcc.managers.PushNotificationHandlerImpl
import se.evtanor.vcc.managers.PushSettingsManager
import se.evtanor.vcc.managers.PushSettingsManagerImpl
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.session
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.utils.push.NotificationChannelUtil
import se.evtanor.vcc.provider.VehicleProvider

val pushSettingsModule = module {

    viewModel {

        val pushSettingsManager: PushSettingsManager = get()
        val vehicle = VehicleProvider.getVehicle(this)
        val supportsFeedbackConsent = supportsFeedbackConsent()
        val notificationChannelUtil= NotificationChannelUtil(androidContext())
        val feedbackConsentStore = getFeedbackConsentStore(this)
        val feedbackConsentUpdater = getFeedbackConsentUpdater(this)
        val analyticsTracker: AnalyticsTracker = get()
        val notificationSettingsCategory: NotificationSettingsCategory = get()
        val marketingConsentGetter = getMarketingConsentGetter(this)
        val supportsMarketingConsentApiMigration = supportsMarketingConsentApiMigration()
        val marketingConsentSetter = getMarketingConsentSetter(this)

        // Positional arguments follow named ones here. Kotlin accepts this only while every
        // argument sits at its declared position, so reordering the constructor's parameters means
        // reordering this call too.
        NotificationsSettingsViewModel(
            pushSettingsManager,
            vehicle,
            supportsFeedbackConsent,
            notificationChannelUtil,
            feedbackConsentStore,
            feedbackConsentUpdater,
            analytics = analyticsTracker,
            notificationSettingsCategory = notificationSettingsCategory,
            supportsMarketingConsentApiMigration,
            marketingConsentGetter,
            marketingConsentSetter,
        )
    }

    // factory builds a new category on each request, and the unnamed middle argument is resolved
    // from the graph by its parameter type.
    factory {
        NotificationSettingsCategory(
            key = "",
            get(),
            origin = "notification settings",
        )
    }

    single<SupportedNotificationSettingsRepository> {
        SupportedNotificationSettingsRepositoryImpl(applicationContext = androidContext())
    }

    single<PushSettingsManager> {
        // The session is read only when this singleton is first resolved, because single caches
        // the manager built below.
        val session: Session? = session()
        val tspAccountAdapter: TspAccountAdapter? = session?.tspAccountAdapter
        // Without the session's TSP account there is no push handler
        val pushNotificationHandler = if (tspAccountAdapter != null) {
            PushNotificationHandlerImpl(
                tspAccountAdapter = tspAccountAdapter,
                pushRegistrationService = get(),
                pushConfig = get()
            )
        } else null
        PushSettingsManagerImpl(
            pushNotificationHandler = pushNotificationHandler,
            supportedNotificationSettingsRepository = get(),
            checkFeatureFlag = supportsFeatureFlagForId(this)
        )
    }

    factory {
        // factory runs this on every injection, so each consumer gets a freshly created manager.
        // The companion object is handed to the factory as one of its inputs.
        PushNotificationManagerFactory.create(
            pushNotificationManagerCompanion = PushNotificationManager.Companion,
            applicationContext = androidContext(),
            pushConfig = get(),
            supportedNotificationSettingsRepository = get(),
            notificationManager = get()
        )
    }

    viewModel {
        // The first argument is resolved from the graph by the constructor's parameter type. The
        // vehicle and channel helper are created anew for each view model instance.
        NotificationSettingsDetailsViewModel(
            get(),
            VehicleProvider.getVehicle(this),
            NotificationChannelUtil(androidContext())
        )
    }
}
