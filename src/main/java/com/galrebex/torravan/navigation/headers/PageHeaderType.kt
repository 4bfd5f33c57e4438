/*
 * Two page header variants to choose between: Type32 and Type24.
 */
package com.galrebex.torravan.navigation.headers

enum class PageHeaderType {
  Type32,
  Type24,
}
