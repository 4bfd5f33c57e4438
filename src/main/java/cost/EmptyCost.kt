/*
 * One shared object that serves as both an empty cost source and an empty cost entry.
 */
package cost

object EmptyCost : CostSource, CostEntry
