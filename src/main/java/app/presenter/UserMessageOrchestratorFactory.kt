/*
 * Extension on OrchestratorDefaults that builds a UserMessageOrchestrator from the given arguments
 * and returns it typed only as MessageToDealerOrchestrator.
 */
package app.presenter

import booking.usecases.MessageHandler
import booking.usecases.StringFlowProvider
import kotlinx.coroutines.CoroutineScope

fun MessageToDealerOrchestrator.OrchestratorDefaults.createUserMessageOrchestrator(
    presentable: MessageToDealerContract.ContentEditor,
    navigation: BackHandler,
    analytics: MessageToDealerScreen,
    viewCoroutineScope: CoroutineScope,
    getUserMessageUseCase: StringFlowProvider,
    saveUserMessageUseCase: MessageHandler,):  MessageToDealerOrchestrator {
    // Arguments are positional, so they must stay in the constructor's order.
    return UserMessageOrchestrator(
        presentable,navigation,analytics, viewCoroutineScope,getUserMessageUseCase, saveUserMessageUseCase)
}
