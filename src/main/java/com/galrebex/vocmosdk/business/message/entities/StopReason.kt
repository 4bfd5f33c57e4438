/*
 * Three stop reasons, with Unknown first at ordinal 0.
 */
package com.galrebex.vocmosdk.business.message.entities

enum class StopReason {
  Unknown,
  AbortedByUser,
  Timeout
}
