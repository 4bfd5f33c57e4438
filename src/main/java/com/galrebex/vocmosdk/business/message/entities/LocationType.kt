/*
 * Two location types, with NORMAL at ordinal 0 and EXTENDED at 1.
 */
package com.galrebex.vocmosdk.business.message.entities

enum class LocationType {
  NORMAL,
  EXTENDED
}
