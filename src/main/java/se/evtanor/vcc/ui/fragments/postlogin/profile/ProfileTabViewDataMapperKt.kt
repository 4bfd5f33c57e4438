/*
 * Wraps construction of ProfileTabViewDataMapper behind the contract's companion and returns it as
 * ProfileTabViewModel.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import app.locale.time.DateTimeHelper
import experiments.Experiment
import kotlinx.coroutines.CoroutineScope

/**
 * isEnabled() is read once here, so the mapper keeps that value even if the experiment changes
 * later.
 */
internal fun ProfileTabContract.Companion.createProfileTabViewDataMapper(
    privorioTimeFormatter: DateTimeHelper,
    coroutineScope: CoroutineScope,
    settingsOrderExperiment: Experiment,
): ProfileTabContract.ProfileTabViewModel =
    ProfileTabViewDataMapper(
        privorioTimeFormatter = privorioTimeFormatter,
        coroutineScope = coroutineScope,
        settingsOrderExperimentIsRunning = settingsOrderExperiment.isEnabled(),
    )
