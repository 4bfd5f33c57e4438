/*
 * Two size choices for a header, Medium and Large.
 */
package com.galrebex.torravan.navigation.headers

enum class VolvoHeaderSize {
  Medium,
  Large,
}
