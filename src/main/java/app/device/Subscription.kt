/*
 * Wraps one nullable Joda DateTime expiry in a data value.
 */
package app.device

import org.joda.time.DateTime

data class Subscription(
    val expireDate: DateTime?
)
