/*
 * Turns the results of the history, sites, eligible-places and charging-option queries and of the
 * site create and update mutations into app.insights models. Each operation has its own nested
 * result classes, so the same conversions (graph, schedule, interval, cost, optimizer) are written
 * once per operation and chained. A site converter calls its graph converter, which maps cost
 * intervals and schedules down to DateTimeInterval and MonetaryAmount. Choice types arrive as
 * several nullable fragments; each converter tests them in a fixed order, takes the first present
 * one, and either throws IllegalArgumentException or returns null when none is present. No state
 * is kept between calls.
 */
package app.charge.mapping

import app.teltaria.AvailableTormeVikOptionsQuery
import app.teltaria.CreateSiteWithExistingEvteRelMutation
import app.teltaria.CreateSiteWithNewEvteRelMutation
import app.teltaria.EligiblePlacesQuery
import app.teltaria.HistoryQuery
import app.teltaria.SitesQuery
import app.teltaria.UpdateSiteWithNewEvteRelMutation
import app.insights.AggregatedCostV2
import app.insights.Amount
import app.insights.AvailableTormeVikOptions
import app.insights.EvteRel
import app.insights.ChargingOption
import app.insights.Coordinates
import app.insights.DateTimeInterval
import app.insights.EligiblePlace
import app.insights.History
import app.insights.MonetaryAmount
import app.insights.ValreDorConfiguration
import app.insights.Savings
import app.insights.Session
import app.insights.SetupGeofence
import app.insights.SetupUrls
import app.insights.Site
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.AggregationType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyCode
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnitV2
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.TariffType
import java.math.BigDecimal

// Maps the history of the charge location with the given vin at the given site; without sessions a single entry carries the insights only.
fun HistoryQuery.Data.toChargeInsightsList(vin: String, siteId: String): List<History> {
    // find returns the first site whose id matches, so if ids repeat, later sites are ignored; a
    // missing onSites fragment or site list leaves site null, and every value after it becomes
    // null too.
    val site = sites.onSites?.sites?.find { it?.id == siteId }
    // Within the site, the first charge location with a matching vin is used; a null entry in the
    // list never matches because its safe-called vin is null.
    val evteRel = site?.chargeLocations?.find { it?.vin == vin }
    val history = evteRel?.history
    val insights = history?.insights
    val sessions = history?.sessions?.edges
    // The timestamp becomes a string here once and is copied unchanged into every History entry
    // built below.
    val firstAvailableDateTime = history?.firstAvailableDateTime?.toString()
    // The session path is taken only when insights are present and at least one edge exists; if
    // insights are missing, any sessions are not mapped at all and the single fallback entry is
    // returned instead.
    return if (insights != null && !sessions.isNullOrEmpty()) {
        // mapNotNull drops null edges, so this list can be empty if every edge is null; each kept
        // entry repeats the same insights and firstAvailableDateTime next to its own session.
        sessions.mapNotNull { it?.toChargeInsight(insights, firstAvailableDateTime) }
    } else {
        // This branch always returns exactly one element, including when the site or vin was not
        // found; then insights and firstAvailableDateTime are both null and the caller gets an
        // entry with nothing in it.
        listOf(
            History(
                session = null,
                insights = insights?.toChargeInsightPrice(), firstAvailableDateTime = firstAvailableDateTime
            )
        )
    }
}

/**
 * Pairs one session edge with the shared insights; the edge's cursor is handed to the node
 * conversion so each Session keeps its paging position.
 */
private fun HistoryQuery.Edge.toChargeInsight(
    chargeInsights: HistoryQuery.Insights,
    firstAvailableDateTime: String?
) = History(
    session = node.toChargeInsightCursor(this.cursor),
    insights = chargeInsights.toChargeInsightPrice(), firstAvailableDateTime = firstAvailableDateTime
)

/**
 * Called once per session entry, so equal Insights objects are rebuilt for each entry rather than
 * shared; savings and aggregatedCost stay null when the response omits them.
 */
private fun HistoryQuery.Insights.toChargeInsightPrice(): app.insights.Insights {
    return app.insights.Insights(
        totalAmountChargedInkWh = this.totalAmountChargedInkWh,
        savings = this.savings?.let {
            // Amounts come as an integer plus minorUnit; for example amount 1250 with minorUnit 2
            // becomes 12.5 through toDecimalAmount, since BigDecimal division keeps the exact
            // quotient.
            app.insights.Savings(
                monetaryAmount = MonetaryAmount(
                    currency = it.monetaryAmount.currency.toCurrencyCode(),
                    amount = it.monetaryAmount.amount.toDecimalAmount(
                        it.monetaryAmount.minorUnit
                    )
                ),
                currencyUnitDisplayPreference = CurrencyUnitV2.fromCurrencyUnit(
                    it.currencyUnitDisplayPreference.rawValue
                )
            )
        },
        aggregatedCost = this.aggregatedCost?.let {
            // The aggregation type and the display preference are looked up from their raw values;
            // what an unrecognised value maps to is decided by fromType and fromCurrencyUnit.
            AggregatedCostV2(
                amount = Amount(
                    currencyUnitDisplayPreference =
                    CurrencyUnitV2.fromCurrencyUnit(it.amount.currencyUnitDisplayPreference.rawValue),
                    monetaryAmount = MonetaryAmount(
                        currency = it.amount.monetaryAmount.currency.toCurrencyCode(),
                        amount = it.amount.monetaryAmount.amount.toDecimalAmount(
                            it.amount.monetaryAmount.minorUnit
                        )
                    )
                ),
                aggregationType = AggregationType.fromType(it.aggregationType.rawValue)
            )
        }
    )
}

/**
 * The fragments are tested in order spot price, demand, not applicable; the first non-null one
 * decides the graph, and a response with none of them throws, which also aborts toSiteDetails.
 */
fun CreateSiteWithExistingEvteRelMutation.Graph.toGraphValue(): app.insights.Graph {
    return when {
        // The display preference is passed by the enum constant's name here, unlike the history
        // mapping, which passes rawValue.
        this.onSpotPriceGraph != null -> {
            app.insights.Graph.SpotPriceGraph(
                energyCostIntervals = this.onSpotPriceGraph.energyCostIntervals.map {
                    // Spot price graphs carry EnergyCostInterval and ChargingSchedule; demand
                    // graphs carry the types suffixed 1, so each branch needs its own helper.
                    it.toGraphEdgeB()
                },
                currencyUnitDisplayPreference = CurrencyUnitV2.fromCurrencyUnit(this.onSpotPriceGraph.currencyUnitDisplayPreference.name),
                chargingSchedule = this.onSpotPriceGraph.chargingSchedule?.toGraphSeriesListAlt()
            )
        }
        // A demand graph has no display preference field, so only the intervals and the optional
        // schedule are copied.
        this.onDemandGraph != null -> {
            app.insights.Graph.DemandGraph(
                energyCostIntervals = this.onDemandGraph.energyCostIntervals.map {
                    // EnergyCostInterval1 uses DateTimeInterval2 and CostPerKWh1 inside, which is
                    // why the A variants are called in toGraphEdgeA.
                    it.toGraphEdgeA()
                },
                chargingSchedule =
                    this.onDemandGraph.chargingSchedule?.toGraphSeriesList()
            )
        }
        // The message is copied as is; no intervals or schedule exist for this case.
        this.onNotApplicable != null -> {
            app.insights.Graph.NotApplicableGraph(
                message = this.onNotApplicable.message
            )
        }
        else -> throw IllegalArgumentException("Unknown graph type")
    }
}

/**
 * Schedule of a spot price graph; its intervals are of type DateTimeInterval1. A null schedule
 * never reaches here because callers use a safe call.
 */
private fun CreateSiteWithExistingEvteRelMutation.ChargingSchedule.toGraphSeriesListAlt() =
    app.insights.CarStatisticsViewOrchestrator(
        dateTimeIntervals = this.dateTimeIntervals.map {
            // Order of the intervals is kept by map, so the schedule stays in the order the
            // response gave.
            it.toStringPair()
        }
    )

/**
 * Schedule of a demand graph, whose intervals are DateTimeInterval3.
 */
private fun CreateSiteWithExistingEvteRelMutation.ChargingSchedule1.toGraphSeriesList() =
    app.insights.CarStatisticsViewOrchestrator(
        dateTimeIntervals = this.dateTimeIntervals.map {
            it.toStringPairC()
        }
    )

/**
 * start and end are turned into strings with toString, so their format is whatever those value
 * types print; the same holds for the three converters below, which differ only in receiver type.
 */
private fun CreateSiteWithExistingEvteRelMutation.DateTimeInterval1.toStringPair() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used for the interval inside a demand cost entry.
 */
private fun CreateSiteWithExistingEvteRelMutation.DateTimeInterval2.toStringPairB() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used for the intervals of a demand schedule.
 */
private fun CreateSiteWithExistingEvteRelMutation.DateTimeInterval3.toStringPairC() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used for the interval inside a spot price cost entry.
 */
private fun CreateSiteWithExistingEvteRelMutation.DateTimeInterval.toStringPairD() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * One spot price cost slot: its time span plus the price per kWh converted from minor units.
 */
fun CreateSiteWithExistingEvteRelMutation.EnergyCostInterval.toGraphEdgeB() =
    app.insights.EnergyCostInterval(
        dateTimeInterval = this.dateTimeInterval.toStringPairD(),
        costPerKWh = this.costPerKWh.toCurrencyAmountB()
    )

/**
 * One demand cost slot, built the same way from the suffixed types.
 */
fun CreateSiteWithExistingEvteRelMutation.EnergyCostInterval1.toGraphEdgeA() =
    app.insights.EnergyCostInterval(
        dateTimeInterval = this.dateTimeInterval.toStringPairB(),
        costPerKWh = this.costPerKWh.toCurrencyAmountA()
    )

/**
 * Same ordered fragment check as toGraphValue, applied to the new-site mutation's own nested
 * types; with no fragment present it throws.
 */
fun CreateSiteWithNewEvteRelMutation.Graph.toGraphValueB(): app.insights.Graph {
    return when {
        // The spot price branch maps EnergyCostInterval through toFixedPriceEntry and
        // ChargingSchedule through toGraphSeriesListC.
        this.onSpotPriceGraph != null -> {
            app.insights.Graph.SpotPriceGraph(
                energyCostIntervals = this.onSpotPriceGraph.energyCostIntervals.map {
                    it.toFixedPriceEntry()
                },
                currencyUnitDisplayPreference = CurrencyUnitV2.fromCurrencyUnit(this.onSpotPriceGraph.currencyUnitDisplayPreference.name),
                chargingSchedule =
                    this.onSpotPriceGraph.chargingSchedule?.toGraphSeriesListC()
            )
        }
        // The demand branch maps EnergyCostInterval1 through toSpotPriceEntry and
        // ChargingSchedule1 through toGraphSeriesListB.
        this.onDemandGraph != null -> {
            app.insights.Graph.DemandGraph(
                energyCostIntervals = this.onDemandGraph.energyCostIntervals.map {
                    it.toSpotPriceEntry()
                },
                chargingSchedule =
                    this.onDemandGraph.chargingSchedule?.toGraphSeriesListB()
            )
        }
        // Message passed through unchanged.
        this.onNotApplicable != null -> {
            app.insights.Graph.NotApplicableGraph(
                message = this.onNotApplicable.message
            )
        }
        else -> throw IllegalArgumentException("Unknown graph type")
    }
}

/**
 * Spot price schedule; intervals are DateTimeInterval1.
 */
private fun CreateSiteWithNewEvteRelMutation.ChargingSchedule.toGraphSeriesListC() =
    app.insights.CarStatisticsViewOrchestrator(
        dateTimeIntervals = this.dateTimeIntervals.map {
            it.toStringPairE()
        }
    )

/**
 * Demand schedule; intervals are DateTimeInterval3.
 */
private fun CreateSiteWithNewEvteRelMutation.ChargingSchedule1.toGraphSeriesListB() =
    app.insights.CarStatisticsViewOrchestrator(
        dateTimeIntervals = this.dateTimeIntervals.map {
            it.toStringPairG()
        }
    )

/**
 * Start and end are stringified with toString, as in the other interval converters.
 */
private fun CreateSiteWithNewEvteRelMutation.DateTimeInterval1.toStringPairE() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used inside demand cost entries.
 */
private fun CreateSiteWithNewEvteRelMutation.DateTimeInterval2.toStringPairF() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used inside demand schedules.
 */
private fun CreateSiteWithNewEvteRelMutation.DateTimeInterval3.toStringPairG() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used inside spot price cost entries.
 */
private fun CreateSiteWithNewEvteRelMutation.DateTimeInterval.toStringPairH() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Spot price cost slot for the new-site mutation.
 */
fun CreateSiteWithNewEvteRelMutation.EnergyCostInterval.toFixedPriceEntry() =
    app.insights.EnergyCostInterval(
        dateTimeInterval = this.dateTimeInterval.toStringPairH(),
        costPerKWh = this.costPerKWh.toCurrencyAmountD()
    )

/**
 * Demand cost slot for the new-site mutation.
 */
fun CreateSiteWithNewEvteRelMutation.EnergyCostInterval1.toSpotPriceEntry() =
    app.insights.EnergyCostInterval(
        dateTimeInterval = this.dateTimeInterval.toStringPairF(),
        costPerKWh = this.costPerKWh.toCurrencyAmountC()
    )

/**
 * Graph conversion for the sites query, with the same order spot price, demand, not applicable and
 * the same exception when nothing matches; one failing site makes toSiteDetailsList throw for the
 * whole list.
 */
fun SitesQuery.Graph.toGraphValueC(): app.insights.Graph {
    return when {
        // Spot price intervals go through toPeakPriceEntry, its schedule through
        // toGraphSeriesListE.
        this.onSpotPriceGraph != null -> {
            app.insights.Graph.SpotPriceGraph(
                energyCostIntervals = this.onSpotPriceGraph.energyCostIntervals.map {
                    it.toPeakPriceEntry()
                },
                currencyUnitDisplayPreference = CurrencyUnitV2.fromCurrencyUnit(this.onSpotPriceGraph.currencyUnitDisplayPreference.name),
                chargingSchedule =
                    this.onSpotPriceGraph.chargingSchedule?.toGraphSeriesListE()
            )
        }
        // Demand intervals go through toTieredPriceEntry, its schedule through toGraphSeriesListD.
        this.onDemandGraph != null -> {
            app.insights.Graph.DemandGraph(
                energyCostIntervals = this.onDemandGraph.energyCostIntervals.map {
                    it.toTieredPriceEntry()
                },
                chargingSchedule =
                    this.onDemandGraph.chargingSchedule?.toGraphSeriesListD()
            )
        }
        // Message passed through unchanged.
        this.onNotApplicable != null -> {
            app.insights.Graph.NotApplicableGraph(
                message = this.onNotApplicable.message
            )
        }
        else -> throw IllegalArgumentException("Unknown graph type")
    }
}

/**
 * Spot price schedule; intervals are DateTimeInterval1.
 */
private fun SitesQuery.ChargingSchedule.toGraphSeriesListE() =
    app.insights.CarStatisticsViewOrchestrator(
        dateTimeIntervals = this.dateTimeIntervals.map {
            it.toStringPairI()
        }
    )

/**
 * Demand schedule; intervals are DateTimeInterval3.
 */
private fun SitesQuery.ChargingSchedule1.toGraphSeriesListD() =
    app.insights.CarStatisticsViewOrchestrator(
        dateTimeIntervals = this.dateTimeIntervals.map {
            it.toStringPairK()
        }
    )

/**
 * Start and end are stringified with toString.
 */
private fun SitesQuery.DateTimeInterval1.toStringPairI() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used inside demand cost entries.
 */
private fun SitesQuery.DateTimeInterval2.toStringPairJ() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used inside demand schedules.
 */
private fun SitesQuery.DateTimeInterval3.toStringPairK() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used inside spot price cost entries.
 */
private fun SitesQuery.DateTimeInterval.toStringPairL() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Spot price cost slot for the sites query.
 */
fun SitesQuery.EnergyCostInterval.toPeakPriceEntry() =
    app.insights.EnergyCostInterval(
        dateTimeInterval = this.dateTimeInterval.toStringPairL(),
        costPerKWh = this.costPerKWh.toCurrencyAmountF()
    )

/**
 * Demand cost slot for the sites query.
 */
fun SitesQuery.EnergyCostInterval1.toTieredPriceEntry() =
    app.insights.EnergyCostInterval(
        dateTimeInterval = this.dateTimeInterval.toStringPairJ(),
        costPerKWh = this.costPerKWh.toCurrencyAmountE()
    )

/**
 * Graph conversion for the update mutation, with the same fragment order and the same exception
 * when none is present.
 */
fun UpdateSiteWithNewEvteRelMutation.Graph.toGraphValueD(): app.insights.Graph {
    return when {
        // Spot price intervals go through toWeekendPriceEntry, its schedule through
        // toGraphSeriesListG.
        this.onSpotPriceGraph != null -> {
            app.insights.Graph.SpotPriceGraph(
                energyCostIntervals = this.onSpotPriceGraph.energyCostIntervals.map {
                    it.toWeekendPriceEntry()
                },
                currencyUnitDisplayPreference = CurrencyUnitV2.fromCurrencyUnit(this.onSpotPriceGraph.currencyUnitDisplayPreference.name),
                chargingSchedule =
                    this.onSpotPriceGraph.chargingSchedule?.toGraphSeriesListG()
            )
        }
        // Demand intervals go through toOffPeakPriceEntry, its schedule through
        // toGraphSeriesListF.
        this.onDemandGraph != null -> {
            app.insights.Graph.DemandGraph(
                energyCostIntervals = this.onDemandGraph.energyCostIntervals.map {
                    it.toOffPeakPriceEntry()
                },
                chargingSchedule =
                    this.onDemandGraph.chargingSchedule?.toGraphSeriesListF()
            )
        }
        // Message passed through unchanged.
        this.onNotApplicable != null -> {
            app.insights.Graph.NotApplicableGraph(
                message = this.onNotApplicable.message
            )
        }
        else -> throw IllegalArgumentException("Unknown graph type")
    }
}

/**
 * Spot price schedule; intervals are DateTimeInterval1.
 */
private fun UpdateSiteWithNewEvteRelMutation.ChargingSchedule.toGraphSeriesListG() =
    app.insights.CarStatisticsViewOrchestrator(
        dateTimeIntervals = this.dateTimeIntervals.map {
            it.toStringPairM()
        }
    )

/**
 * Demand schedule; intervals are DateTimeInterval3.
 */
private fun UpdateSiteWithNewEvteRelMutation.ChargingSchedule1.toGraphSeriesListF() =
    app.insights.CarStatisticsViewOrchestrator(
        dateTimeIntervals = this.dateTimeIntervals.map {
            it.toStringPairO()
        }
    )

/**
 * Start and end are stringified with toString.
 */
private fun UpdateSiteWithNewEvteRelMutation.DateTimeInterval1.toStringPairM() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used inside demand cost entries.
 */
private fun UpdateSiteWithNewEvteRelMutation.DateTimeInterval2.toStringPairN() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used inside demand schedules.
 */
private fun UpdateSiteWithNewEvteRelMutation.DateTimeInterval3.toStringPairO() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Used inside spot price cost entries.
 */
private fun UpdateSiteWithNewEvteRelMutation.DateTimeInterval.toStringPairP() =
    DateTimeInterval(this.start.toString(), this.end.toString())

/**
 * Spot price cost slot for the update mutation.
 */
fun UpdateSiteWithNewEvteRelMutation.EnergyCostInterval.toWeekendPriceEntry() =
    app.insights.EnergyCostInterval(
        dateTimeInterval = this.dateTimeInterval.toStringPairP(),
        costPerKWh = this.costPerKWh.toCurrencyAmountH()
    )

/**
 * Demand cost slot for the update mutation.
 */
fun UpdateSiteWithNewEvteRelMutation.EnergyCostInterval1.toOffPeakPriceEntry() =
    app.insights.EnergyCostInterval(
        dateTimeInterval = this.dateTimeInterval.toStringPairN(),
        costPerKWh = this.costPerKWh.toCurrencyAmountG()
    )

/**
 * Each place is either a site or a bare charge location; an item with neither fragment is dropped
 * by mapNotNull, so the result may be shorter than the response list.
 */
fun EligiblePlacesQuery.Data.toSiteList(): List<EligiblePlace> {
    return this.eligiblePlaces.eligiblePlaces.mapNotNull {
        // The site fragment is checked first, so if both fragments were present the place would be
        // reported as a site.
        if (it.onSiteV2 != null) it.onSiteV2.toSiteSummaryB() else it.onEvteRelV2?.toSiteSummary()
    }
}

/**
 * A site keeps its alias and coordinates and is flagged with isSite true.
 */
fun EligiblePlacesQuery.OnSiteV2.toSiteSummaryB() = EligiblePlace(
    id = this.id,
    alias = this.alias,
    coordinates = Coordinates(
        latitude = this.coordinates.latitude,
        longitude = this.coordinates.longitude
    ),
    isSite = true
)

/**
 * A bare charge location has only an id, so alias and coordinates are set to null and isSite is
 * false.
 */
fun EligiblePlacesQuery.OnEvteRelV2.toSiteSummary() = EligiblePlace(
    id = this.id,
    alias = null,
    coordinates = null,
    isSite = false
)

/**
 * Builds the Site returned by the create-with-existing mutation; only the id of each charge
 * location is kept, and the graph conversion throws if the graph has no known fragment.
 */
fun CreateSiteWithExistingEvteRelMutation.Data.toSiteDetails(): Site {
    val default =
        this.createSiteWithExistingEvteRel.site
    // The optimizer is optional and becomes null when absent, while coordinates are required here.
    return Site(
        id = default.id,
        alias = default.alias,
        coordinates = Coordinates(
            latitude = default.coordinates.latitude,
            longitude = default.coordinates.longitude
        ),
        siteOptimizer = default.siteOptimizer?.toTariffInfo(),
        chargeLocations = default.chargeLocations.map {
            // Only ids are copied; any other fields of the charge location are dropped.
            EvteRel(
                id = it.id
            )
        },
        graph = default.graph.toGraphValue(),
        timeZoneId = default.timeZoneId
    )
}

/**
 * Same shape as toSiteDetails for the create-with-new mutation, using its B converters.
 */
fun CreateSiteWithNewEvteRelMutation.Data.toSiteDetailsB(): Site {
    val default =
        this.createSiteWithNewEvteRel.site
    // siteOptimizer null when the response has none; graph conversion throws on an unknown graph.
    return Site(
        id = default.id,
        alias = default.alias,
        coordinates = Coordinates(
            latitude = default.coordinates.latitude,
            longitude = default.coordinates.longitude
        ),
        siteOptimizer = default.siteOptimizer?.toTariffInfoB(),
        chargeLocations = default.chargeLocations.map {
            // Only the charge location id is kept.
            EvteRel(
                id = it.id
            )
        },
        graph = default.graph.toGraphValueB(),
        timeZoneId = default.timeZoneId
    )
}

/**
 * Same shape for the update mutation, using its D converters.
 */
fun UpdateSiteWithNewEvteRelMutation.Data.toSiteDetailsC(): Site {
    val default =
        this.updateSiteWithNewEvteRel.site
    // siteOptimizer null when absent; graph conversion throws on an unknown graph.
    return Site(
        id = default.id,
        alias = default.alias,
        coordinates = Coordinates(
            latitude = default.coordinates.latitude,
            longitude = default.coordinates.longitude
        ),
        siteOptimizer = default.siteOptimizer?.toTariffInfoD(),
        chargeLocations = default.chargeLocations.map {
            // Only the charge location id is kept.
            EvteRel(
                id = it.id
            )
        },
        graph = default.graph.toGraphValueD(),
        timeZoneId = default.timeZoneId
    )
}

/**
 * Returns null, not an empty list, when the onSites fragment or its site list is missing; an empty
 * site list gives an empty result.
 */
fun SitesQuery.Data.toSiteDetailsList(): List<Site>? = this.sites.onSites?.sites?.map { site ->
    Site(
        id = site.id,
        alias = site.alias,
        coordinates = Coordinates(
            latitude = site.coordinates.latitude,
            longitude = site.coordinates.longitude
        ),
        siteOptimizer = site.siteOptimizer?.toTariffInfoC(),
        chargeLocations = site.chargeLocations.map {
            // Only the charge location id is kept for each location of the site.
            EvteRel(
                id = it.id
            )
        },
        graph = site.graph.toGraphValueC(),
        timeZoneId = site.timeZoneId
    )
}

/**
 * Configuration1 belongs to the preferred option; each fragment is optional, so either field of
 * the result can be null.
 */
fun AvailableTormeVikOptionsQuery.Configuration1.toValreDorConfiguration() =
    ValreDorConfiguration(
        setupUrls = this.onValreDorSetup?.toLinkDetails(),
        setupGeofence = this.onValreDorGeofence?.toOptionLink()
    )

/**
 * Configuration belongs to the sorted options and is mapped with the Alt helpers; absent fragments
 * leave their fields null.
 */
fun AvailableTormeVikOptionsQuery.Configuration.toOptionPairAlt() =
    ValreDorConfiguration(
        setupUrls = this.onValreDorSetup?.toLinkDetailsAlt(),
        setupGeofence = this.onValreDorGeofence?.toOptionLinkAlt()
    )

/**
 * The sorted options keep the order of the response, and the preferred option is null when the
 * response has none; an unknown option in either place throws.
 */
fun AvailableTormeVikOptionsQuery.Data.toChargingOptionSet() =
    AvailableTormeVikOptions(
        sortedAvailableChargingOptions = this.availableTormeVikOptions.sortedAvailableChargingOptions.map {
            // Each sorted option is converted one by one; one unknown variant makes the whole
            // conversion throw.
            it.toChargingOption()
        },
        preferredAvailableChargingOption = this.availableTormeVikOptions.preferredAvailableChargingOption?.toChargingOptionAlt()
    )

/**
 * Fragments are tested in a fixed order and the first non-null one wins; only the fixed option
 * carries a configuration, and no matching fragment throws IllegalArgumentException.
 */
fun AvailableTormeVikOptionsQuery.SortedAvailableChargingOption.toChargingOption() = when {
    // The data type is turned into the domain type, so UNKNOWN__ and other values become UNKNOWN.
    this.onEslDemandChargingOption != null -> ChargingOption.EslDemandChargingOption(
        chargingOptionType = this.onEslDemandChargingOption.chargingOptionType.toEntityChargingOptionType()
    )
    this.onEslSpotChargingOption != null -> ChargingOption.EslSpotChargingOption(
        chargingOptionType = this.onEslSpotChargingOption.chargingOptionType.toEntityChargingOptionType()
    )
    this.onVehicleBatteryHealthChargingOption != null -> ChargingOption.VehicleBatteryHealthChargingOption(
        chargingOptionType = this.onVehicleBatteryHealthChargingOption.chargingOptionType.toEntityChargingOptionType()
    )
    // The fixed option's configuration uses the Configuration type, hence toOptionPairAlt.
    this.onOvoFixedChargingOption != null -> ChargingOption.OvoFixedChargingOption(
        chargingOptionType = this.onOvoFixedChargingOption.chargingOptionType.toEntityChargingOptionType(),
        configuration = this.onOvoFixedChargingOption.configuration.toOptionPairAlt()
    )
    else -> throw IllegalArgumentException("Unknown charging option type")
}

/**
 * Same ordered check as toChargingOption for the preferred option's own types; it also throws when
 * no fragment is present.
 */
private fun AvailableTormeVikOptionsQuery.PreferredAvailableChargingOption.toChargingOptionAlt() =
    when {
        this.onEslDemandChargingOption != null -> ChargingOption.EslDemandChargingOption(
            chargingOptionType = this.onEslDemandChargingOption.chargingOptionType.toEntityChargingOptionType()
        )
        this.onEslSpotChargingOption != null -> ChargingOption.EslSpotChargingOption(
            chargingOptionType = this.onEslSpotChargingOption.chargingOptionType.toEntityChargingOptionType()
        )
        this.onVehicleBatteryHealthChargingOption != null -> ChargingOption.VehicleBatteryHealthChargingOption(
            chargingOptionType = this.onVehicleBatteryHealthChargingOption.chargingOptionType.toEntityChargingOptionType()
        )
        // The preferred option's configuration is Configuration1, hence toValreDorConfiguration.
        this.onOvoFixedChargingOption != null -> ChargingOption.OvoFixedChargingOption(
            chargingOptionType = this.onOvoFixedChargingOption.chargingOptionType.toEntityChargingOptionType(),
            configuration = this.onOvoFixedChargingOption.configuration.toValreDorConfiguration()
        )
        else -> throw IllegalArgumentException("Unknown charging option type")
    }

/**
 * Domain to data; the when lists every domain constant without else, so adding a domain constant
 * stops compilation until it is mapped here. UNKNOWN maps to UNKNOWN__.
 */
fun com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.toDataChargingOptionType(): ChargingOptionType =
    when (this) {
        com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.ESL_DEMAND -> ChargingOptionType.ESL_DEMAND
        com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.ESL_SPOT -> ChargingOptionType.ESL_SPOT
        com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.OVO_FIXED -> ChargingOptionType.OVO_FIXED
        com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.VEHICLE_BATTERY_HEALTH -> ChargingOptionType.VEHICLE_BATTERY_HEALTH
        com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.UNKNOWN -> ChargingOptionType.UNKNOWN__
    }

/**
 * Data to domain; the else branch catches UNKNOWN__ and any value not listed, so this never
 * throws.
 */
private fun ChargingOptionType.toEntityChargingOptionType(): com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType =
    when (this) {
        ChargingOptionType.ESL_DEMAND -> com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.ESL_DEMAND
        ChargingOptionType.ESL_SPOT -> com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.ESL_SPOT
        ChargingOptionType.OVO_FIXED -> com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.OVO_FIXED
        ChargingOptionType.VEHICLE_BATTERY_HEALTH -> com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.VEHICLE_BATTERY_HEALTH
        else -> com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType.UNKNOWN
    }

/**
 * A null receiver is accepted and passes an empty code to fromCurrencyCode, which decides the
 * result.
 */
fun com.galrebex.car.charge.calmelio.data.type.Currency?.toCurrencyCode(): CurrencyCode =
    CurrencyCode.fromCurrencyCode(
        currencyCode = this?.rawValue ?: ""
    )

/**
 * Geofence of the Configuration type; radius and coordinates are copied unchanged.
 */
private fun AvailableTormeVikOptionsQuery.OnValreDorGeofence.toOptionLinkAlt() =
    SetupGeofence(
        radiusInMeters = this.radiusInMeters,
        coordinates = Coordinates(
            latitude = this.coordinates.latitude,
            longitude = this.coordinates.longitude
        )
    )

/**
 * Geofence of the Configuration1 type, copied the same way.
 */
private fun AvailableTormeVikOptionsQuery.OnValreDorGeofence1.toOptionLink() =
    SetupGeofence(
        radiusInMeters = this.radiusInMeters,
        coordinates = Coordinates(
            latitude = this.coordinates.latitude,
            longitude = this.coordinates.longitude
        )
    )

/**
 * Setup links of the Configuration type, copied field by field.
 */
private fun AvailableTormeVikOptionsQuery.OnValreDorSetup.toLinkDetailsAlt() =
    SetupUrls(
        linkingUrl = this.linkingUrl,
        signupUrl = this.signupUrl,
        chargeAnytimeUrl = this.chargeAnytimeUrl,
        promoCode = this.promoCode
    )

/**
 * Setup links of the Configuration1 type, copied field by field.
 */
private fun AvailableTormeVikOptionsQuery.OnValreDorSetup1.toLinkDetails() =
    SetupUrls(
        linkingUrl = this.linkingUrl,
        signupUrl = this.signupUrl,
        chargeAnytimeUrl = this.chargeAnytimeUrl,
        promoCode = this.promoCode
    )

/**
 * The Kaluza fragment is checked first; the ESL fragment is used only when it is absent, and null
 * comes back when the receiver is null or neither fragment is present.
 */
private fun CreateSiteWithExistingEvteRelMutation.SiteOptimizer?.toTariffInfo(): app.insights.SiteOptimizer? {
    val kaluzaOpt = this?.onKaluzaOptimizer?.let {
        app.insights.SiteOptimizer.KaluzaOptimizer(
            accountIsLinked = it.accountIsLinked
        )
    }
    // Elvis falls through to the ESL fragment only when kaluzaOpt is null.
    return kaluzaOpt ?: this?.onESLOptimizer?.let {
        app.insights.SiteOptimizer.ESLOptimizer(
            tariffType = it.tariffType.toDomainTariffType()
        )
    }
}

/**
 * FIXED and SPOT are carried across; the else branch maps every other value to UNKNOWN.
 */
private fun com.galrebex.car.charge.calmelio.data.type.TariffType.toDomainTariffType() =
    when (this) {
        com.galrebex.car.charge.calmelio.data.type.TariffType.FIXED -> TariffType.FIXED
        com.galrebex.car.charge.calmelio.data.type.TariffType.SPOT -> TariffType.SPOT
        else -> TariffType.UNKNOWN
    }

/**
 * Savings of one session, read from the session node; amount 500 with minorUnit 2 gives 5.
 */
fun HistoryQuery.Savings1.toCurrencyPrice(): Savings {
    return Savings(
        monetaryAmount = MonetaryAmount(
            currency = this.monetaryAmount.currency.toCurrencyCode(),
            amount = this.monetaryAmount.amount.toDecimalAmount(this.monetaryAmount.minorUnit)
        ),
        currencyUnitDisplayPreference = CurrencyUnitV2.fromCurrencyUnit(
            this.currencyUnitDisplayPreference.rawValue
        )
    )
}

// Converts an amount given in minor units into its decimal value.
private fun Int.toDecimalAmount(minorUnit: Int) =
    BigDecimal(this).divide(BigDecimal.TEN.pow(minorUnit))

/**
 * Optimizer for the update mutation: Kaluza first, then ESL, else null.
 */
private fun UpdateSiteWithNewEvteRelMutation.SiteOptimizer?.toTariffInfoD(): app.insights.SiteOptimizer? {
    val kaluzaOpt = this?.onKaluzaOptimizer?.let {
        app.insights.SiteOptimizer.KaluzaOptimizer(
            accountIsLinked = it.accountIsLinked
        )
    }
    return kaluzaOpt ?: this?.onESLOptimizer?.let {
        app.insights.SiteOptimizer.ESLOptimizer(
            tariffType = it.tariffType.toDomainTariffType()
        )
    }
}

/**
 * Optimizer for the create-with-new mutation: Kaluza first, then ESL, else null.
 */
private fun CreateSiteWithNewEvteRelMutation.SiteOptimizer?.toTariffInfoB(): app.insights.SiteOptimizer? {
    val kaluzaOpt = this?.onKaluzaOptimizer?.let {
        app.insights.SiteOptimizer.KaluzaOptimizer(
            accountIsLinked = it.accountIsLinked
        )
    }
    return kaluzaOpt ?: this?.onESLOptimizer?.let {
        app.insights.SiteOptimizer.ESLOptimizer(
            tariffType = it.tariffType.toDomainTariffType()
        )
    }
}

/**
 * Optimizer for the sites query: Kaluza first, then ESL, else null.
 */
private fun SitesQuery.SiteOptimizer?.toTariffInfoC(): app.insights.SiteOptimizer? {
    val kaluzaOpt = this?.onKaluzaOptimizer?.let {
        app.insights.SiteOptimizer.KaluzaOptimizer(
            accountIsLinked = it.accountIsLinked
        )
    }
    return kaluzaOpt ?: this?.onESLOptimizer?.let {
        app.insights.SiteOptimizer.ESLOptimizer(
            tariffType = it.tariffType.toDomainTariffType()
        )
    }
}

/**
 * The cursor comes from the edge, not the node, so the caller must pass it in; savings is null
 * when the node has none.
 */
fun HistoryQuery.Node.toChargeInsightCursor(
    cursor: String
) = Session(
    cursor = cursor,
    amountChargedInkWh = this.amountChargedInkWh,
    startTime = this.startTime.toString(),
    savings = this.savings?.toCurrencyPrice()
)

/**
 * Currency here is looked up by the enum name rather than through toCurrencyCode; the amount keeps
 * the minimal exact scale, so 2000 with minorUnit 2 gives 20, not 20.00.
 */
fun CreateSiteWithExistingEvteRelMutation.CostPerKWh1.toCurrencyAmountA() =
    MonetaryAmount(
        amount = this.amount.toDecimalAmount(this.minorUnit),
        currency = CurrencyCode.fromCurrencyCode(
            currencyCode = this.currency.name
        )
    )

/**
 * Price per kWh of a spot price slot for the create-with-existing mutation.
 */
fun CreateSiteWithExistingEvteRelMutation.CostPerKWh.toCurrencyAmountB() = MonetaryAmount(
    amount = this.amount.toDecimalAmount(this.minorUnit),
    currency = CurrencyCode.fromCurrencyCode(this.currency.name)
)

/**
 * Price per kWh of a spot price slot for the create-with-new mutation.
 */
fun CreateSiteWithNewEvteRelMutation.CostPerKWh.toCurrencyAmountD() = MonetaryAmount(
    amount = this.amount.toDecimalAmount(this.minorUnit),
    currency = CurrencyCode.fromCurrencyCode(
        currencyCode = this.currency.name
    )
)

/**
 * Price per kWh of a demand slot for the create-with-new mutation.
 */
fun CreateSiteWithNewEvteRelMutation.CostPerKWh1.toCurrencyAmountC() = MonetaryAmount(
    amount = this.amount.toDecimalAmount(this.minorUnit),
    currency = CurrencyCode.fromCurrencyCode(
        currencyCode = this.currency.name
    )
)

/**
 * Price per kWh of a demand slot for the sites query.
 */
fun SitesQuery.CostPerKWh1.toCurrencyAmountE() = MonetaryAmount(
    amount = this.amount.toDecimalAmount(this.minorUnit),
    currency = CurrencyCode.fromCurrencyCode(
        currencyCode = this.currency.name
    )
)

/**
 * Price per kWh of a spot price slot for the sites query.
 */
fun SitesQuery.CostPerKWh.toCurrencyAmountF() = MonetaryAmount(
    amount = this.amount.toDecimalAmount(this.minorUnit),
    currency = CurrencyCode.fromCurrencyCode(
        currencyCode = this.currency.name
    )
)

/**
 * Price per kWh of a demand slot for the update mutation.
 */
fun UpdateSiteWithNewEvteRelMutation.CostPerKWh1.toCurrencyAmountG() = MonetaryAmount(
    amount = this.amount.toDecimalAmount(this.minorUnit),
    currency = CurrencyCode.fromCurrencyCode(
        currencyCode = this.currency.name
    )
)

/**
 * Price per kWh of a spot price slot for the update mutation; for example 325 with minorUnit 3
 * gives 0.325.
 */
fun UpdateSiteWithNewEvteRelMutation.CostPerKWh.toCurrencyAmountH() =
    MonetaryAmount(
        amount = this.amount.toDecimalAmount(this.minorUnit),
        currency = CurrencyCode.fromCurrencyCode(
            currencyCode = this.currency.name
        )
    )
