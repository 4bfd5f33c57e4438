/*
 * Lists the subscription statuses, each paired in str with its lowercase string form.
 */
package com.galrebex.subscriptions.data.model

enum class StatusEnum(val str: String) {
    TRIAL_ELIGIBLE("trial_eligible"),
    TRIAL("trial"),
    EXPIRED("expired"),
    ACTIVE("active"),
    INACTIVE("inactive"),
    AVAILABLE("available"),
}
