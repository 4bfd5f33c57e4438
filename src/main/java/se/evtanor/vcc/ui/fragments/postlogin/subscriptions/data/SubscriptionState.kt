package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

import json.SerializedValue

/**
 * Each constant is tied to the string in its SerializedValue, not to its own name. Editing a
 * string changes which input maps here. UNKNOWN is declared first, so its ordinal is 0.
 */
enum class SubscriptionState {
    @SerializedValue("unknown")
    UNKNOWN,
    @SerializedValue("active")
    ACTIVE,
    @SerializedValue("active_followon")
    ACTIVE_FOLLOWON,
    @SerializedValue("active_trial")
    ACTIVE_TRIAL,
    @SerializedValue("active_trial_followon")
    ACTIVE_TRIAL_FOLLOWON,
    @SerializedValue("active_trial_gt30exp")
    ACTIVE_TRIAL_GT30EXP,
    @SerializedValue("active_trial_le30exp")
    ACTIVE_TRIAL_LE30EXP,
    @SerializedValue("active_unlimited")
    ACTIVE_UNLIMITED,
    @SerializedValue("avail")
    AVAIL,
    @SerializedValue("avail_trial")
    AVAIL_TRIAL,
    @SerializedValue("inactive_le25deact")
    INACTIVE_LE25DEACT,
    @SerializedValue("inactive_25to90deact")
    INACTIVE_25TO90DEACT,
    @SerializedValue("inactive_trialorsub_gt90deact")
    INACTIVE_TRIALORSUB_GT90DEACT,
    @SerializedValue("inactive_trial_le90deact")
    INACTIVE_TRIAL_LE90DEACT
}
