package app.feedback.consent2

import app.feedback.consent.UnsubscribeAction
import kotlinx.coroutines.flow.e0_2

interface UnsubscribeActionRegistry {

    /**
     * The element type is nullable, so collectors must handle a null action.
     */
    fun getUnsubscribeFlow(): e0_2<UnsubscribeAction?>

    fun registerUnsubscribeAction(unsubscribeAction: UnsubscribeAction)

    companion object
}
