/*
 * Lists the two mileage units, each paired with its string key.
 */
package com.galrebex.carebyvolvosubscription.data.subscriptions

enum class MileageUnit(val key: String) {
  KM("KM"),
  MI("MI")
}
