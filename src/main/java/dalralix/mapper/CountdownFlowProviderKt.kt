/*
 * Extension on the interface's companion that returns the internal implementation behind the
 * public type.
 */
package dalralix.mapper

import com.galrebex.car.syrarex.domain.usecase.CreateCountdownUseCase

fun CountdownFlowProvider.Companion.createCountdownFlowProvider(
    createCountdown: CreateCountdownUseCase,
): CountdownFlowProvider {
    return CountdownFlowProviderImpl(createCountdown)
}
