/*
 * Describes a delayed action with its start and duration, both stored as strings.
 */
package app.privorio

import com.galrebex.privorio.domain.model.DelayedAction

data class Delay(
    val action: DelayedAction,
    val start: String,
    val duration: String
)
