package dalralix

import bravenor.DalraLixFeedbackData
import bravenor.DalraLixRemoteData
import app.dalralix.error.DalraLixInvocationError

/**
 * Decides which failure feedback, if any, to show for an air purification action. It uses a recent
 * vehicle notification or an invocation error.
 */
interface ActionMapper {

    /**
     * Map [DalraLixInvocationError] to [DalraLixFeedbackData].
     *
     * @param invocationError invocation error to map
     * @param remoteData remote data to check for onset feedback
     * @return [DalraLixFeedbackData] or null if the error is not a feedback
     */
    fun map(
        invocationError: DalraLixInvocationError?,
        remoteData: DalraLixRemoteData?,
    ): DalraLixFeedbackData?

    companion object
}
