/*
 * Sealed, so `when` over it can be exhaustive; the variants hold a tariff type or an
 * account-linked flag.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.TariffType

sealed interface SiteOptimizer {
    data class ESLOptimizer(
        val tariffType: TariffType,
    ) : SiteOptimizer
    data class KaluzaOptimizer(
        val accountIsLinked: Boolean,
    ) : SiteOptimizer
}
