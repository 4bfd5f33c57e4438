/*
 * Lets callers register unsubscribe actions and observe a flow of them, which may emit null.
 */
package app.feedback.consent2

import app.feedback.consent.UnsubscribeAction
import kotlinx.coroutines.flow.Flow

interface UnsubscribeActionRegistry {

    fun getUnsubscribeFlow(): Flow<UnsubscribeAction?>

    fun registerUnsubscribeAction(unsubscribeAction: UnsubscribeAction)

    companion object
}
