/*
 * Six status levels; ordinals run from Good (0) to Hazardous (5).
 */
package com.galrebex.torravan.navigation.headers

enum class AqiStatus {
  Good,

  Moderate,

  Sensitive,

  Unhealthy,

  VeryUnhealthy,

  Hazardous,
}
