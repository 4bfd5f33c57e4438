package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper

/**
 * A repository result as a DataResult: the value goes through transform; a failure becomes a Problem carrying the
 * failure's message as its detail, which mapper turns into the caller's error type.
 */
inline fun <T, R, E> Result<T>.mapResult(mapper: ModelMapper<Problem, E>, transform: (T) -> R): DataResult<R, E> =
    fold(
        onSuccess = { DataResult.Success(transform(it)) },
        onFailure = { DataResult.DataResultFailure(mapper.map(Problem(detail = it.message))) },
    )
