/*
 * Maps the product version strings "1" and "2" to constants; findByType returns null when no entry
 * matches exactly.
 */
package com.galrebex.subscriptions.data.api

@Suppress("MagicNumber")
enum class ProductDtoType(val type: String) {
  V1("1"),
  V2("2"),
  ;

  companion object {
    fun findByType(type: String) = ProductDtoType.entries.find { it.type == type }
  }
}
