/*
 * Customer type values, each carrying a key string equal to its name.
 */
package com.galrebex.ordertracking.cbvsubscription.model

public enum class CustomerType(public val key: String) {
  B2C("B2C"),
  B2B("B2B")
}
