/*
 * Models a single-choice price type list: reads scan the selected flags, and selectPriceType
 * returns a new list.
 */
package invoice.ui

import com.galrebex.payment.domain.entity.PriceType

data class PriceTypeRadioGroupUi(
    val customerTypeList: List<PriceTypeRadioUi>,
) {
    fun findSelectedPriceType(): PriceTypeRadioUi? =
        customerTypeList.firstOrNull { it.selected }

    fun hasSelectedPriceType(): Boolean = customerTypeList.any { it.selected }

    /**
     * Selects every entry whose priceType equals type and clears the rest, so an unmatched type
     * leaves none selected.
     */
    fun selectPriceType(type: PriceType): PriceTypeRadioGroupUi {
        return copy(
            customerTypeList = customerTypeList.map {
                it.copy(selected = it.priceType == type)
            },
        )
    }

    companion object {
        val EMPTY = PriceTypeRadioGroupUi(emptyList())
    }
}
