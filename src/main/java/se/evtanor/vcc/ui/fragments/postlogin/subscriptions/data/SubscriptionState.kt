package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

import com.google.gson.annotations.SerializedName

/**
 * Each constant is tied to the string in its SerializedName, not to its own name. Editing a
 * string changes which input maps here. UNKNOWN is declared first, so its ordinal is 0.
 */
enum class SubscriptionState {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("active")
    ACTIVE,
    @SerializedName("active_followon")
    ACTIVE_FOLLOWON,
    @SerializedName("active_trial")
    ACTIVE_TRIAL,
    @SerializedName("active_trial_followon")
    ACTIVE_TRIAL_FOLLOWON,
    @SerializedName("active_trial_gt30exp")
    ACTIVE_TRIAL_GT30EXP,
    @SerializedName("active_trial_le30exp")
    ACTIVE_TRIAL_LE30EXP,
    @SerializedName("active_unlimited")
    ACTIVE_UNLIMITED,
    @SerializedName("avail")
    AVAIL,
    @SerializedName("avail_trial")
    AVAIL_TRIAL,
    @SerializedName("inactive_le25deact")
    INACTIVE_LE25DEACT,
    @SerializedName("inactive_25to90deact")
    INACTIVE_25TO90DEACT,
    @SerializedName("inactive_trialorsub_gt90deact")
    INACTIVE_TRIALORSUB_GT90DEACT,
    @SerializedName("inactive_trial_le90deact")
    INACTIVE_TRIAL_LE90DEACT
}
