/*
 * Renders the select-car screen by wrapping SelectCarView in the app theme and passing it the
 * orchestrator and view data it was given; the toolbar needs no refresh, so that override does
 * nothing.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import androidx.compose.runtime.Composable
import com.galrebex.solvelor.ui.externalscreen.selectcar.SelectCarContract.SelectCarViewData
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class SelectCarFragment: BaseToolbarFragment<SelectCarOrchestrator, SelectCarViewData> () {

    @Composable
    override fun renderContent(
        orchestrator: SelectCarOrchestrator,
        viewData: SelectCarViewData
    ) {
        AppTheme {
            SelectCarView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
    }
}
