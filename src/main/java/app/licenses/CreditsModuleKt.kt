/*
 * Registers one shared CreditsRepository in the DI module, which loads credits from app assets
 * through the Android context.
 */
package app.licenses

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import credits.CreditsRepository
import org.koin.android.ext.koin.androidContext

fun createCreditsModule(): DiModule = module {
    single<CreditsRepository> {
        CreditsRepository.creditsSource(androidContext())
    }
}
