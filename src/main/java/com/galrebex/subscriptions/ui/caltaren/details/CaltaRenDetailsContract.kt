/*
 * Declares the sealed view-data types and a Defaults companion that factory extensions attach to.
 */
package com.galrebex.subscriptions.ui.caltaren.details

interface CaltaRenDetailsContract {

    sealed interface ViewDataBase

    sealed interface ViewData : ViewDataBase

    companion object Defaults
}
