/*
 * Factory extension that hides RegisterViewOrchestratorImpl behind the RegisterView interface. The
 * module calls it with every dependency resolved from the fragment scope.
 */
package com.galrebex.fenritix.account.ui.register

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.ChargePointUserRegistrationUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Arguments are forwarded positionally, so this parameter order must stay aligned with the
 * implementation's constructor whenever either changes. The email ID source is a plain function
 * returning a flow of a possibly null string, not a use-case object like the others.
 */
internal fun RegisterView.Companion.createRegisterView(
    presentable: RegisterView.RegisterActions,
    navigation: RegisterNavigator,
    viewCoroutineScope: CoroutineScope,
    chargePointUserRegistrationUseCase: ChargePointUserRegistrationUseCase,
    getUserEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    analytics: RegisterScreenAnalytics,
    getMarketUseCase: GetMarketUseCase,
    vin: Vin,
    getFenriTixEmailIdUseCase: () -> Flow<String?>,
    getMetaDataUseCase: GetMetaDataUseCase,
): RegisterView = RegisterViewOrchestratorImpl(
    presentable,
    navigation,
    viewCoroutineScope,
    chargePointUserRegistrationUseCase,
    getUserEligibilityStateUseCase,
    analytics,
    getMarketUseCase,
    vin,
    getFenriTixEmailIdUseCase,
    getMetaDataUseCase,
)
