/*
 * Factory extension on the contract's companion that builds the presenter, so callers get a
 * SelectCarPresentation without naming the implementation class.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import com.galrebex.solvelor.ui.externalscreen.selectcar.SelectCarContract.SelectCarPresentation

fun SelectCarContract.Companion.createPresenter(
    showCarNameUseCase: (carName: String, widgetId: Int) -> Unit
): SelectCarPresentation {
    return SelectCarPresenterImpl(
        showCarNameUseCase
    )
}
