package app.koin4

import org.koin.core.module.Module as DiModule
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinHolder: KoinManager {
    private var koin: Koin? = null
    private var koinApplication: KoinApplication? = null

    /**
     * Creates the [KoinApplication], registers its [koin] instance in the [KoinHolder]
     * and runs [appDeclaration] on it. Throws [KoinAppAlreadyStartedException]
     * if a Koin application has already been started.
     * @param appDeclaration - the [KoinApplication]'s initialization wrapper
     * function to be executed
     */
    override fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
        synchronized(this) {
            val koinApplication = KoinApplication.init()
            // Registering before appDeclaration runs means a second start fails before any
            // declaration runs. It also lets the declaration already use get() and loadModules,
            // because the lock is reentrant.
            registerApplication(koinApplication)
            appDeclaration.invoke(koinApplication)
            return koinApplication
        }
    }

    override fun unloadModules(modules: List<DiModule>) {
        // Uses the same lock as startKoin. It throws IllegalStateException through get() if
        // nothing has been started.
        synchronized(this) {
            get().unloadModules(modules)
        }
    }

    override fun loadModules(modules: List<DiModule>) {
        synchronized(this) {
            get().loadModules(modules)
        }
    }

    private fun registerApplication(koinApp: KoinApplication) {
        // koin is only ever set, never cleared, so every startKoin after the first throws.
        if (koin != null) throw KoinAppAlreadyStartedException(
            "A Koin Application has already been started"
        )
        this.koinApplication = koinApp
        this.koin = koinApp.koin
    }

    // The app starts Koin through org.koin's startKoin (GlobalContext); the modules that the server
    // config loads and unloads here then go into that same Koin.
    override fun get(): Koin = koin ?: GlobalContext.get()
}
