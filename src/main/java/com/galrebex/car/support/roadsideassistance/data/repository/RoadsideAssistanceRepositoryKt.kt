/*
 * Factory that builds the roadside assistance repository from its six dependencies and returns it
 * as the interface type.
 */
package com.galrebex.car.support.roadsideassistance.data.repository

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.support.roadsideassistance.data.api.RoadsideAssistanceDataSource
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase

import kotlinx.coroutines.flow.Flow

import com.galrebex.car.support.roadsideassistance.data.repository.RoadsideAssistanceRepository

/**
 * Callers only see RoadsideAssistanceRepository, so the implementation class stays behind the
 * interface. The arguments are passed by position, so their order here must match the
 * constructor's parameter order.
 */
fun RoadsideAssistanceRepository.Companion.createRoadsideAssistanceRepository(
    roadsideAssistanceDataSource: RoadsideAssistanceDataSource,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getLinkedVocSubscriptionStatusUseCase: GetLinkedVocSubscriptionStatusUseCase,
    getSelectedRegionFlow: () -> Flow<Region>,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase
): RoadsideAssistanceRepository = RoadsideAssistanceRepositoryImpl(
    roadsideAssistanceDataSource,
    getCarInformationFlowUseCase,
    getLinkedVocSubscriptionStatusUseCase,
    getSelectedRegionFlow,
    getSelectedEnvironmentUseCase,
    getAuthorizedUserUseCase
)
