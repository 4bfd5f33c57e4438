/*
 * Maps string keys to a fixed set of subscription states, falling back to UNKNOWN when a key
 * matches no entry.
 */
package com.galrebex.subscriptions.domain.entity

/**
 *  Enum of the subscription states and their string keys
 */
enum class SubscriptionState(val state: String) {
    UNKNOWN("unknown"),
    ACTIVE("active"),
    ACTIVE_FOLLOWON("active_followon"),
    ACTIVE_TRIAL("active_trial"),
    ACTIVE_TRIAL_FOLLOWON("active_trial_followon"),
    ACTIVE_TRIAL_GT30EXP("active_trial_gt30exp"),
    ACTIVE_TRIAL_LE30EXP("active_trial_le30exp"),
    ACTIVE_UNLIMITED("active_unlimited"),
    AVAIL("avail"),
    AVAIL_TRIAL("avail_trial"),
    INACTIVE_LE25DEACT("inactive_le25deact"),
    INACTIVE_25TO90DEACT("inactive_25to90deact"),
    INACTIVE_TRIALORSUB_GT90DEACT("inactive_trialorsub_gt90deact"),
    INACTIVE_TRIAL_LE90DEACT("inactive_trial_le90deact");

    companion object {
        /**
         * Compares the key against each entry's lowercase state string, case-sensitively, in
         * declaration order. For example "active_trial" gives ACTIVE_TRIAL, while "ACTIVE_TRIAL"
         * (the enum name) gives UNKNOWN.
         */
        fun fromState(type: String): SubscriptionState {
            val states = entries.toTypedArray()
            for(state in states) {
                if(type == state.state) return state
            }
            return UNKNOWN
        }
    }
}
