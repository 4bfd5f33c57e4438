/*
 * Contract companion factory that returns a fresh MessageContentStore on every call.
 */
package app.presenter

fun MessageToDealerContract.Defaults.createEditor(): MessageToDealerContract.MessageToDealerPresenter {
    return MessageContentStore()
}
