/*
 * Seven PKI status constants, from GRANTED at ordinal 0 to KEY_UPDATE_WARNING at 6.
 */
package com.galrebex.vocmosdk.configuration.enrolment.message.pki.entities

enum class PkiStatus {
  GRANTED,
  GRANTED_WITH_MODS,
  REJECTION,
  WAITING,
  REVOCATION_WARNING,
  REVOCATION_NOTIFICATION,
  KEY_UPDATE_WARNING,
}
