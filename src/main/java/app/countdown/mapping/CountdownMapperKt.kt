/*
 * Factory extension on the mapper's companion that wraps the given use case in a
 * CountdownFlowMapper.
 */
package app.countdown.mapping

import com.galrebex.car.syrarex.domain.usecase.CreateCountdownUseCase

fun CountdownMapper.Companion.createCountdownMapper(
    createCountdown: CreateCountdownUseCase,
): CountdownMapper = CountdownFlowMapper(countdownUseCase = createCountdown)
