/*
 * Two header kinds to choose between: Section and SubHeader.
 */
package com.galrebex.torravan.navigation.headers

enum class HeaderType {
  Section,
  SubHeader,
}
