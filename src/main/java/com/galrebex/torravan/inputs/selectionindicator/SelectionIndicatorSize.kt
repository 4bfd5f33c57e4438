/*
 * Two size choices, Small and Medium, for a selection indicator.
 */
package com.galrebex.torravan.inputs.selectionindicator

enum class SelectionIndicatorSize {
  Small,
  Medium,
}
