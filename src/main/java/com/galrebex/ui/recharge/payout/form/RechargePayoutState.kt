/*
 * Four payout states, with two errors that differ in when to retry.
 */
package com.galrebex.ui.recharge.payout.form

public enum class RechargePayoutState {
  NOT_STARTED,

  SUCCESS,

  ERROR_RETRY_NOW,

  ERROR_RETRY_LATER,
}
