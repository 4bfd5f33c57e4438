/*
 * Describes a site: alias, coordinates, time zone, graph, charge locations, optional optimizer.
 */
package app.insights

data class Site(
    val id: String,

    val alias: String,

    val coordinates: Coordinates,

    val siteOptimizer: SiteOptimizer?,

    val chargeLocations: List<EvteRel>,

    val timeZoneId: String,

    val graph: Graph,
)
