/*
 * Shared contract letting any command result report how long to wait.
 */
package vehicle.command

import kotlin.time.Duration

interface DelayedResult {
    val delay: Duration
}
