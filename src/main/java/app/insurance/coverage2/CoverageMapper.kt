/*
 * Declares how coverage items become one UI section; the empty companion carries factory
 * extensions.
 */
package app.insurance.coverage2

import app.insurance.CoverageItem
import app.insurance.details.CoverageSectionUi

interface CoverageMapper {
    fun map(coverageItems: List<CoverageItem>): CoverageSectionUi

    companion object
}
