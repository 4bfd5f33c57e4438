/*
 * Six pre-cleaning type constants, running from UNKNOWN and NONE through PRE_CLEANING_2_1.
 */
package com.galrebex.vocmosdk.api.entities

/**
 * Represents precleaning type
 */
enum class PreCleaningType {
  UNKNOWN,
  NONE,
  PRE_CLEANING_1,
  PRE_CLEANING_2,
  PRE_CLEANING_3,
  PRE_CLEANING_2_1
}
