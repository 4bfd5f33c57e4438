/*
 * Loads the guide groups for the selected VIN when the view starts and hands them to the
 * presentable, showing an error if the load fails or returns no groups. Group taps are tracked in
 * analytics and sent to navigation. If a group number was passed in, it is matched against the
 * loaded list after loading and opens that group's guide.
 */
package com.galrebex.guides.ui.landing

import com.galrebex.guides.domain.usecases.GetGuidesGroupsUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import guides.GuideGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import selectedvin.GetSelectedVinUseCase

public class GuidesLandingViewOrchestratorImpl(
    private val presentable: GuidesLandingViewPresentable,
    private val navigation: GuidesLandingNavigation,
    private val analytics: GuidesLandingAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getGuidesGroupsUseCase: GetGuidesGroupsUseCase,
    private val group: String?,
    private val item: String?,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), GuidesLandingViewOrchestrator {

    private lateinit var vin: String
    /**
     * Assigned only when a non-empty list arrives, so onStart must check isInitialized before
     * reading it.
     */
    private lateinit var groupList: List<GuideGroup>

    override fun onGroupSelected(group: GuideGroup) {
        analytics.trackGroupSelected(group.slug)
        navigation.navigateToGuides(group.slug, group.number.toString())
    }

    private suspend fun setupGroupList() {
        // first() takes the current emission only; a null VIN throws IllegalArgumentException and
        // ends the launched coroutine before any loading.
        vin = requireNotNull(getSelectedVin().first()?.value) {
            "Missing VIN"
        }

        getGuidesGroupsUseCase(vin).onSuccess {
            if (it.isNotEmpty()) {
                groupList = it
                presentable.present(it)
            } else {
                navigation.showError()
            }
        }.onFailure {
            navigation.showError()
        }
    }

    override fun onStart() {
        super.onStart()
        launch {
            setupGroupList()

            // Deep link into a group's guide when a group number was passed in
            if (!group.isNullOrBlank() && ::groupList.isInitialized) {
                // Compares the group number with each group's number, so group "3" picks the group
                // numbered 3; no match returns without navigating.
                val groupSlug = groupList.find { it.number == group.toInt() }?.slug
                    ?: return@launch
                navigation.navigateToGuide(
                    groupSlug = groupSlug,
                    group = group,
                    item = item,
                    forceRecreate = true,
                )
            }
        }
    }
}
