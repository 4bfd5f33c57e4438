/*
 * Registers one shared GitInfoSource in Koin, built from the Android application context through
 * the companion factory.
 */
package app.gitinfo

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import gitinfo.GitInfoProvider as GitInfoSource
import org.koin.android.ext.koin.androidContext

val gitInfoModule: DiModule = module {
    single {
        GitInfoSource.createGitInfoProvider(context = androidContext())
    }
}
