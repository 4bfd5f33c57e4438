package com.galrebex.volvoappui.batterylevel

/**
 * Enum for the different components of the Slider
 */
internal enum class SliderComponents {
  /**
   * Entries are declared in order, so reordering them changes their ordinal values.
   */
  SLIDER,
  LABEL,
  INDICATOR,
  THUMB,
  INSTRUCTION
}
