/*
 * Wraps one nullable Joda DateTime, expireDate, which defaults to null.
 */
package app.charging

import org.joda.time.DateTime

data class SubscriptionModel(
    var expireDate: DateTime? = null
)
