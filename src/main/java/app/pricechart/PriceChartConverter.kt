/*
 * Contract for mapping a SiteSchedule to a SupplierSite; the empty companion lets a factory
 * extension attach to it.
 */
package app.pricechart

import app.charging.graph.SupplierSite
import app.insights.SiteSchedule
import com.galrebex.vocmosdk.common.Mapper

interface PriceChartConverter : Mapper<SiteSchedule, SupplierSite> {
    companion object
}
