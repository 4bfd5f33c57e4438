package com.galrebex.presentation

/**
 * Gate deciding whether a control may be enabled.
 */
internal interface EnabledGate {
  /**
   * Given the requested enabled state, returns the gate's decision for it.
   */
  fun applyEnabled(enabled: Boolean): Boolean
}
