/*
 * Chains a dependent request onto a flow of DataResult values, forwarding failures unchanged and
 * turning successes into the next flow.
 */
package se.evtanor.vcc.servicebooking.datamanager.vida

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel

fun <I, O> Flow<DataResult<I, ProblemModel>>.concatFlowWithResponse(
    transformedResponse: suspend (I) -> Flow<DataResult<O, ProblemModel>>,
): Flow<DataResult<O, ProblemModel>> {
    // flatMapConcat fully collects each inner flow before taking the next upstream value, so
    // results keep the upstream order.
    return this.flatMapConcat { response ->
        when (response) {
            is DataResult.DataResultFailure -> {
                flowOf(DataResult.DataResultFailure(response.problem))
            }

            is DataResult.Success -> {
                // A Success whose data is null becomes a TYPE_RESPONSE_NULL failure, so
                // transformedResponse only ever receives non-null input.
                response.data?.let { r ->
                    transformedResponse(r)
                } ?: flowOf(
                    DataResult.DataResultFailure(
                        ProblemModel(
                            "TYPE_RESPONSE_NULL",
                        ),
                    ),
                )
            }
        }
    }
}
