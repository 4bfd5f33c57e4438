/*
 * Converts a site's schedule into the chart model that draws energy prices for that site. map
 * picks one of three overloads by site subtype; each parses the zone once and passes it to
 * toChartSeries. For spot-price or demand graphs, toChartSeries builds points from the last 48
 * intervals, hour labels for every fourth of those, highlight ranges for the charging schedule and
 * a currency symbol from the final interval. Hour, epoch-second and amount formatting is delegated
 * to the injected TimeFormatter and CurrencyFormatter, with the 24-hour flag and locale fixed at
 * construction.
 */
package app.pricechart

import app.charging.graph.Graph as CPSGraph
import app.charging.graph.SupplierSite
import app.insights.CarStatisticsViewOrchestrator
import app.insights.EnergyCostInterval
import app.insights.Graph
import app.insights.SiteSchedule
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyCode
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnitV2
import com.galrebex.car.charge.calmelio.ui.components.HighlightPointData
import com.galrebex.car.charge.calmelio.ui.components.PointData
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import time.format.CurrencyFormatter
import time.format.TimeFormatter

/**
 * Maps [SiteSchedule] to [SupplierSite] for the price chart.
 */
internal class PriceChartMapper(
    private val currencyProvider: CurrencyFormatter,
    private val is24HourFormat: Boolean,
    private val locale: Locale,
    private val timeFormatter: TimeFormatter,
) : PriceChartConverter {

    /**
     * The when has no else branch, so adding a SiteSchedule subtype requires adding a branch and
     * overload here.
     */
    override fun map(value: SiteSchedule): SupplierSite = when (value) {
        is SiteSchedule.ValreDorSite -> toSupplierSite(value)
        is SiteSchedule.EslSite -> toSupplierSite(value)
        is SiteSchedule.NoneSite -> toSupplierSite(value)
    }

    /**
     * Each overload copies id and alias and computes the zone once, so the graph's labels and
     * point times use the same zone stored on the result; the three differ only in the
     * SupplierSite type they build.
     */
    private fun toSupplierSite(site: SiteSchedule.ValreDorSite): SupplierSite.ValreDor {
        val zoneId = parseZone(site.zoneId)
        return SupplierSite.ValreDor(
            siteId = site.siteId,
            alias = site.alias,
            zoneId = zoneId,
            graph = toChartSeries(site.graph, zoneId),
        )
    }

    private fun toSupplierSite(site: SiteSchedule.EslSite): SupplierSite.Esl {
        val zoneId = parseZone(site.zoneId)
        return SupplierSite.Esl(
            siteId = site.siteId,
            alias = site.alias,
            zoneId = zoneId,
            graph = toChartSeries(site.graph, zoneId),
        )
    }

    private fun toSupplierSite(site: SiteSchedule.NoneSite): SupplierSite.None {
        val zoneId = parseZone(site.zoneId)
        return SupplierSite.None(
            siteId = site.siteId,
            alias = site.alias,
            zoneId = zoneId,
            graph = toChartSeries(site.graph, zoneId),
        )
    }

    /**
     * Both graphs plot energyCostIntervals and highlight chargingSchedule; demand graphs always
     * use major currency units and get no end points. Both read the last interval for the currency,
     * and an empty list gives an empty currency name.
     */
    private fun toChartSeries(graph: Graph, zoneId: ZoneId): CPSGraph? = when (graph) {
        is Graph.NotApplicableGraph -> null
        is Graph.SpotPriceGraph -> CPSGraph(
            spotPricesData = buildChartEntries(
                takeLast48(energyCostIntervals = graph.energyCostIntervals),
                graph.currencyUnitDisplayPreference,
                true,
                zoneId,
            ),
            xAxisText = buildLabels(
                takeLast48(energyCostIntervals = graph.energyCostIntervals),
                zoneId,
            ),
            chargingSchedules = mapRanges(graph.chargingSchedule),
            currencyDisplayName = graph.energyCostIntervals.lastOrNull()?.let { lastInterval ->
                formatCurrency(
                    currencyCode = lastInterval.costPerKWh.currency,
                    currencyUnitDisplayPreference = graph.currencyUnitDisplayPreference,
                )
            }.orEmpty(),
            hasSpotPriceContract = true,
        )

        is Graph.DemandGraph -> CPSGraph(
            spotPricesData = buildChartEntries(
                takeLast48(energyCostIntervals = graph.energyCostIntervals),
                CurrencyUnitV2.MAJOR,
                false,
                zoneId,
            ),
            xAxisText = buildLabels(
                takeLast48(energyCostIntervals = graph.energyCostIntervals),
                zoneId,
            ),
            chargingSchedules = mapRanges(graph.chargingSchedule),
            currencyDisplayName = graph.energyCostIntervals.lastOrNull()?.let { lastInterval ->
                formatCurrency(
                    currencyCode = lastInterval.costPerKWh.currency,
                    currencyUnitDisplayPreference = CurrencyUnitV2.MAJOR,
                )
            }.orEmpty(),
            hasSpotPriceContract = false,
        )
    }

    /**
     * A zone id that ZoneId.of rejects falls back to the device's default zone instead of failing
     * the whole mapping.
     */
    private fun parseZone(zone: String): ZoneId = try {
        ZoneId.of(zone)
    } catch (exception: Exception) {
        ZoneId.systemDefault()
    }

    /**
     * Labels follow list positions, not clock times: 48 intervals give indexes 0, 4, ..., 44, so
     * 12 labels; 10 intervals give indexes 0, 4 and 8, so 3. Each label shows only the start hour
     * in the site zone.
     */
    private fun buildLabels(energyCostIntervals: List<EnergyCostInterval>, zoneId: ZoneId): List<String> {
        val labels = mutableListOf<String>()
        // one label for every fourth interval
        val labelEntries = energyCostIntervals.filterIndexed { index, _ -> index % 4 == 0 }
        labelEntries.forEach { energyCostInterval ->
            val zonedDateTime = timeFormatter.parseDateTime(
                energyCostInterval.dateTimeInterval.start,
                zoneId,
            )
            labels.add(
                timeFormatter.formatHour(
                    hour = zonedDateTime.hour,
                    is24HourFormat = is24HourFormat,
                    showOnlyHour = true,
                ),
            )
        }
        return labels
    }

    /**
     * Keeps the last 48 entries of the list, whatever their times.
     */
    private fun takeLast48(energyCostIntervals: List<EnergyCostInterval>): List<EnergyCostInterval> {
        // A list of 47 gives 47 - 48 = -1 and is returned whole; exactly 48 gives 0 and reaches
        // the subList below.
        if (energyCostIntervals.isEmpty() || (energyCostIntervals.size - 48) < 0) {
            // fewer than 48 intervals: keep the list as it is
            return energyCostIntervals
        }
        // The bounds reduce to size - 48 and size: for 60 intervals this is subList(12, 60),
        // entries 12 to 59. The result is a view backed by the input list.
        return energyCostIntervals.subList(energyCostIntervals.size - 47 - 1, energyCostIntervals.size - 1 + 1)
    }

    /**
     * Builds one point per interval at its start, plus a second at its end when
     * hasSpotPriceContract is true, so 48 spot intervals give 96 points and 48 demand intervals
     * give 48. Both points of an interval share the same y and price text.
     */
    private fun buildChartEntries(
        energyCostIntervals: List<EnergyCostInterval>,
        currencyUnitDisplayPreference: CurrencyUnitV2,
        hasSpotPriceContract: Boolean,
        zoneId: ZoneId,
    ): List<PointData> {
        val chartEntries = mutableListOf<PointData>()

        energyCostIntervals.forEach { energyCostInterval ->
            val xDataStart = timeFormatter.parseEpochSeconds(energyCostInterval.dateTimeInterval.start)
            val xDataEnd = timeFormatter.parseEpochSeconds(energyCostInterval.dateTimeInterval.end)

            // With minor unit display, the amount is scaled before formatting, and that same
            // scaled value becomes y.
            val isMinorUnit = currencyUnitDisplayPreference == CurrencyUnitV2.MINOR
            val costPerKwh = if (isMinorUnit) {
                currencyProvider.convertAmount(
                    amount = energyCostInterval.costPerKWh.amount,
                    currencyCode = energyCostInterval.costPerKWh.currency,
                )
            } else {
                energyCostInterval.costPerKWh.amount
            }

            // The unit flag passed here is the same one that decided whether to convert above, so
            // the amount and the flag always agree.
            val formattedCost = currencyProvider.formatAmount(
                amount = costPerKwh,
                currencyCode = energyCostInterval.costPerKWh.currency,
                isMinorUnitPreferred = isMinorUnit,
            )

            // x is the interval start in epoch seconds as a Float, so horizontal spacing follows
            // real time rather than list position; time is the start's short weekday name followed
            // by the start and end hours in the site zone.
            chartEntries.add(
                PointData(
                    dateInEpoch = xDataStart,
                    price = formattedCost,
                    time = timeFormatter.parseDateTime(energyCostInterval.dateTimeInterval.start, zoneId)
                        .dayOfWeek
                        .getDisplayName(TextStyle.SHORT, locale) +
                        " " +
                        timeFormatter.formatHour(
                            timeFormatter.parseDateTime(energyCostInterval.dateTimeInterval.start, zoneId).hour,
                            is24HourFormat,
                        ) + "-" +
                        timeFormatter.formatHour(
                            timeFormatter.parseDateTime(energyCostInterval.dateTimeInterval.end, zoneId).hour,
                            is24HourFormat,
                        ),
                    x = xDataStart.toFloat(),
                    y = costPerKwh.toFloat(),
                ),
            )

            // spot prices also get a point at the end of the interval
            if (hasSpotPriceContract) {
                // This end point keeps the start-to-end hour range but takes the weekday from the
                // end time, so an interval ending at midnight shows the following day's name.
                chartEntries.add(
                    PointData(
                        dateInEpoch = xDataEnd,
                        price = formattedCost,
                        time = timeFormatter.parseDateTime(energyCostInterval.dateTimeInterval.end, zoneId)
                            .dayOfWeek
                            .getDisplayName(TextStyle.SHORT, locale) +
                            " " +
                            timeFormatter.formatHour(
                                timeFormatter.parseDateTime(energyCostInterval.dateTimeInterval.start, zoneId).hour,
                                is24HourFormat,
                            ) + "-" +
                            timeFormatter.formatHour(
                                timeFormatter.parseDateTime(energyCostInterval.dateTimeInterval.end, zoneId).hour,
                                is24HourFormat,
                            ),
                        x = xDataEnd.toFloat(),
                        y = costPerKwh.toFloat(),
                    ),
                )
            }
        }
        return chartEntries
    }

    /**
     * A null schedule gives an empty list, so the chart gets no highlights. Each interval becomes
     * a start and end in epoch seconds, parsed the same way as the point x values, so highlights
     * line up with the plotted points.
     */
    private fun mapRanges(schedule: CarStatisticsViewOrchestrator?) = schedule?.dateTimeIntervals.orEmpty().map {
        HighlightPointData(
            startTimeInEpoch = timeFormatter.parseEpochSeconds(it.start),
            endTimeInEpoch = timeFormatter.parseEpochSeconds(it.end),
        )
    }

    /**
     * Returns only the currency symbol, in minor or major form depending on the display
     * preference.
     */
    private fun formatCurrency(currencyCode: CurrencyCode, currencyUnitDisplayPreference: CurrencyUnitV2): String {
        val isMinorUnit = currencyUnitDisplayPreference == CurrencyUnitV2.MINOR
        return currencyProvider.getCurrencySymbol(currencyCode, isMinorUnit)
    }

    companion object
}
