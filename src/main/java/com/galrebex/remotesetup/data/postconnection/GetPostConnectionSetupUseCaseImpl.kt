/*
 * Builds the ordered list of post-connection setup steps for one car, identified by its VIN. A
 * digital-services step and then a digital-key step are each added only when their support flag
 * and car checks pass, so the list holds zero, one or both steps. Any exception thrown by a
 * collaborator becomes a failed Result.
 */
package com.galrebex.remotesetup.data.postconnection

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.KeyType
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.remotesetup.domain.digitalservices.model.MnoConsentStatus
import com.galrebex.remotesetup.domain.postconnection.model.PostConnectionSetupStep
import digitalkeyusecase.GetDigitalKeyListUseCase
import digitalkeyusecase.SupportsDigitalKeyUseCase
import digitalservices.GetDigitalServicesConsentStatusUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import postconnectionsetup.GetPostConnectionSetupUseCase
import setupstep.PostConnectionSetupStepInfo

class GetPostConnectionSetupUseCaseImpl(
    private val supportsActivateHuanfuIITC: CarToolingSupportFlag,
    private val getDigitalServicesConsentStatusUseCase: GetDigitalServicesConsentStatusUseCase,
    private val supportsDigitalKeySetupOnboarding: CarToolingSupportFlag,
    private val supportsDigitalKeyUseCase: SupportsDigitalKeyUseCase,
    private val getDigitalKeyListUseCase: GetDigitalKeyListUseCase,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
) : GetPostConnectionSetupUseCase {

    override suspend fun invoke(vin: Vin): Result<List<PostConnectionSetupStepInfo>> =
        runCatching {
            buildList {
                // Runs first, so the digital-services step always comes before the digital-key
                // step when both are present.
                checkDigitalServices(vin)
                checkDigitalKey(vin)
            }
        }

    private suspend fun MutableList<PostConnectionSetupStepInfo>.checkDigitalKey(vin: Vin) {
        if (!supportsDigitalKeySetupOnboarding()) {
            return
        }
        // The step is added only if the car supports digital key when both biometrics and
        // activation are given as true.
        if (supportsDigitalKeyUseCase(vin = vin, isBiometricsEnabled = true, isActivated = true)) {
            // A failed key-list fetch becomes null and counts as not completed, so it does not
            // fail the whole result.
            val deliveredDigitalKeyIdList = getDigitalKeyListUseCase(vin = vin).getOrNull()

            // True only if at least one delivered key has type OWNER; an empty list gives false.
            val isCompleted = deliveredDigitalKeyIdList?.any { it.keyType == KeyType.OWNER } == true

            add(
                PostConnectionSetupStepInfo(
                    isAvailable = true,
                    isCompleted = isCompleted,
                    step = PostConnectionSetupStep.DIGITAL_KEY,
                ),
            )
        }
    }

    private suspend fun MutableList<PostConnectionSetupStepInfo>.checkDigitalServices(
        vin: Vin,
    ) {
        if (!supportsActivateHuanfuIITC()) {
            return
        }
        // Only the first emission of the car-information flow is read, and null car information
        // counts as disabled.
        if (!getCarInformationFlowUseCase(vin)
                .map { it?.isDigitalServicesEnabled == true }
                .first()) {
            return
        }
        val consentStatus = getDigitalServicesConsentStatusUseCase(vin).getOrNull()?.status
        // Available once the consent has been answered; completed unless it was declined.
        val isCompleted = consentStatus?.let {
            it in listOf(MnoConsentStatus.NOT_ACCEPTED, MnoConsentStatus.ACCEPTED)
        } == true
        // A null status gives true here. So a null status adds the step with isAvailable false and
        // isCompleted true, and NOT_ACCEPTED adds it with isAvailable true and isCompleted false.
        val isAccepted = consentStatus != MnoConsentStatus.NOT_ACCEPTED

        add(
            PostConnectionSetupStepInfo(
                isAvailable = isCompleted,
                isCompleted = isAccepted,
                step = PostConnectionSetupStep.DIGITAL_SERVICES,
            ),
        )
    }
}
