package com.galrebex.vocmosdk.api

/**
 * Environment enum defines the different development stages the SDK wants to operate towards.
 */
enum class VocmoEnvironment {
  /**
   * A `when` expression over this enum must handle every entry listed here.
   */
  Qa,
  Mock,
  Test,
  Production
}
