package se.evtanor.vcc.domain.push

import android.app.NotificationManager
import androidx.core.content.ContextCompat
import app.insurance.koin.module
import app.push2.PushTokenRegistry
import com.galrebex.communication.token.domain.usecases.registerDeviceTokenUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import se.evtanor.vcc.ui.fragments.postlogin.notificationsettings.SupportedNotificationSettingsRepositoryImpl

private val pushDomainModule = module {
    // One instance for the app, so invoke's cancellation of earlier jobs covers every caller.
    single<RegisterForPushUseCase> {
        // getSystemService may return null; the use case then skips notification channel setup.
        se.evtanor.vcc.domain.push.create(
            get<CloudMessagingService>(),
            get<PushTokenRegistry>(),
            get<PushTokenRepository>(),
            registerDeviceTokenUseCase(),
            ContextCompat.getSystemService(androidContext(), NotificationManager::class.java)
        )
    }
    // The locale change receiver's channel sync: the channels follow the user's push settings, or the
    // supported settings file while the device has no push registration.
    factory<SyncNotificationChannelUseCase> {
        SyncNotificationChannelUseCaseImpl(
            androidContext(),
            get(),
            SupportedNotificationSettingsRepositoryImpl(androidContext()),
            androidContext().getSystemService(NotificationManager::class.java),
        )
    }
}

/**
 * The domain push module that the signed-in list loads (first commit: pushDomainModule()).
 */
fun getPushModule(): Module = pushDomainModule
