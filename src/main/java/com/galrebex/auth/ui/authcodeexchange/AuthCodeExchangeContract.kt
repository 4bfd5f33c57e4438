/*
 * Defines empty view-data marker types; the companion object hosts extension factories.
 */
package com.galrebex.auth.ui.authcodeexchange

interface AuthCodeExchangeContract {
    interface ViewDataSpec : ViewData

    interface ViewData

    companion object
}
