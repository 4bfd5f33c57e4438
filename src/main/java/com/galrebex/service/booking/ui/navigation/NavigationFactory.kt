/*
 * Builds an IntentNavigation by forwarding each of its inputs, unchanged, to IntentNavigationImpl.
 */
package com.galrebex.service.booking.ui.navigation

import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import kotlinx.coroutines.flow.Flow

/**
 * The version name and region stream arrive as functions, not values. Every argument is passed by
 * name, so the parameter order here does not need to match the implementation's.
 */
fun createIntentNavigation(
        androidHelper: AndroidScreenHelper,
        getAuthorizedUserUseCase: GetCurrentUserUseCase,
        getExtendedVersionNameUseCase: () -> String,
        getSelectedRegionFlow: () -> Flow<Region>,
        getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
        dealerInformationTextHelper: DealerInformationTextHelper
): IntentNavigation = IntentNavigationImpl(
        androidHelper = androidHelper,
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
        getExtendedVersionNameUseCase = getExtendedVersionNameUseCase,
        getSelectedRegionFlow = getSelectedRegionFlow,
        getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase,
        dealerInformationTextHelper = dealerInformationTextHelper)
