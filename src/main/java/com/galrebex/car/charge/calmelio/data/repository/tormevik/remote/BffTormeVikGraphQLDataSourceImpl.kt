package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import mapping.toChargeInsightsList
import mapping.toDataChargingOptionType
import mapping.toDataOptimizer
import mapping.toChargingOptionSet
import mapping.toInsightRecords
import mapping.toPlanFromV1
import mapping.toPlanFromV2
import mapping.toPlanFromV3
import mapping.toPlanFromV4
import mapping.toPlanFromV5
import mapping.toSiteDetails
import mapping.toSiteDetailsB
import mapping.toSiteDetailsC
import mapping.toSiteDetailsList
import mapping.toSiteList
import mapping.toTariffSchedule
import app.teltaria.AvailableTormeVikOptionsQuery
import app.teltaria.ChargeLocationsQuery
import app.teltaria.ChargeSessionsFirstAvailableDateQuery
import app.teltaria.ChargeSessionsQuery
import app.teltaria.CreateSiteOptimizedEvteRelMutation
import app.teltaria.CreateSiteWithExistingEvteRelMutation
import app.teltaria.CreateSiteWithNewEvteRelMutation
import app.teltaria.EligiblePlacesQuery
import app.teltaria.HistoryQuery
import app.teltaria.SitesQuery
import app.teltaria.UpdateDepartureTimeMutation
import app.teltaria.UpdateLocationInformationMutation
import app.teltaria.UpdateMinimumSoCMutation
import app.teltaria.UpdateSiteWithNewEvteRelMutation
import app.teltaria.UpdateTormeVikStatusMutation
import app.insights.AvailableTormeVikOptions
import app.insights.ChargeLocations
import app.insights.EligiblePlace
import app.insights.History
import app.insights.Site
import app.insights.SessionWithHistorySummary
import app.insights.SmartEvteRel
import input.AvailableSmartChargingOptionsInput
import app.vehicle.input.ChargeInsightsInput
import app.vehicle.input.EvteRelInput
import app.vehicle.input.ChargeSessionInput
import input.ChargeSessionsFirstAvailableDateInput
import app.vehicle.input.CreateSiteOptimizedEvteRelInput
import app.vehicle.input.CreateSiteWithExistingEvteRelInput
import app.vehicle.input.CreateSiteWithNewEvteRelInput
import app.vehicle.input.EligiblePlacesInput
import app.vehicle.input.InsightsInput
import app.vehicle.input.PaginationInput
import app.vehicle.input.PeriodInput
import app.vehicle.input.SessionsInput
import app.vehicle.input.SiteInput
import app.vehicle.input.SitesFilter
import app.vehicle.input.SitesInput
import app.vehicle.input.UpdateDepartureTimeInput
import app.vehicle.input.UpdateLocationInformationInput
import app.vehicle.input.UpdateMinimumSoCInput
import app.vehicle.input.UpdateTormeVikStatusInput
import com.apollographql.apollo3.api.Optional
import com.galrebex.car.charge.calmelio.data.client.GraphQL
import com.galrebex.car.charge.calmelio.data.client.ResponseMapper
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.NotApplicableThrowable
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer

/**
 * Data source that builds GraphQL queries and mutations from domain arguments and maps each
 * response into a Pair of result and NotApplicableThrowable for ResponseMapper.mapResponse. The
 * second element is non-null only where a mapper below finds a NotApplicable or NotAvailable
 * branch in the response.
 */
class BffTormeVikGraphQLDataSourceImpl(
    private val graphQL: GraphQL,
) : TormeVikGraphQLDataSource {

    override suspend fun getChargingHistorySessions(
        vin: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        endCursor: String,
    ): Result<List<SessionWithHistorySummary>> {
        // One vin and one period go to both inputs. The vin is named vehicleId in the sessions
        // input and vin in the insights input, so changing the range changes sessions and insights
        // together.
        val query = ChargeSessionsQuery(
            ChargeSessionInput(
                vehicleId = vin,
                period = PeriodInput(
                    startDate = startTime,
                    endDate = endTime,
                ),
                pagination = PaginationInput(
                    pageSize = Optional.present(pageSize),
                    endCursor = Optional.present(endCursor),
                ),
            ),
            chargeInsights = ChargeInsightsInput(
                vin = vin,
                period = PeriodInput(
                    startDate = startTime,
                    endDate = endTime,
                ),
            ),
        )
        return ResponseMapper.mapResponse(graphQL.query(query)) { data ->
            return@mapResponse data.toChargingHistorySessions()
        }
    }

    override suspend fun getSites(
        vin: String,
    ): Result<List<Site>> {
        // The sites filter only takes the vehicle id, so every site returned belongs to this vin.
        val query = SitesQuery(
            Optional.present(
                SitesInput(
                    Optional.present(
                        SitesFilter(
                            vehicleId = Optional.present(vin),
                        ),
                    ),
                ),
            ),
        )
        return ResponseMapper.mapResponse(graphQL.query(query)) { data ->
            return@mapResponse data.toSites()
        }
    }

    override suspend fun createSiteWithExistingEvteRel(
        vin: String,
        evteRelId: String,
        chargingOptionType: ChargingOptionType,
    ): Result<Site> {
        val query = CreateSiteWithExistingEvteRelMutation(
            CreateSiteWithExistingEvteRelInput(
                vehicleId = vin,
                evteRelId = evteRelId,
                chargingOptionType = chargingOptionType.toDataChargingOptionType(),
            ),
        )
        return ResponseMapper.mapResponse(graphQL.mutate(query)) { data ->
            return@mapResponse data.toSiteFromCreateExisting()
        }
    }

    override suspend fun createSiteWithNewEvteRel(
        vin: String,
        alias: String,
        latitude: Double,
        longitude: Double,
        chargingOptionType: ChargingOptionType,
    ): Result<Site> {
        // Only this create input is wrapped in Optional. The existing-location variant passes its
        // input directly.
        val query = CreateSiteWithNewEvteRelMutation(
            Optional.present(
                CreateSiteWithNewEvteRelInput(
                    vehicleId = vin,
                    alias = alias,
                    longitude = longitude,
                    latitude = latitude,
                    chargingOptionType = chargingOptionType.toDataChargingOptionType(),
                ),
            ),
        )
        return ResponseMapper.mapResponse(graphQL.mutate(query)) { data ->
            return@mapResponse data.toSiteFromCreateNew()
        }
    }

    override suspend fun getEligiblePlaces(
        vin: String,
        chargingOptionType: ChargingOptionType,
    ): Result<List<EligiblePlace>> {
        val query = EligiblePlacesQuery(
            input = EligiblePlacesInput(
                vehicleId = vin,
                chargingOptionType = chargingOptionType.toDataChargingOptionType(),
            ),
        )
        return ResponseMapper.mapResponse(graphQL.query(query)) { data ->
            return@mapResponse data.toEligiblePlaces()
        }
    }

    override suspend fun addOptimizationToSite(
        vin: String,
        siteId: String,
        chargingOptionType: ChargingOptionType,
    ): Result<Site> {
        // Sends the id of an existing site together with the option type to attach optimization to
        // that site.
        val query = UpdateSiteWithNewEvteRelMutation(
            input = Optional.present(
                SiteInput(
                    siteId = siteId,
                    vehicleId = vin,
                    chargingOptionType = chargingOptionType.toDataChargingOptionType(),
                ),
            ),
        )
        return ResponseMapper.mapResponse(graphQL.mutate(query)) { data ->
            return@mapResponse data.toSiteFromOptimization()
        }
    }

    override suspend fun getChargeSessionsFirstAvailableDate(
        vin: String,
    ): Result<String?> {
        val query = ChargeSessionsFirstAvailableDateQuery(
            chargeSessionsFirstAvailableDateInput = ChargeSessionsFirstAvailableDateInput(
                vehicleId = vin,
            ),
        )

        return ResponseMapper.mapResponse(graphQL.query(query)) { data ->
            return@mapResponse data.toFirstAvailableDate()
        }
    }

    override suspend fun getAvailableTormeVikOptions(
        vin: String,
    ): Result<AvailableTormeVikOptions?> {
        val query = AvailableTormeVikOptionsQuery(
            AvailableSmartChargingOptionsInput(vehicleId = vin),
        )

        return ResponseMapper.mapResponse(graphQL.query(query)) { data ->
            return@mapResponse data.toTormeVikOptions()
        }
    }

    override suspend fun updateTormeVikStatusUk(
        vin: String,
        locationId: String,
        isEnabled: Boolean,
    ): Result<SmartEvteRel?> {
        // The isEnabled parameter is sent as enabled for the given charge location only.
        val update = UpdateTormeVikStatusMutation(
            updateTormeVikStatusInput = UpdateTormeVikStatusInput(
                vehicleId = vin,
                evteRelId = locationId,
                enabled = isEnabled,
            ),
        )

        return ResponseMapper.mapResponse(graphQL.mutate(update)) { data ->
            return@mapResponse data.toTormeVikStatusUpdate()
        }
    }

    override suspend fun updateDepartureTimeUk(
        vin: String,
        locationId: String,
        departureTimeId: String,
        departureTime: String,
    ): Result<SmartEvteRel?> {
        val update = UpdateDepartureTimeMutation(
            updateDepartureTimeInput = UpdateDepartureTimeInput(
                vehicleId = vin,
                evteRelId = locationId,
                departureTimeId = departureTimeId,
                departureTime = departureTime,
            ),
        )

        return ResponseMapper.mapResponse(graphQL.mutate(update)) { data ->
            return@mapResponse data.toDepartureTimeUpdate()
        }
    }

    override suspend fun getSiteFilteredByVinSessionHistories(
        vin: String,
        siteId: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        endCursor: String?,
    ): Result<List<History>> {
        // Same period in insights and sessions. endCursor is nullable here and is wrapped as
        // given.
        val query = HistoryQuery(
            sitesInput = Optional.present(
                SitesInput(
                    optionSitesFilter = Optional.present(
                        SitesFilter(
                            vehicleId = Optional.present(vin),
                        ),
                    ),
                ),
            ),
            optionInsightsInput = Optional.present(
                InsightsInput(
                    period = PeriodInput(
                        startDate = startTime,
                        endDate = endTime,
                    ),
                ),
            ),
            optionSessionsInput = Optional.present(
                SessionsInput(
                    period = PeriodInput(
                        startDate = startTime,
                        endDate = endTime,
                    ),
                    pagination = PaginationInput(
                        pageSize = Optional.present(pageSize),
                        endCursor = Optional.present(endCursor),
                    ),
                ),
            ),
        )
        return ResponseMapper.mapResponse(graphQL.query(query)) { data ->
            return@mapResponse data.toSiteSessionHistories(vin, siteId)
        }
    }

    override suspend fun setTormeVikLocationUk(
        vin: String,
        latitude: Double,
        longitude: Double,
        address: String,
        optimizer: Optimizer,
    ): Result<SmartEvteRel?> {
        // The address string is sent as the alias of the new location.
        val mutation = CreateSiteOptimizedEvteRelMutation(
            CreateSiteOptimizedEvteRelInput(
                vehicleId = vin,
                alias = address,
                longitude = longitude,
                latitude = latitude,
                optimizer = optimizer.toDataOptimizer(),
            ),
        )
        return ResponseMapper.mapResponse(graphQL.mutate(mutation)) { data ->
            return@mapResponse data.toLocationUpdate()
        }
    }

    override suspend fun updateLocationInformationUk(
        vin: String,
        locationId: String,
        address: String,
        longitude: Double,
        latitude: Double,
    ): Result<SmartEvteRel?> {
        // Parameters arrive as longitude then latitude, unlike setTormeVikLocationUk. Named
        // arguments keep the mapping right if the order changes.
        val mutation = UpdateLocationInformationMutation(
            UpdateLocationInformationInput(
                vehicleId = vin,
                evteRelId = locationId,
                alias = address,
                longitude = longitude,
                latitude = latitude,
            ),
        )
        return ResponseMapper.mapResponse(graphQL.mutate(mutation)) { data ->
            return@mapResponse data.toLocationInfoUpdate()
        }
    }

    override suspend fun getChargeLocationsUk(
        vin: String,
    ): Result<ChargeLocations?> {
        val query = ChargeLocationsQuery(
            evteRelInput = EvteRelInput(
                vehicleId = vin,
            ),
        )

        return ResponseMapper.mapResponse(graphQL.query(query)) { data ->
            return@mapResponse data.toChargeLocations()
        }
    }

    override suspend fun updateMinimumSocUk(
        vin: String,
        locationId: String,
        minimumSoC: Int,
    ): Result<SmartEvteRel?> {
        // minimumSoC is passed through as given, with no range check here.
        val mutation = UpdateMinimumSoCMutation(
            updateMinimumSoCInput = UpdateMinimumSoCInput(
                vehicleId = vin,
                evteRelId = locationId,
                minimumSoc = minimumSoC,
            ),
        )
        return ResponseMapper.mapResponse(graphQL.mutate(mutation)) { data ->
            return@mapResponse data.toMinimumSoCUpdate()
        }
    }

    /**
     * No NotApplicable check is made here, so the throwable is always null.
     */
    private fun AvailableTormeVikOptionsQuery.Data.toTormeVikOptions(): Pair<AvailableTormeVikOptions?, NotApplicableThrowable?> {
        return Pair(this.toChargingOptionSet(), null)
    }

    /**
     * The tariff schedule is still mapped when the NotApplicable branch is present, so the Pair
     * can hold both a value and the throwable.
     */
    private fun ChargeLocationsQuery.Data.toChargeLocations(): Pair<ChargeLocations?, NotApplicableThrowable?> {
        val throwable = if (this.chargeLocations.onNotApplicable != null) {
            NotApplicableThrowable()
        } else {
            null
        }

        return Pair(this.chargeLocations.toTariffSchedule(), throwable)
    }

    /**
     * The NotAvailable branch of this response is reported with the same NotApplicableThrowable as
     * the NotApplicable branches elsewhere.
     */
    private fun ChargeSessionsFirstAvailableDateQuery.Data.toFirstAvailableDate(): Pair<String?, NotApplicableThrowable?> {
        val throwable = if (this.chargeSessionsFirstAvailableDate.onNotAvailable != null) {
            NotApplicableThrowable()
        } else {
            null
        }

        // The date is null whenever the ChargeSessionsFirstAvailableDate branch is absent, which
        // includes the NotAvailable case. The value is passed on as its string form.
        return Pair(this.chargeSessionsFirstAvailableDate.onChargeSessionsFirstAvailableDate?.firstAvailableDate?.toString(), throwable)
    }

    /**
     * Reached from addOptimizationToSite, so the response type follows
     * UpdateSiteWithNewEvteRelMutation even though the call adds optimization to an
     * existing site.
     */
    private fun UpdateSiteWithNewEvteRelMutation.Data.toSiteFromOptimization(): Pair<Site, NotApplicableThrowable?> {
        return Pair(this.toSiteDetailsC(), null)
    }

    private fun CreateSiteWithExistingEvteRelMutation.Data.toSiteFromCreateExisting(): Pair<Site, NotApplicableThrowable?> {
        return Pair(
            this.toSiteDetails(),
            null,
        )
    }

    private fun CreateSiteWithNewEvteRelMutation.CreateSiteData.toSiteFromCreateNew(): Pair<Site, NotApplicableThrowable?> {
        return Pair(
            this.toSiteDetailsB(),
            null,
        )
    }

    /**
     * Sessions and insights come back in one response, so either one being not applicable yields
     * the throwable. Both branches give the same throwable type, so the order of the checks does
     * not change the result.
     */
    private fun ChargeSessionsQuery.Data.toChargingHistorySessions(): Pair<List<SessionWithHistorySummary>, NotApplicableThrowable?> {
        val throwable =
            if (this.chargeSessions.onNotApplicable != null) {
                NotApplicableThrowable()
            } else if (this.chargeInsights.onNotApplicable != null) {
                NotApplicableThrowable()
            } else {
                null
            }

        // Records are mapped even when the throwable is set, so the Pair always carries a list
        // next to the throwable.
        return Pair(this.toInsightRecords(), throwable)
    }

    private fun EligiblePlacesQuery.Data.toEligiblePlaces(): Pair<List<EligiblePlace>, NotApplicableThrowable?> {
        return Pair(this.toSiteList(), null)
    }

    /**
     * Only the sites branch is checked for NotApplicable. Insights and sessions have no check of
     * their own here. vin and siteId go to the mapper and are not read from the response.
     */
    private fun HistoryQuery.Data.toSiteSessionHistories(vin: String, siteId: String): Pair<List<History>, NotApplicableThrowable?> {
        val throwable =
            if (this.sites.onNotApplicable != null) {
                NotApplicableThrowable()
            } else {
                null
            }

        return Pair(this.toChargeInsightsList(vin, siteId), throwable)
    }

    /**
     * Same NotApplicable check as toSiteSessionHistories, on the same sites field.
     */
    private fun SitesQuery.Data.toSites(): Pair<List<Site>, NotApplicableThrowable?> {
        val throwable =
            if (this.sites.onNotApplicable != null) {
                NotApplicableThrowable()
            } else {
                null
            }

        return Pair(this.toSiteDetailsList(), throwable)
    }

    /**
     * The create, update and optimization mappers from here on always return a null throwable.
     * Each one reads evteRel from its own mutation payload and uses its own toPlanFromV
     * mapper, because the payload types differ.
     */
    private fun CreateSiteOptimizedEvteRelMutation.Data.toLocationUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        return Pair(
            this.createSiteOptimizedEvteRel.evteRel.toPlanFromV1(),
            null,
        )
    }

    private fun UpdateDepartureTimeMutation.Data.toDepartureTimeUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        return Pair(
            this.updateDepartureTime.evteRel.toPlanFromV2(),
            null,
        )
    }

    private fun UpdateLocationInformationMutation.Data.toLocationInfoUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        val temp = this.updateLocationInformation.evteRel.toPlanFromV3()
        return Pair(
            temp,
            null,
        )
    }

    private fun UpdateMinimumSoCMutation.Data.toMinimumSoCUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        val temp = this.updateMinimumSoC.evteRel.toPlanFromV4()

        return Pair(
            temp,
            null,
        )
    }

    private fun UpdateTormeVikStatusMutation.Data.toTormeVikStatusUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        return Pair(
            this.updateTormeVikStatus.evteRel.toPlanFromV5(),
            null,
        )
    }
}
