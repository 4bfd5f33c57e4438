/*
 * Three passive key statuses in order: Unspecified, Invalid, Unrecognized.
 */
package com.galrebex.vocmosdk.business.passiveentry

enum class PassiveKeyStatus {
  Unspecified,
  Invalid,
  Unrecognized
}
