package security

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import org.koin.dsl.module

val securityModule = module {
    // factory gives each request a new observer rather than a shared one.
    factory {
        SecurityLifecycleObserver(
            getBuildTypeUseCase = createBuildTypeProvider()
        )
    }
}
