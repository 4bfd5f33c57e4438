/*
 * Lists every state a cached recharge response can be mapped to.
 */
package se.evtanor.vcc.utils

enum class RechargeStatus {
    EMPTY,
    ELIGIBLE,
    INELIGIBLE,
    CASHBACK,
    COLLECTINGDATA,
    POSTPONED,
    DECLINED,
    FETCHERROR,
    READYTOCLAIM,
    CLAIMED,
    CLAIMEXPIRED
}
