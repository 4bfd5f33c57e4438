/*
 * Registers a Koin factory that builds a GetAppInstallationIdUseCase, with its repository resolved
 * from the container on each lookup.
 */
package app.deviceinfo

import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.application.deviceinfo.domain.usecases.createGetAppInstallationIdUseCase
import org.koin.dsl.module

val deviceInfoModule = module {
    factory {
        GetAppInstallationIdUseCase.createGetAppInstallationIdUseCase(
            appInstallationIdRepository = get(),
        )
    }
}
