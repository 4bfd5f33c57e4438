package se.evtanor.vcc.utils

import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.PushManager
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.utils.push.PushRegistrationUtil

/**
 * Create a implementation of [ServiceProgramRepository]
 *
 */
fun ServiceProgramRepository.Companion.createUnRegisterPushUseCase(
    pushManager: PushManager?,
    pushRegistrationUtil: PushRegistrationUtil,
    getBuildFlavourUseCase: () -> BuildFlavour
): ServiceProgramRepository {
    return ServiceProgramRepositoryImpl(
        pushManager = pushManager,
        pushRegistrationUtil = pushRegistrationUtil,
        getBuildFlavourUseCase = getBuildFlavourUseCase
    )
}

/**
 * Get the un-register push use case from koin.
 *
 * @return an implementation of [ServiceProgramRepository]
 */
fun Scope.getUnRegisterPushUseCase(): ServiceProgramRepository = get()

private val unRegisterPushUseCaseModule = module {
    // A factory, so each resolution builds a new instance with fresh dependencies.
    factory {
        // Session's pushManager is read at resolution time and may be null. PushRegistrationUtil
        // is built per instance over the shared Settings.
        ServiceProgramRepository.createUnRegisterPushUseCase(
            pushManager = get<Session>().pushManager,
            pushRegistrationUtil = PushRegistrationUtil(get<Settings>()),
            getBuildFlavourUseCase = getBuildFlavourUseCase()
        )
    }
}

/**
 * Returns the un-register push module to be added by component to Koins modules.
 */
fun getUnRegisterPushUseCaseModule() = unRegisterPushUseCaseModule
