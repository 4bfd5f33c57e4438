/*
 * Declares the marker view-data types and the companion that the factory extensions attach to.
 */
package com.galrebex.auth.ui.noconnectionerror

interface NoConnectionErrorContract {

    interface ViewDataBase

    interface ViewData : ViewDataBase

    companion object ViewDataSource
}
