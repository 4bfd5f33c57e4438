/*
 * Member-less marker interfaces; the view model interface combines the view data and presentable
 * roles.
 */
package com.galrebex.communication.messages.ui

interface InAppMessageContract {

    companion object

    interface InAppMessagePresentable

    interface InAppMessageViewData

    interface InAppMessageViewModel :
        InAppMessageViewData,
        InAppMessagePresentable
}
