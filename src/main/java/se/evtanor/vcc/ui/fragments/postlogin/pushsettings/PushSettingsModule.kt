/*
 * Registers in Koin the push settings dependencies. It adds two view models and shared singletons
 * for the items provider, the item factory and the settings manager. It also adds a notification
 * channel manager that is built fresh for each injection. Both view models get the same manager
 * instance.
 */
package se.evtanor.vcc.ui.fragments.postlogin.pushsettings

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import se.evtanor.vcc.managers.PushNotificationHandlerImpl
import se.evtanor.vcc.managers.PushSettingsManagerImpl
import se.evtanor.vcc.managers.currentSession
import se.evtanor.vcc.utils.push.NotificationChannelManagerImpl
import app.core.common.features.featureFlags
import app.core.common.managers.PushSettingsManager
import app.core.common.utils.push.NotificationChannelManager
import app.core.common.ui.fragments.settings.push.PushSettingsItemsProvider
import app.core.common.ui.fragments.settings.push.PushSettingsItemsProviderImpl
import app.core.common.ui.fragments.settings.push.PushSettingsItemFactory
import app.core.common.ui.fragments.settings.push.PushSettingsItemFactoryImpl

internal val pushSettingshModule = module {

    viewModel {
        PushSettingsViewModel(
            pushSettingsManager = get(),
            loginSession = get(),
            featureFlags = featureFlags()
        )
    }
    single { PushSettingsItemsProviderImpl(androidContext()) as PushSettingsItemsProvider }
    single { PushSettingsItemFactoryImpl() as PushSettingsItemFactory }
    // The single is built when it is first requested. The current session is read at that moment,
    // so the manager keeps whatever handler existed then.
    single {
        PushSettingsManagerImpl(
            pushNotificationHandler = currentSession()?.coDCcpSession?.let {
                PushNotificationHandlerImpl(
                    tspSession = it,
                    tspNotificationsApi = get(),
                    hazardsApiDev = get(),
                    hazardsApi = get()
                )
            },
            itemsProvider = get(),
            featureFlags = get(),
            carStatusService = get()
        ) as PushSettingsManager
    }
    // A factory builds a new instance on every injection, unlike the singles above.
    factory {
        NotificationChannelManagerImpl(
            androidContext(),
            get()
        ) as NotificationChannelManager
    }

    viewModel {
        PushSettingsDetailsViewModel(
            pushSettingsManager = get(),
            featureFlags = featureFlags(),
            loginSession = get()
        )
    }
}
