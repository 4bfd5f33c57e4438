/*
 * Lists the two mileage units, each with its string key.
 */
package com.galrebex.cbvs.subscriptions

enum class MileageUnit(val key: String) {
  KM("KM"),
  MI("MI"),
}
