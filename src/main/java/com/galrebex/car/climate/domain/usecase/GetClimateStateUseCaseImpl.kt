package com.galrebex.car.climate.domain.usecase

import climate.repository.ClimateRepository
import app.climate.state.ClimateRunState
import com.galrebex.car.climate.domain.entity.ActionType
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the [ClimateRunState] with the car information.
 *
 * For cars that support direct start parking solveza settings, running states
 * get [ActionType.SPA2] as their action type.
 *
 * @property climateStartStopRepository source of the [ClimateRunState] flow
 * @property carInformationFlowUseCase use case for observing [CarInformation] flow
 */
internal class GetClimateStateUseCaseImpl(
    private val climateStartStopRepository: ClimateRepository,
    private val carInformationFlowUseCase: CarInformationFlowRepository,
) : GetClimateStateUseCase {

    /**
     * Nothing is emitted until both the run state and the car information have emitted once.
     */
    override fun invoke(vin: Vin): Flow<ClimateRunState> = combine(
        climateStartStopRepository.observeClimateState(vin),
        carInformationFlowUseCase.observeCarInformation(vin),
    ) { state, carInformation ->
        when {
            // The run state passes through unchanged unless car information is present, the car
            // supports direct start, and the state is running.
            carInformation == null -> state
            !carInformation.supportsParkingSolvezaDirectStartSettings -> state
            state !is ClimateRunState.RunningState -> state
            else -> {
                // Only the action type is replaced; every other field of the running state is
                // kept.
                state.copy(action = ActionType.SPA2)
            }
        }
    }
}
