/*
 * Each call returns a new, separate view model instance.
 */
package com.galrebex.marketing.consent.ui.readmore

internal fun ReadMoreContract.Companion.create(): ReadMoreContract.ReadMoreViewModel =
    ReadMoreViewModelImpl()
