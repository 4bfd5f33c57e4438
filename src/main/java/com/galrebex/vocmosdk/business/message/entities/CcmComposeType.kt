/*
 * Two constants that separate a first message from consecutive ones.
 */
package com.galrebex.vocmosdk.business.message.entities

enum class CcmComposeType {
  FIRST_MESSAGE,
  CONSECUTIVE_MESSAGE
}
