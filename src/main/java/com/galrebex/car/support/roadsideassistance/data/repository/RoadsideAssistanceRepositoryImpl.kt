/*
 * Builds a RoadsideAssistanceBody and sends it through the data source to fetch roadside
 * assistance data. fetchRoadsideAssistance takes the first value from the car information flow and
 * the region flow, and looks up the subscription status, the current user and the selected
 * environment. Failed subscription and user lookups are turned into null with getOrNull, so they
 * change field values without stopping the request. The data source's Result is returned
 * unchanged.
 */
package com.galrebex.car.support.roadsideassistance.data.repository

import android.location.Location

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.support.roadsideassistance.data.api.RoadsideAssistanceDataSource
import com.galrebex.car.support.roadsideassistance.data.entity.RoadsideAssistanceBody
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import roadside.RoadsideAssistance
import com.galrebex.car.support.roadsideassistance.data.repository.RoadsideAssistanceRepository

class RoadsideAssistanceRepositoryImpl(
    private val roadsideAssistanceDataSource: RoadsideAssistanceDataSource,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val getLinkedVocSubscriptionStatusUseCase: GetLinkedVocSubscriptionStatusUseCase,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase
) : RoadsideAssistanceRepository {

    /**
     * Fetch a roadside assistance data.
     *
     * @param roadsideAssistanceBody - the body needed to request the roadside assistance data
     */
    private suspend fun sendRequest(roadsideAssistanceBody: RoadsideAssistanceBody): Result<RoadsideAssistance?> {
        return roadsideAssistanceDataSource.getAssistanceData(roadsideAssistanceBody)
    }

    override suspend fun fetchRoadsideAssistance(
        vin: Vin,
        countryCode: String,
        location: Location?,
        mcc: String
    ): Result<RoadsideAssistance?> {

        // first() suspends until the flow emits, and only that first value is used. The value may
        // be null, which the body handles with safe calls.
        val carInformation = getCarInformationFlowUseCase.observeCarInformation(vin).first()
        // A failed lookup gives null, and like any status other than Valid it counts as not
        // subscribed.
        val isCarSubscribed =
            when (getLinkedVocSubscriptionStatusUseCase.invoke(vin.value).getOrNull()) {
                is VocSubscriptionStatus.Valid -> true
                else -> false
            }

        val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull()

        // With a signed-in user whose market is "se", the body gets "SE". A blank market falls
        // back to the uppercased country code. With no user, or a failed user lookup, countryCode
        // is sent exactly as passed in, without uppercasing.
        val market =
            user?.let {
                if (it.market.isNotBlank()) {
                    it.market.uppercase()
                } else {
                    countryCode.uppercase()
                }
            } ?: countryCode

        val region = getSelectedRegionFlow.invoke().first()?.name?.uppercase()
        val environment =
            getSelectedEnvironmentUseCase.invoke().name.uppercase()

        // If the car information or its remote control type is missing, vehicleType is sent as an
        // empty string. Without a location, the three coordinate fields are sent as empty strings.
        // The region field joins the two uppercased names with an underscore, so "eu" and "qa"
        // give "EU_QA".
        val roadsideAssistanceBody = RoadsideAssistanceBody(
            vehicleType = carInformation?.remoteControlType?.name.orEmpty(),
            vin = vin.value,
            market = market,
            subscribed = isCarSubscribed,
            region = "${region}_${environment}",
            mcc = mcc,
            clientLongitude = location?.longitude?.toString().orEmpty(),
            clientLatitude = location?.latitude?.toString().orEmpty(),
            clientAccuracy = location?.accuracy?.toString().orEmpty()
        )
        // Any failure from the data source reaches the caller unchanged inside the Result.
        return sendRequest(roadsideAssistanceBody)
    }
}
