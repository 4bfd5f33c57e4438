/*
 * Lets callers create the header view model through HeaderSectionContract, backed by a
 * FenriTixHeaderViewViewDataMapper running in the given coroutine scope.
 */
package com.galrebex.fenritix.component.ui.section

import kotlinx.coroutines.CoroutineScope

fun HeaderSectionContract.HeaderSectionContractHolder.createHeaderSectionView(coroutineScope: CoroutineScope): HeaderSectionContract.HeaderSectionViewModel {
    return FenriTixHeaderViewViewDataMapper(coroutineScope)
}
