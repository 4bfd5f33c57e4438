package se.evtanor.vcc.servicebooking.datamanager.vida

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.ProblemModel

/**
 * Maps a VIDA source response onto the data managers' result: the response through [map], or
 * the source's error type (TYPE_CONNECTIVITY, TYPE_RESPONSE_PARSING, ...) as the problem type.
 */
fun <R, T> ApiSourceResp<R, String>.toApiResult(map: (R) -> T): DataResult<T, ProblemModel> =
    when (this) {
        is ApiSourceResp.Response -> DataResult.Success(map(resp))
        is ApiSourceResp.Error -> DataResult.DataResultFailure(ProblemModel(type = error))
    }

fun <R, T> mapApiResult(response: ApiSourceResp<R, String>, map: (R) -> T): DataResult<T, ProblemModel> =
    response.toApiResult(map)
