/*
 * Mileage unit values, each carrying a key string equal to its name.
 */
package com.galrebex.ordertracking.cbvsubscription.model

public enum class MileageUnit(public val key: String) {
  KM("KM"),
  MI("MI")
}
