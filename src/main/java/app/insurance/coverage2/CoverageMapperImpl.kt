/*
 * Converts domain coverage items into one CoverageSectionUi holding one CoverageItemUi per item,
 * in input order. Name and description are copied as they are, the deductible is wrapped in
 * string-resource text, and the icon comes from mapCategoryIcon.
 */
package app.insurance.coverage2

import iconset.IconSet
import app.icons.LockOpen24
import app.icons.TowTruck24
import app.icons.VolvoIronMark24
import app.insurance.CoverageItem
import app.insurance.details.CoverageItemUi
import app.insurance.details.CoverageSectionUi
import app.resources2.StringResourceIds
import com.galrebex.insurance.domain.model.CoverageCategory
import com.galrebex.torravan.utils.TextData
import androidx.compose.ui.graphics.vector.ImageVector

class CoverageMapperImpl : CoverageMapper {

    /**
     * Because there is no else branch, each new CoverageCategory value needs a branch here or this
     * when stops compiling; a null category falls back to a default icon.
     */
    fun mapCategoryIcon(coverageCategory: CoverageCategory?): ImageVector {
        return when (coverageCategory) {
            CoverageCategory.Rescue -> IconSet.TowTruck24Icon
            CoverageCategory.Traffic -> IconSet.Car24Icon
            CoverageCategory.Engine -> IconSet.Cogs24Icon
            CoverageCategory.Legal -> IconSet.LegalHammer24Icon
            CoverageCategory.Fire -> IconSet.Fire24Icon
            CoverageCategory.Theft -> IconSet.LockOpen24Icon
            CoverageCategory.Glass -> IconSet.BrokenGlass24Icon
            null -> IconSet.VolvoIronMark24Icon
        }
    }

    /**
     * An empty input list yields a section with no items.
     */
    override fun map(coverageItems: List<CoverageItem>): CoverageSectionUi {
        return CoverageSectionUi(
            items = coverageItems.map {
                CoverageItemUi(
                    title = it.name,
                    description = it.description,
                    deductible = TextData.resourceWithStrings(
                        resId = StringResourceIds.pdp_quote_items_deductible,
                        it.deductible
                    ),
                    icon = mapCategoryIcon(it.category)
                )
            }
        )
    }
}
