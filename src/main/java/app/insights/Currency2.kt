/*
 * Describes a currency by code, unit and display name, and counts two currencies as equal only
 * when all three match.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit

class Currency2(
    val currencyCode: String,
    val currencyUnit: CurrencyUnit,
    val currencyUnitDisplayName: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency2) return false

        if (currencyCode != other.currencyCode) return false
        if (currencyUnit != other.currencyUnit) return false
        // The display name takes part in equality, so two values with the same code and unit but
        // different display names are unequal, and any Cost built on them is unequal too.
        if (currencyUnitDisplayName != other.currencyUnitDisplayName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currencyCode.hashCode()
        result = 31 * result + currencyUnit.hashCode()
        result = 31 * result + currencyUnitDisplayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Currency(currencyCode=$currencyCode, currencyUnit=$currencyUnit, currencyUnitDisplayName=$currencyUnitDisplayName)"
    }
}
