/*
 * Wraps a ScoreOverviewMapper and a coroutine scope in the view-data mapper. It returns it as the
 * combined presentable, so one object both emits view state and receives actions.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import com.galrebex.teltavan.ui.safetycoachscoreoverview.TeltaVanScoreOverviewContract.ScoreOverviewPresentable
import kotlinx.coroutines.CoroutineScope
import app.teltavan.scoreoverview.ScoreOverviewMapper

internal fun TeltaVanScoreOverviewContract.Companion.TeltaVanScoreOverviewViewDataMapperFactory(
    teltaVanScoreOverviewStateFactory: ScoreOverviewMapper,
    coroutineScope: CoroutineScope,
): ScoreOverviewPresentable = TeltaVanScoreOverviewViewDataMapper(teltaVanScoreOverviewStateFactory, coroutineScope)
