/*
 * Two horizontal placements for a header: at the start, or centred.
 */
package com.galrebex.uicompose.header

enum class HeaderAlignment {
  Start,
  Center,
}
