package security

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import android.app.KeyguardManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val securityModule = module {
    // factory gives each request a new observer rather than a shared one.
    factory {
        SecurityLifecycleObserver(
            getBuildTypeUseCase = createBuildTypeProvider()
        )
    }
    // The device lock-screen check (locks, garage remove-car, SoldeRo, widget unlock) from the keyguard.
    single<SecurityStateProvider> {
        SecurityStateProvider.createKeyguardStateProvider(androidContext().getSystemService(KeyguardManager::class.java))
    }
}
