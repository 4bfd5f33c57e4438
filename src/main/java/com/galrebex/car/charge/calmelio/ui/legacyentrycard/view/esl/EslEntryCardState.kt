/*
 * Three Esl card states, where only Switch carries data: the checked value and a change callback.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.esl

sealed interface EslEntryCardState {

  data object None : EslEntryCardState
  data object Progress : EslEntryCardState

  data class Switch(val isChecked: Boolean, val onChecked: (Boolean) -> Unit) : EslEntryCardState
}
