/*
 * Defines the three fixed variants a subscriptions row can take.
 */
package com.galrebex.volvoappui.subscriptions

public enum class SubscriptionsRowType {
    Default,
    Warning,
    Cancellation
}
