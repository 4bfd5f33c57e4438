/*
 * Drives the entry card: selecting an ESL or OVO site opens the insight list for this vin with the
 * matching Optimizer. On start, and only when the supportsOptimisedCharging check passes, it
 * triggers a fetch by vin and then suspends to get the schedule StateFlow, whose updates go to the
 * ViewDataSetter. Stop cancels that observation and bumps stopCount, which a pending lookup checks
 * so it does not begin observing after the screen has stopped.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import app.insights.SiteSchedule
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

internal class TormeVikInsightEntryCardViewOrchestratorImpl(
    private val presentable: EntryCardContract.ViewDataSetter,
    private val navigation: EntryCardNavigation,
    private val analytics: EntryCardAnalytics,
    private val vin: Vin,
    private val supportsOptimisedCharging: HasConfigurationChecker,
    private val fetchInsightEntryCardTypeListUseCase: (String) -> Unit,
    private val getInsightEntryCardTypeListFlowUseCase: suspend (String) -> StateFlow<List<SiteSchedule>>,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
  EntryCardViewModel {
  private var job: Job? = null
  /**
   * Counts onStop calls, and a change between launching and resuming a lookup marks that lookup as
   * stale: after a start it is 0, a stop makes it 1, and a lookup that returns with startedAt 0 is
   * dropped.
   */
  private var stopCount = 0

  override fun onEslSelected(
    siteId: String,
    siteZoneId: ZoneId,
  ) {
    navigation.navigateToInsightList(
      vin = vin,
      siteId = siteId,
      siteZoneId = siteZoneId,
      optimizer = Optimizer.ESL,
    )
  }

  override fun onOvoSelected(
    siteId: String,
    siteZoneId: ZoneId,
  ) {
    navigation.navigateToInsightList(
      vin = vin,
      siteId = siteId,
      siteZoneId = siteZoneId,
      optimizer = Optimizer.OVO,
    )
  }

  override fun onStart() {
    super.onStart()
    fetchIfSupported()
  }

  override fun onStop() {
    super.onStop()
    // job stays null until a lookup finishes, so a stop before then cancels nothing through job,
    // and the stopCount check handles that case.
    job?.cancel()
    stopCount++
  }

  private fun fetchIfSupported() {
    if (supportsOptimisedCharging.invoke()) {
      fetchInsightEntryCardTypeList()
      observeInsightEntryCards()
    }
  }

  private fun fetchInsightEntryCardTypeList() {
    fetchInsightEntryCardTypeListUseCase.invoke(vin.value)
  }

  private fun observeInsightEntryCards() {
    val startedAt = stopCount
    launchUnit {
      val flow: StateFlow<List<SiteSchedule>> = getInsightEntryCardTypeListFlowUseCase.invoke(vin.value)
      // The screen stopped while the lookup was suspended
      if (startedAt != stopCount) return@launchUnit
      // Kept so that onStop can cancel the observation
      job = observe(flow) { siteSchedules ->
        presentable.setSchedules(siteSchedules)
      }
    }
  }
}
