/*
 * Describes one order step: its title, progress state, optional message, last update time and call
 * to action.
 */
package app.content.model

import com.galrebex.ordertracking.ordertrackingv2.model.StepState

import java.time.ZonedDateTime

/**
 * The defaults give a NOT_STARTED step with an empty title and no message, update time or cta.
 */
data class Step(
    val title: String = "",
    val state: StepState = StepState.NOT_STARTED,
    val message: String? = null,
    val updatedAt: ZonedDateTime? = null,
    val cta: Cta? = null
) {
    /**
     * Written out by hand, like the Order output.
     */
    override fun toString(): String =
        "Step(title=$title, state=$state, message=$message, updatedAt=$updatedAt, cta=$cta)"
}
