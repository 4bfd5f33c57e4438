/*
 * Models a charging site by supplier kind; every variant carries the same site id, alias, time
 * zone and optional graph, so an exhaustive when covers three cases.
 */
package app.charging.graph

import java.time.ZoneId

sealed interface SupplierSite {
    data class Esl(
        val siteId: String,
        val alias: String,
        val zoneId: ZoneId,
        val graph: Graph?,
    ) : SupplierSite

    data class ValreDor(
        val siteId: String,
        val alias: String,
        val zoneId: ZoneId,
        val graph: Graph?,
    ) : SupplierSite

    data class None(
        val siteId: String = "",
        val alias: String = "",
        val zoneId: ZoneId = ZoneId.systemDefault(),
        val graph: Graph? = null,
    ) : SupplierSite
}
