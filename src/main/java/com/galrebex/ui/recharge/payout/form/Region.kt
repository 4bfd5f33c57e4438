package com.galrebex.ui.recharge.payout.form

/**
 * Payout regions; each value covers the countries listed on it.
 */
public enum class Region {
  /**
   * Used for US, CA
   */
  US_CA,

  /**
   * Used for EU countries
   */
  EU,

  /**
   * Used for UK and ZA
   */
  UK_ZA,
}
