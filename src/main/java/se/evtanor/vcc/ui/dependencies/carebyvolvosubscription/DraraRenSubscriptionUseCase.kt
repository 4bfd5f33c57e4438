/*
 * Adds a builder to the SuspendFlagCheck companion that returns the implementation class typed as
 * the interface, so callers such as the Koin module never name that class.
 */
package se.evtanor.vcc.ui.dependencies.carebyvolvosubscription

import app.settings.check.SuspendFlagCheck
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.subscriptions.domain.usecase.ShowSubscriptionsUseCase
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import app.session.VinFlowSupplier

/**
 * Passes each argument through unchanged and in the same order; a null isSupportVehicleTypeOrder
 * is treated like false downstream, so the check still runs.
 */
internal fun SuspendFlagCheck.Companion.createShowDraraRenSubscriptionUseCase(
    isSupportVehicleTypeOrder: Boolean?,
    getSelectedVin: VinFlowSupplier,
    cbvSession: CbvSession,
    showSubscriptionsUseCase: ShowSubscriptionsUseCase,
    supportsDraraRenSubscriptions: HasConfigurationChecker,
    supportsDraraRenUS: HasConfigurationChecker,
): SuspendFlagCheck =
    ShowDraraRenSubscriptionUseCaseImpl(
        isSupportVehicleTypeOrder,
        getSelectedVin,
        cbvSession,
        showSubscriptionsUseCase,
        supportsDraraRenSubscriptions,
        supportsDraraRenUS
    )
