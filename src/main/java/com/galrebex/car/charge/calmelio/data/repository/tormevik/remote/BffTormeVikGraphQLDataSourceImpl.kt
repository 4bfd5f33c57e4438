/*
 * Turns each domain call about charge sessions, sites, schedules and smart-charging settings into
 * one generated GraphQL query or mutation and sends it through the injected GraphQL client. Every
 * public method follows the same path: it wraps the domain arguments in generated input types,
 * converts domain enums such as ChargingOptionType and Optimizer with the shared mapping
 * extensions where present, calls graphQL.query or graphQL.mutate, and passes a private mapper to
 * mapResponse. The mappers build the first element of the Pair with the app.charge.mapping
 * extensions, and some of them also check the response for a not-applicable branch. The class
 * holds no state beyond the client, so calls are independent and need no order.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.charge.mapping.toChargeInsightsList
import app.charge.mapping.toDataChargingOptionType
import app.charge.mapping.toDataOptimizer
import app.charge.mapping.toChargingOptionSet
import app.charge.mapping.toInsightRecords
import app.charge.mapping.toPlan
import app.charge.mapping.toSiteDetails
import app.charge.mapping.toSiteDetailsB
import app.charge.mapping.toSiteDetailsC
import app.charge.mapping.toSiteDetailsList
import app.charge.mapping.toSiteList
import app.charge.mapping.toTariffSchedule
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
import app.vehicle.input.AvailableSmartChargingOptionsInput
import app.vehicle.input.ChargeInsightsInput
import app.vehicle.input.EvteRelInput
import app.vehicle.input.ChargeSessionInput
import app.vehicle.input.ChargeSessionsFirstAvailableDateInput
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
import com.galrebex.car.charge.calmelio.data.client.mapResponse
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.NotApplicableThrowable
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer

/**
 * Data source that builds GraphQL queries and mutations from domain arguments and maps each
 * response into a Pair of result and NotApplicableThrowable for mapResponse. The
 * second element is non-null only where a mapper below finds a NotApplicable or NotAvailable
 * branch in the response.
 */
class BffTormeVikGraphQLDataSourceImpl(
    private val graphQL: GraphQL,
) : TormeVikGraphQLDataSource2 {

    /**
     * Fetches one page of charge sessions together with the charge insights for the same vehicle
     * and period in a single request. The page is picked by pageSize and by the endCursor the
     * caller got from the previous page.
     */
    override suspend fun getChargingHistory(
        vin: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        endCursor: String,
    ): Result<List<SessionWithHistorySummary>> {
        // The same start and end dates go into both inputs, so sessions and insights cover one
        // window, but pagination is set only on the sessions input. Both pagination fields are
        // sent as present on every call, so the caller's cursor always reaches the server.
        val query = ChargeSessionsQuery(
            ChargeSessionInput(
                vin = vin,
                period = PeriodInput(
                    startDate = startTime,
                    endDate = endTime,
                ),
                pagination = PaginationInput(
                    first = Optional.present(pageSize),
                    after = Optional.present(endCursor),
                ),
            ),
            chargeInsightsInput = ChargeInsightsInput(
                vin = vin,
                period = PeriodInput(
                    startDate = startTime,
                    endDate = endTime,
                ),
            ),
        )
        return graphQL.query(query).mapResponse { data ->
            return@mapResponse data.toChargingHistorySessions()
        }
    }

    /**
     * Lists the sites of one vehicle, with the vin as the only filter sent.
     */
    override suspend fun getChargeLocations(
        vin: String,
    ): Result<List<Site>> {
        // Each nesting level of this input is an Apollo Optional, so every level is wrapped in
        // Optional.present; an absent level would drop the vin filter from the request.
        val query = SitesQuery(
            Optional.present(
                SitesInput(
                    Optional.present(
                        SitesFilter(
                            vin = Optional.present(vin),
                        ),
                    ),
                ),
            ),
        )
        return graphQL.query(query).mapResponse { data ->
            return@mapResponse data.toSites()
        }
    }

    /**
     * Despite the get prefix, this sends CreateSiteWithExistingEvteRelMutation, which ties the
     * given evteRelId to the vehicle for the chosen charging option type, and returns the site
     * that toSiteDetails builds from the payload.
     */
    override suspend fun getEvteRel(
        vin: String,
        evteRelId: String,
        chargingOptionType: ChargingOptionType,
    ): Result<Site> {
        val query = CreateSiteWithExistingEvteRelMutation(
            CreateSiteWithExistingEvteRelInput(
                vin = vin,
                evteRelId = evteRelId,
                chargingOptionType = chargingOptionType.toDataChargingOptionType(),
            ),
        )
        return graphQL.mutate(query).mapResponse { data ->
            return@mapResponse data.toSiteFromCreateExisting()
        }
    }

    /**
     * Creates a site from an alias and coordinates. Unlike getEvteRel, the input is wrapped in
     * Optional.present because this mutation's generated argument is an Optional.
     */
    override suspend fun createEvteRel(
        vin: String,
        alias: String,
        latitude: Double,
        longitude: Double,
        chargingOptionType: ChargingOptionType,
    ): Result<Site> {
        // Named arguments bind latitude and longitude by name, so the input taking longitude first
        // cannot swap them.
        val query = CreateSiteWithNewEvteRelMutation(
            Optional.present(
                CreateSiteWithNewEvteRelInput(
                    vin = vin,
                    alias = alias,
                    longitude = longitude,
                    latitude = latitude,
                    chargingOptionType = chargingOptionType.toDataChargingOptionType(),
                ),
            ),
        )
        return graphQL.mutate(query).mapResponse { data ->
            return@mapResponse data.toSiteFromCreateNew()
        }
    }

    /**
     * Asks which places are eligible for the given charging option type. Its mapper always pairs
     * the list with a null throwable.
     */
    override suspend fun getChargingOptions(
        vin: String,
        chargingOptionType: ChargingOptionType,
    ): Result<List<EligiblePlace>> {
        val query = EligiblePlacesQuery(
            input = EligiblePlacesInput(
                vin = vin,
                chargingOptionType = chargingOptionType.toDataChargingOptionType(),
            ),
        )
        return graphQL.query(query).mapResponse { data ->
            return@mapResponse data.toEligiblePlaces()
        }
    }

    /**
     * Sends UpdateSiteWithNewEvteRelMutation for an existing siteId. The site identifies the
     * place, so no alias or coordinates are passed.
     */
    override suspend fun getEvteRelBySite(
        vin: String,
        siteId: String,
        chargingOptionType: ChargingOptionType,
    ): Result<Site> {
        val query = UpdateSiteWithNewEvteRelMutation(
            input = Optional.present(
                SiteInput(
                    siteId = siteId,
                    vin = vin,
                    chargingOptionType = chargingOptionType.toDataChargingOptionType(),
                ),
            ),
        )
        return graphQL.mutate(query).mapResponse { data ->
            return@mapResponse data.toSiteFromOptimization()
        }
    }

    /**
     * Returns the vehicle's first available charge session date as a string, read through
     * toFirstAvailableDate.
     */
    override suspend fun getDefaultLocationId(
        vin: String,
    ): Result<String> {
        val query = ChargeSessionsFirstAvailableDateQuery(
            input = ChargeSessionsFirstAvailableDateInput(
                vin = vin,
            ),
        )

        return graphQL.query(query).mapResponse { data ->
            return@mapResponse data.toFirstAvailableDate()
        }
    }

    /**
     * Reads the smart-charging options available for the vehicle. The generated input type is
     * AvailableSmartChargingOptionsInput, carrying only the vin.
     */
    override suspend fun getTormeVikSettings(
        vin: String,
    ): Result<AvailableTormeVikOptions> {
        val query = AvailableTormeVikOptionsQuery(
            AvailableSmartChargingOptionsInput(vin = vin),
        )

        return graphQL.query(query).mapResponse { data ->
            return@mapResponse data.toTormeVikOptions()
        }
    }

    /**
     * Switches smart charging on or off for one location. The returned plan is rebuilt from the
     * evteRel in the mutation response.
     */
    override suspend fun setTormeVikEnabled(
        vin: String,
        locationId: String,
        isEnabled: Boolean,
    ): Result<SmartEvteRel> {
        val update = UpdateTormeVikStatusMutation(
            input = UpdateTormeVikStatusInput(
                vin = vin,
                locationId = locationId,
                isEnabled = isEnabled,
            ),
        )

        return graphQL.mutate(update).mapResponse { data ->
            return@mapResponse data.toTormeVikStatusUpdate()
        }
    }

    /**
     * Updates the departure time entry named by departureTimeId. Both strings are passed on
     * unchanged, with no format check here.
     */
    override suspend fun setDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String,
        departureTime: String,
    ): Result<SmartEvteRel> {
        val update = UpdateDepartureTimeMutation(
            input = UpdateDepartureTimeInput(
                vin = vin,
                locationId = locationId,
                departureTimeId = departureTimeId,
                departureTime = departureTime,
            ),
        )

        return graphQL.mutate(update).mapResponse { data ->
            return@mapResponse data.toDepartureTimeUpdate()
        }
    }

    /**
     * Loads the history shown for one site. The siteId is not part of any request input: sites are
     * filtered by vin only, and siteId is used afterwards, with vin, by toChargeInsightsList.
     */
    override suspend fun getChargingSchedules(
        vin: String,
        siteId: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        endCursor: String,
    ): Result<List<History>> {
        // All three sub-inputs share startTime and endTime, but only sessionsInput carries
        // pagination. So pageSize and endCursor page the sessions, while the insights cover the
        // whole window.
        val query = HistoryQuery(
            sitesInput = Optional.present(
                SitesInput(
                    filter = Optional.present(
                        SitesFilter(
                            vin = Optional.present(vin),
                        ),
                    ),
                ),
            ),
            insightsInput = Optional.present(
                InsightsInput(
                    period = PeriodInput(
                        startDate = startTime,
                        endDate = endTime,
                    ),
                ),
            ),
            sessionsInput = Optional.present(
                SessionsInput(
                    period = PeriodInput(
                        startDate = startTime,
                        endDate = endTime,
                    ),
                    pagination = PaginationInput(
                        first = Optional.present(pageSize),
                        after = Optional.present(endCursor),
                    ),
                ),
            ),
        )
        return graphQL.query(query).mapResponse { data ->
            return@mapResponse data.toSiteSessionHistories(vin, siteId)
        }
    }

    /**
     * Creates an optimized site from coordinates and an address. The address is sent as the alias
     * field, and the domain Optimizer is converted with toDataOptimizer.
     */
    override suspend fun setLocationOptimizer(
        vin: String,
        latitude: Double,
        longitude: Double,
        address: String,
        optimizer: Optimizer,
    ): Result<SmartEvteRel> {
        val mutation = CreateSiteOptimizedEvteRelMutation(
            CreateSiteOptimizedEvteRelInput(
                vin = vin,
                alias = address,
                longitude = longitude,
                latitude = latitude,
                optimizer = optimizer.toDataOptimizer(),
            ),
        )
        return graphQL.mutate(mutation).mapResponse { data ->
            return@mapResponse data.toLocationUpdate()
        }
    }

    /**
     * Changes the alias and coordinates of an existing location named by locationId. As in
     * setLocationOptimizer, the address becomes the alias.
     */
    override suspend fun updateLocation(
        vin: String,
        locationId: String,
        address: String,
        longitude: Double,
        latitude: Double,
    ): Result<SmartEvteRel> {
        // Parameters arrive as longitude then latitude, unlike setLocationOptimizer. Named
        // arguments keep the mapping right if the order changes.
        val mutation = UpdateLocationInformationMutation(
            UpdateLocationInformationInput(
                vin = vin,
                locationId = locationId,
                alias = address,
                longitude = longitude,
                latitude = latitude,
            ),
        )
        return graphQL.mutate(mutation).mapResponse { data ->
            return@mapResponse data.toLocationInfoUpdate()
        }
    }

    /**
     * Returns the charging status per location from ChargeLocationsQuery, mapped by
     * toTariffSchedule.
     */
    override suspend fun getChargingStatus(
        vin: String,
    ): Result<ChargeLocations> {
        val query = ChargeLocationsQuery(
            input = EvteRelInput(
                vin = vin,
            ),
        )

        return graphQL.query(query).mapResponse { data ->
            return@mapResponse data.toChargeLocations()
        }
    }

    /**
     * minimumSoC goes unchanged into minimumSoCinPercent. No range check happens here, so any Int,
     * including negatives or values above 100, is sent as given.
     */
    override suspend fun setMinimumStateOfCharge(
        vin: String,
        locationId: String,
        minimumSoC: Int,
    ): Result<SmartEvteRel> {
        val mutation = UpdateMinimumSoCMutation(
            input = UpdateMinimumSoCInput(
                vin = vin,
                locationId = locationId,
                minimumSoCinPercent = minimumSoC,
            ),
        )
        return graphQL.mutate(mutation).mapResponse { data ->
            return@mapResponse data.toMinimumSoCUpdate()
        }
    }

    /**
     * Never flags not-applicable. The whole Data object is handed to toChargingOptionSet.
     */
    private fun AvailableTormeVikOptionsQuery.Data.toTormeVikOptions(): Pair<AvailableTormeVikOptions?, NotApplicableThrowable?> {
        return Pair(this.toChargingOptionSet(), null)
    }

    private fun ChargeLocationsQuery.Data.toChargeLocations(): Pair<ChargeLocations?, NotApplicableThrowable?> {
        // A NotApplicable branch creates the throwable, but toTariffSchedule still runs on the
        // same response, so the pair can carry a mapped result and a throwable together.
        val throwable = if (this.chargeLocations.onNotApplicable != null) {
            NotApplicableThrowable()
        } else {
            null
        }

        return Pair(this.chargeLocations.toTariffSchedule(), throwable)
    }

    /**
     * Reads Data2 and checks onNotAvailable rather than onNotApplicable, yet still reports it as
     * NotApplicableThrowable.
     */
    private fun ChargeSessionsFirstAvailableDateQuery.Data2.toFirstAvailableDate(): Pair<String?, NotApplicableThrowable?> {
        val throwable = if (this.chargeSessionsFirstAvailableDate.onNotAvailable != null) {
            NotApplicableThrowable()
        } else {
            null
        }

        // The safe-call chain gives null when the response has no date branch or no date in it.
        // Otherwise the date is turned into a string with toString, whatever its generated type
        // is.
        return Pair(this.chargeSessionsFirstAvailableDate.onChargeSessionsFirstAvailableDate?.firstAvailableDate?.toString(), throwable)
    }

    /**
     * Reached from getEvteRelBySite, so the response type follows
     * UpdateSiteWithNewEvteRelMutation even though the call adds optimization to an
     * existing site.
     */
    private fun UpdateSiteWithNewEvteRelMutation.Data.toSiteFromOptimization(): Pair<Site, NotApplicableThrowable?> {
        return Pair(this.toSiteDetailsC(), null)
    }

    /**
     * Used by getEvteRel. It always pairs the output of toSiteDetails with a null throwable.
     */
    private fun CreateSiteWithExistingEvteRelMutation.Data.toSiteFromCreateExisting(): Pair<Site, NotApplicableThrowable?> {
        return Pair(
            this.toSiteDetails(),
            null,
        )
    }

    /**
     * Used by createEvteRel. toSiteDetailsB is the mapper for the new-site mutation payload.
     */
    private fun CreateSiteWithNewEvteRelMutation.Data.toSiteFromCreateNew(): Pair<Site, NotApplicableThrowable?> {
        return Pair(
            this.toSiteDetailsB(),
            null,
        )
    }

    private fun ChargeSessionsQuery.Data.toChargingHistorySessions(): Pair<List<SessionWithHistorySummary>, NotApplicableThrowable?> {
        // The sessions section is checked before insights, but both branches build the same kind
        // of throwable. A not-applicable in either section, or in both, gives one
        // NotApplicableThrowable, and toInsightRecords still maps the full response.
        val throwable =
            if (this.chargeSessions.onNotApplicable != null) {
                NotApplicableThrowable()
            } else if (this.chargeInsights.onNotApplicable != null) {
                NotApplicableThrowable()
            } else {
                null
            }

        return Pair(this.toInsightRecords(), throwable)
    }

    private fun EligiblePlacesQuery.Data.toEligiblePlaces(): Pair<List<EligiblePlace>, NotApplicableThrowable?> {
        return Pair(this.toSiteList(), null)
    }

    private fun HistoryQuery.Data.toSiteSessionHistories(vin: String, siteId: String): Pair<List<History>, NotApplicableThrowable?> {
        // Only the sites section is checked for not-applicable; the insights and sessions parts of
        // the same response are not inspected here. vin and siteId are passed on to
        // toChargeInsightsList.
        val throwable =
            if (this.sites.onNotApplicable != null) {
                NotApplicableThrowable()
            } else {
                null
            }

        return Pair(this.toChargeInsightsList(vin, siteId), throwable)
    }

    /**
     * Unlike the other list mappers, the first element's type here allows null. The throwable
     * depends only on sites.onNotApplicable.
     */
    private fun SitesQuery.Data.toSites(): Pair<List<Site>?, NotApplicableThrowable?> {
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
     * Each one reads evteRel from its own mutation payload and uses its own toPlan
     * overload, because the payload types differ.
     */
    private fun CreateSiteOptimizedEvteRelMutation.Data.toLocationUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        return Pair(
            this.createSiteOptimizedEvteRel.evteRel.toPlan(),
            null,
        )
    }

    /**
     * Used by setDepartureTime.
     */
    private fun UpdateDepartureTimeMutation.Data.toDepartureTimeUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        return Pair(
            this.updateDepartureTime.evteRel.toPlan(),
            null,
        )
    }

    /**
     * Used by updateLocation.
     */
    private fun UpdateLocationInformationMutation.Data.toLocationInfoUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        val temp = this.updateLocationInformation.evteRel.toPlan()
        return Pair(
            temp,
            null,
        )
    }

    /**
     * Used by setMinimumStateOfCharge.
     */
    private fun UpdateMinimumSoCMutation.Data.toMinimumSoCUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        val temp = this.updateMinimumSoC.evteRel.toPlan()

        return Pair(
            temp,
            null,
        )
    }

    /**
     * Used by setTormeVikEnabled. The returned SmartEvteRel comes from the response payload, not
     * from the isEnabled value that was sent.
     */
    private fun UpdateTormeVikStatusMutation.Data.toTormeVikStatusUpdate(): Pair<SmartEvteRel, NotApplicableThrowable?> {
        return Pair(
            this.updateTormeVikStatus.evteRel.toPlan(),
            null,
        )
    }
}
