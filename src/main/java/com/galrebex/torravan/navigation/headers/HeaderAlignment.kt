/*
 * Alignment choice for a header, either Start or Center.
 */
package com.galrebex.torravan.navigation.headers

enum class HeaderAlignment {
  Start,
  Center;
}
