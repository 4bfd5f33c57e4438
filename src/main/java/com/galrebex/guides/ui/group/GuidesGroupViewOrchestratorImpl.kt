/*
 * Drives the guide-group screen. On start it resolves the selected VIN, shows the group's guides
 * and title, and navigates back when the list is empty or loading fails. When an item argument is
 * present, it then looks up that guide's id and opens the item directly. Clicks are tracked in
 * analytics and routed to the guide screen.
 */
package com.galrebex.guides.ui.group

import com.galrebex.guides.domain.usecases.GetGuideIdUseCase
import com.galrebex.guides.domain.usecases.GetGuidesForGroupUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import entity.Guide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import usecases.GetSelectedVinUseCase

/**
 * ViewOrchestrator managing itself the group
 * @param presentable The presentable ui surface
 * @param navigation The navigation for the orchestrator
 * @param analytics The implementation to track the analytics events
 */
internal class GuidesGroupViewOrchestratorImpl(
    private val presentable: GuidesGroupContract.Presentable,
    private val navigation: ConnectYourAppNavigation,
    private val analytics: GuidesAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getGuidesForGroupUseCase: GetGuidesForGroupUseCase,
    private val getGuideIdUseCase: GetGuideIdUseCase,
    private val groupTitle: String,
    private val group: String,
    private val item: String?,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), GuidesGroupViewOrchestrator {
    /**
     * Assigned in setupGroup before any read, so reading it before onStart has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var vin: String

    override fun onError(throwable: Throwable) {
        analytics.trackError(throwable = throwable)
    }

    override fun onGuideClicked(guide: Guide) {
        analytics.trackGuideClick(groupTitle, guide.title)
        navigation.navigateToGuide(groupTitle, group, guide.id)
    }

    override fun onStart() {
        super.onStart()

        launchSafely {
            setupGroup()
            // Opens the requested item directly when one was given
            if (item.isNullOrBlank()) return@launchSafely null
            // This runs only after setupGroup has returned, so vin is set. group and item must
            // parse as integers, for example "3" and "12", or toInt throws NumberFormatException.
            getGuideIdUseCase(vin, group.toInt(), item.toInt()).onSuccess {
                navigation.navigateToGuideItem(groupTitle, group, it, true)
            }
        }
    }

    private suspend fun setupGroup() {
        // A missing first emission or a null value throws here, which also skips the item lookup
        // in onStart.
        vin = getSelectedVin().firstOrNull()?.value
            ?: throw IllegalArgumentException("Missing VIN")

        getGuidesForGroupUseCase(
            vin = vin,
            group = group.toInt(),
        ).onSuccess {
            // After navigateBack, on an empty list or a failure, setupGroup still returns
            // normally, so onStart goes on to the item lookup.
            if (it.isNotEmpty()) {
                presentable.showGuides(it)
                presentable.showTitle(groupTitle)
            } else {
                navigation.navigateBack()
            }
        }
            .onFailure {
                navigation.navigateBack()
            }
    }
}
