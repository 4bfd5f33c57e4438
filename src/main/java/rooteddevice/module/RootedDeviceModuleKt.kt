/*
 * Builds a Koin module with two factory definitions: one for the rooted-device detection use case
 * and one for acknowledging the warning. Each definition builds its use case from a single
 * dependency resolved in the requesting scope.
 */
package rooteddevice.module

import com.galrebex.rooteddevicedetection.domain.usecases.AcknowledgeRootedDeviceWarningUseCase
import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase
import com.galrebex.rooteddevicedetection.domain.usecases.createAcknowledgeRootedDeviceWarningUseCase
import com.galrebex.rooteddevicedetection.domain.usecases.createIsDeviceRootedUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * With createdAtStart false, Koin creates nothing when it starts; instances are built only on
 * request.
 */
val module: Module =
    module(createdAtStart = false) { defineModule() }

private fun Module.defineModule() {
    // A factory rather than a single definition, so every request builds a new use case instance.
    factory { params -> createDetectionUseCase(this, params) }
    factory { params -> createAcknowledgeUseCase(this, params) }
}

/**
 * scope.get() infers the needed type from the creator's parameter, and Koin throws at resolution
 * time if no matching definition exists.
 */
private fun createDetectionUseCase(scope: Scope, params: ParametersHolder): IsDeviceRootedUseCase {
    return IsDeviceRootedUseCase.createIsDeviceRootedUseCase(
        scope.get(),
    )
}

private fun createAcknowledgeUseCase(
    scope: Scope,
    params: ParametersHolder
): AcknowledgeRootedDeviceWarningUseCase {
    return AcknowledgeRootedDeviceWarningUseCase.createAcknowledgeRootedDeviceWarningUseCase(
        scope.get(),
    )
}
