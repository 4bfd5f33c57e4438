package app.content.model

import com.galrebex.ordertracking.ordertrackingv2.model.StepState

import java.time.ZonedDateTime

data class Step2(
    val title: String = "",
    val state: StepState = StepState.NOT_STARTED,
    val message: String? = null,
    val updatedAt: ZonedDateTime? = null,
    val cta: Cta? = null
) {
    /**
     * The output is labelled Step rather than Step2, like the Order2 output.
     */
    override fun toString(): String =
        "Step(title=$title, state=$state, message=$message, updatedAt=$updatedAt, cta=$cta)"
}
