/*
 * Active or inactive state, each holding a key string equal to its name.
 */
package com.galrebex.ordertracking.cbvsubscription.model

public enum class State(public val key: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE")
}
