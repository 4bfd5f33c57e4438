/*
 * Fetches the subject id on the IO dispatcher through the manager's token API, stores it on the
 * manager, passes it to l on the manager's subject-id LiveData and reports it to the optional
 * callback. Any other exception is mapped to a LinkError, logged under the request tag and sent to
 * onError.
 */
package core.app.shared.hse.manager

import core.app.shared.hse.data.callbacks.ResultCallback
import core.app.shared.hse.data.errors.LinkError
import logging.Logger

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import se.evtanor.vcc.hse.service.HSEServiceManager

class SubjectIdFetcher(
    private val manager: HSEServiceManager,
    private val callback: ResultCallback<String>?,
    private val requestTag: String
) {

    suspend fun fetch() {
        try {
            val subjectId = withContext(Dispatchers.IO) { manager.tokenApi.getSubjectId() }

            manager.setSubjectId(subjectId)
            manager.observeSubjectId().l(subjectId)
            callback?.onSuccess(subjectId)

        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported to the
            // callback as a failure.
            throw ce
        } catch (th: Exception) {
            val linkError: LinkError = ErrorMapper.toLinkError(th, manager.jsonParser)
            val serviceError = linkError.getException()?.toString() ?: "ErrorMessage: ${linkError.getMessage(manager.context)}"

            Logger.error(requestTag, serviceError)
            callback?.onError(linkError)
        }
    }
}
