/*
 * Models a closed set of charging options, each carrying a ChargingOptionType, with value equality
 * written out by hand for each of the three classes. Equality and hashing use every constructor
 * field, and each equals first checks the exact class. Two options of different kinds therefore
 * never compare equal, even with the same type. toString prints a short label such as Esl or None
 * instead of the class name.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType

sealed interface ChargingOption2 {
    /**
     * Each implementation overrides this property from its constructor, so code holding a
     * ChargingOption2 can read the type without checking which class it is.
     */
    val chargingOptionType: ChargingOptionType

    class EslOption(
        override val chargingOptionType: ChargingOptionType,
    ) : ChargingOption2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EslOption) return false

            if (chargingOptionType != other.chargingOptionType) return false

            return true
        }

        override fun hashCode(): Int {
            return chargingOptionType.hashCode()
        }

        override fun toString(): String {
            return "Esl(chargingOptionType=$chargingOptionType)"
        }
    }

    /**
     * Because of the UNKNOWN default, NoneOption() equals any other NoneOption() built without
     * arguments, while EslOption(UNKNOWN) stays unequal to it because of the class check.
     */
    class NoneOption(
        override val chargingOptionType: ChargingOptionType = ChargingOptionType.UNKNOWN,
    ) : ChargingOption2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoneOption) return false

            if (chargingOptionType != other.chargingOptionType) return false

            return true
        }

        override fun hashCode(): Int {
            return chargingOptionType.hashCode()
        }

        override fun toString(): String {
            return "None(chargingOptionType=$chargingOptionType)"
        }
    }

    class ValreDorOption(
        val accountIsLinked: Boolean,
        override val chargingOptionType: ChargingOptionType,
    ) : ChargingOption2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValreDorOption) return false

            if (accountIsLinked != other.accountIsLinked) return false
            if (chargingOptionType != other.chargingOptionType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = accountIsLinked.hashCode()
            result = 31 * result + chargingOptionType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ValreDor(accountIsLinked=$accountIsLinked, chargingOptionType=$chargingOptionType)"
        }
    }
}
