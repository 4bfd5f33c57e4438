/*
 * Carries out the VIN selection screen's behavior. On start it loads the selectable VINs and
 * pushes them to the presentable, section toggles go straight to the presentable, and choosing a
 * VIN sends a VinSelected event before closing the sheet.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import com.galrebex.car.garage.ui.experimental.selectvin.SelectVinContract.SelectVinActions
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.norvivio.NorviVio
import app.norvivio.NorviVioSection
import app.flow.SuspendFlowProcessor as SendVinSelectedEventUseCase
import selectedcar.VinSelected

class SelectVinViewOrchestratorImpl(
    private val presentable: SelectVinActions,
    private val navigation: SelectVinNavigation,
    private val analytics: SelectVinAnalytics,
    private val getSelectableVinListUseCase: suspend () -> Result<List<NorviVioSection>>,
    private val sendVinSelectedEventUseCase: SendVinSelectedEventUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    SelectVinOrchestrator {

    override fun toggleSection(index: Int) {
        this.presentable.toggleSection(index)
    }

    override fun onBackClicked() {
        this.onBackPressed()
    }

    override fun onVinSelected(norviVio: NorviVio) {
        launchUnit {
            sendVinSelectedEventUseCase.invoke(
                VinSelected(
                    norviVio.vin,
                )
            )
            // Comes after the send call in the same coroutine, so the sheet closes only once that
            // call returns.
            navigation.close()
        }
    }

    override fun onStart() {
        super.onStart()
        // Loads on every start, so returning to the screen refetches; a failed Result leaves the
        // current sections unchanged.
        launchUnit {
            getSelectableVinListUseCase.invoke().onSuccess {
                presentable.showVinSections(it)
            }
        }
    }
}
