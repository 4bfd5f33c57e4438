/*
 * These are marker types in which ViewData is a kind of ViewState, and the companion hosts the
 * factory extensions.
 */
package com.galrebex.solvelor.ui.externalscreen.base

interface ViewDataContracts {

    companion object

    interface ViewState

    interface ViewData : ViewState
}
