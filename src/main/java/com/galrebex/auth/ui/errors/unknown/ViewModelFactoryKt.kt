/*
 * Builds a fresh UnknownErrorViewModelImpl as the contract's view model.
 */
package com.galrebex.auth.ui.errors.unknown

fun UnknownErrorContract.Companion.createViewModelInstance(): UnknownErrorContract.UnknownErrorViewModel = UnknownErrorViewModelImpl()
