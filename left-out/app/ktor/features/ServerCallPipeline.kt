/*
 * Defines a Ktor pipeline over Any subjects with a RequestBuilder context, and fixes five phases
 * in the order they are passed to the Pipeline constructor.
 */
package app.ktor.features

import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

/**
 * A [Pipeline] that runs its phases in this order:
 * - [beforePhase]
 * - [statePhase]
 * - [monitoringPhase]
 * - [enginePhase]
 * - [receivePhase]
 */

public class ServerCallPipeline(override val developmentMode: Boolean = true) :
    Pipeline<Any, RequestBuilder>(
        beforePhase,
        statePhase,
        monitoringPhase,
        enginePhase,
        receivePhase
    ) {

    /**
     * The phases live in the companion so that every instance and every interceptor refers to the
     * same phase objects.
     */
    public companion object {

        public val beforePhase: PipelinePhase = PipelinePhase("Before")

        public val statePhase: PipelinePhase = PipelinePhase("State")

        public val monitoringPhase: PipelinePhase = PipelinePhase("Monitoring")

        public val enginePhase: PipelinePhase = PipelinePhase("Engine")

        public val receivePhase: PipelinePhase = PipelinePhase("Receive")
    }
}
