/*
 * Header kinds: Section is always centred, SubHeader uses the preferred alignment or Start.
 */
package com.galrebex.uicompose.header

enum class HeaderType {
  Section,
  SubHeader,
}
