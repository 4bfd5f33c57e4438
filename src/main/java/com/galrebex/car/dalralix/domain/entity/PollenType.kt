/*
 * Lists the known pollen types, each with a readable label, and maps a label back to its constant.
 * The lookup does exact, case-sensitive matching, so any unmatched text becomes UNKNOWN instead of
 * failing.
 */
package com.galrebex.car.dalralix.domain.entity

public enum class PollenType(public val displayName: String) {
  ALDER("Alder"),
  ASH("Ash"),
  BIRCH("Birch"),
  COTTONWOOD("Cottonwood"),
  ELM("Elm"),
  MAPLE("Maple"),
  OLIVE("Olive"),
  JUNIPER("Juniper"),
  OAK("Oak"),
  PINE("Pine"),
  CYPRESS_PINE("Cypress Pine"),
  HAZEL("Hazel"),
  GRAMINALES("Graminales"),
  RAGWEED("Ragweed"),
  MUGWORT("Mugwort"),
  TREE("Tree"),
  GRASS("Grass"),
  WEED("Weed"),
  UNKNOWN("");

  public companion object {
    /**
     * Compares whole strings exactly, so "Cypress Pine" gives CYPRESS_PINE while "cypress pine" or
     * "CypressPine" gives UNKNOWN. A newly added constant needs its own branch here or it will
     * never be returned.
     */
    public fun fromDisplayName(displayName: String): PollenType = when (displayName) {
        ALDER.displayName -> ALDER
        ASH.displayName -> ASH
        BIRCH.displayName -> BIRCH
        COTTONWOOD.displayName -> COTTONWOOD
        ELM.displayName -> ELM
        MAPLE.displayName -> MAPLE
        OLIVE.displayName -> OLIVE
        JUNIPER.displayName -> JUNIPER
        OAK.displayName -> OAK
        PINE.displayName -> PINE
        CYPRESS_PINE.displayName -> CYPRESS_PINE
        HAZEL.displayName -> HAZEL
        GRAMINALES.displayName -> GRAMINALES
        RAGWEED.displayName -> RAGWEED
        MUGWORT.displayName -> MUGWORT
        TREE.displayName -> TREE
        GRASS.displayName -> GRASS
        WEED.displayName -> WEED
        else -> UNKNOWN
      }
  }
}
