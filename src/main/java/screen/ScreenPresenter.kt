/*
 * Presenter adding no behaviour of its own to Orchestrator over ScreenViewData.
 */
package screen

import view.Orchestrator

internal class ScreenPresenter(
    viewData: ScreenViewData,
) : Orchestrator<ScreenViewData>(viewData)
