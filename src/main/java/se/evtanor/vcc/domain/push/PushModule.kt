package se.evtanor.vcc.domain.push

import android.app.NotificationManager
import androidx.core.content.ContextCompat
import app.insurance.koin.module
import app.push2.PushTokenRegistry
import com.galrebex.communication.token.domain.usecases.registerDeviceTokenUseCase
import org.koin.android.ext.koin.androidContext

internal val pushModule = module {
    // One instance for the app, so invoke's cancellation of earlier jobs covers every caller.
    single<RegisterForPushUseCase> {
        // getSystemService may return null; the use case then skips notification channel setup.
        createRegisterForPushUseCase(
            get<CloudMessagingService>(),
            get<PushTokenRegistry>(),
            get<PushTokenRepository>(),
            registerDeviceTokenUseCase(),
            ContextCompat.getSystemService(androidContext(), NotificationManager::class.java)
        )
    }
}
