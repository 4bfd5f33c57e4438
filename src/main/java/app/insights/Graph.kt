/*
 * Models what a site's chart can show: a demand graph or a spot price graph over a list of energy
 * cost intervals, or a not-applicable case with an optional message. Each class compares and
 * hashes by all its fields after an exact class check, so a DemandGraph and a SpotPriceGraph with
 * the same intervals and schedule are never equal. SiteSchedule holds a Graph, so these results
 * feed straight into site equality.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnitV2

sealed interface Graph {

    class DemandGraph(
        val energyCostIntervals: List<EnergyCostInterval>,
        val chargingSchedule: CarStatisticsViewOrchestrator?,
    ) : Graph {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DemandGraph) return false

            if (energyCostIntervals != other.energyCostIntervals) return false
            if (chargingSchedule != other.chargingSchedule) return false

            return true
        }

        override fun hashCode(): Int {
            var result = energyCostIntervals.hashCode()
            // A null chargingSchedule adds 0 to the hash, and in equals two null schedules count
            // as matching.
            result = 31 * result + (chargingSchedule?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DemandGraph(" +
                    "energyCostIntervals=$energyCostIntervals, " +
                    "chargingSchedule=$chargingSchedule" +
                    ")"
        }
    }

    /**
     * NotApplicableGraph(null) is the default graph of SiteSchedule.NoneSite, and two such
     * instances are equal because a null message equals a null message.
     */
    class NotApplicableGraph(
        val message: String?,
    ) : Graph {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotApplicableGraph) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "NotApplicable(message=$message)"
        }
    }

    class SpotPriceGraph(
        val energyCostIntervals: List<EnergyCostInterval>,
        val currencyUnitDisplayPreference: CurrencyUnitV2,
        val chargingSchedule: CarStatisticsViewOrchestrator?,
    ) : Graph {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpotPriceGraph) return false

            if (energyCostIntervals != other.energyCostIntervals) return false
            // The display preference is part of equality, so the same intervals with different
            // CurrencyUnitV2 values give unequal graphs.
            if (currencyUnitDisplayPreference != other.currencyUnitDisplayPreference) return false
            if (chargingSchedule != other.chargingSchedule) return false

            return true
        }

        override fun hashCode(): Int {
            var result = energyCostIntervals.hashCode()
            result = 31 * result + currencyUnitDisplayPreference.hashCode()
            // For example, with intervals hash a, preference hash b and a null schedule, the
            // result is 31 * (31 * a + b) + 0.
            result = 31 * result + (chargingSchedule?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SpotPriceGraph(" +
                    "energyCostIntervals=$energyCostIntervals, " +
                    "currencyUnitDisplayPreference=$currencyUnitDisplayPreference, " +
                    "chargingSchedule=$chargingSchedule" +
                    ")"
        }
    }
}
