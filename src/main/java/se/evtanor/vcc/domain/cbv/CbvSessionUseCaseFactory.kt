/*
 * Builds a ConfigureCbvSessionUseCase by handing the session, configuration checker, lifecycle use
 * case, VIN supplier and authentication source to ConfigureCbvSessionUseCaseImpl, reached through
 * ConfigureCbvSessionUseCase.Holder.
 */
package se.evtanor.vcc.domain.cbv

import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import app.session.VinFlowSupplier

/**
 * The Holder receiver is never read, and the arguments are forwarded in the order they are
 * declared.
 */
fun ConfigureCbvSessionUseCase.Holder.createConfigureCbvSessionUseCase(
    cbvSession: CbvSession,
    supportsDraraRen: HasConfigurationChecker,
    getOnAppLifecycleChangedObservable: AppLifecycleStateUseCase,
    getSelectedVin: VinFlowSupplier,
    getIsAuthenticatedUseCase: SuspendBooleanSource
): ConfigureCbvSessionUseCase =
    ConfigureCbvSessionUseCaseImpl(
        cbvSession,
        supportsDraraRen,
        getOnAppLifecycleChangedObservable,
        getSelectedVin,
        getIsAuthenticatedUseCase,
    )
