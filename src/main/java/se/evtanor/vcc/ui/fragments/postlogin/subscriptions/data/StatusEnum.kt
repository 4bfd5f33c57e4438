/*
 * Pairs each status with a lowercase string in str; renaming a constant leaves its str unchanged.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

enum class StatusEnum constructor(val str: String){
    TRIAL_ELIGIBLE(str = "trial_eligible"),
    TRIAL(str = "trial"),
    EXPIRED(str = "expired"),
    ACTIVE(str = "active"),
    INACTIVE(str = "inactive"),
    AVAILABLE(str = "available")
}
