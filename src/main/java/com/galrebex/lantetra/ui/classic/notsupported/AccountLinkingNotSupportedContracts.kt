/*
 * These are empty marker contracts; ViewDataMapping lets one object act as both the ViewData and
 * the Presentable.
 */
package com.galrebex.lantetra.ui.classic.notsupported

interface AccountLinkingNotSupportedContracts {

    interface Presentable

    interface ViewData

    interface ViewDataMapping:
        ViewData,
        Presentable

    companion object

}
