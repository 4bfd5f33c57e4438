/*
 * Maps each PnCStatus emitted upstream to the PnCCardState for the drawer card and emits it
 * straight to the downstream collector. Every branch builds its texts from string resource ids, so
 * the branches differ only in which resources they use and which fields they fill. Full cards set
 * title, description, button and status description. Some statuses set only the status
 * description, and one sets nothing. Statuses not named in the when get a card that carries only a
 * subtitle.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.StringResourceIds
import uimodel.PnCCardState
import uimodel.TextValue

/**
 * Holds nothing but the downstream collector, so no state carries over from one emission to the
 * next.
 */
class CarLocatorViewDataMapperSpecialMap1Collector<T>(
    private val downstream: FlowCollector<PnCCardState>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, but the cast here is unchecked at compile time, so the upstream must
        // emit only PnCStatus values or this throws ClassCastException.
        val status = value as PnCStatus
        // The card is built and emitted inside this suspend call, so emit returns only after
        // downstream has handled the card.
        return downstream.emit(
            when (status) {
                PnCStatus.UNKNOWN ->
                    // Status description only
                    PnCCardState(
                        statusDescription = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_unknownstatus_error,
                        ),
                    )

                // Only this branch uses the setup-card title, description and get-started button
                // resources.
                PnCStatus.PNC_AVAILABLE ->
                    // Setup card
                    PnCCardState(
                        title = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_setup_card_title,
                        ),
                        description = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_setup_card_description,
                        ),
                        buttonText = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_setup_card_btn_getstarted,
                        ),
                        statusDescription = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_notactivated,
                        ),
                    )

                // Step-two texts. This branch shares the statuscard_btn button resource with the
                // two certificate-delivery branches below.
                PnCStatus.PROVISIONING_IN_PROGRESS ->
                    // Activation in progress card
                    PnCCardState(
                        title = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_statuscard_step2_title,
                        ),
                        description = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_statuscard_step2_description,
                        ),
                        buttonText = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_statuscard_btn,
                        ),
                        statusDescription = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_activationinprogress,
                        ),
                    )

                // Step-three title, description and button. CERTIFICATE_DELIVERY_FAILED repeats
                // all three and differs only in its status description.
                PnCStatus.CERTIFICATE_DELIVERY_PENDING ->
                    // Plug in to continue card
                    PnCCardState(
                        title = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_statuscard_step3_title,
                        ),
                        description = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_statuscard_step3_description,
                        ),
                        buttonText = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_statuscard_btn,
                        ),
                        statusDescription = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_plugtocontinue,
                        ),
                    )

                // Uses the same certificate_error status description as PROVISIONING_FAILED, but
                // unlike that branch it also fills title, description and button.
                PnCStatus.CERTIFICATE_DELIVERY_FAILED ->
                    // Error card
                    PnCCardState(
                        title = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_statuscard_step3_title,
                        ),
                        description = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_statuscard_step3_description,
                        ),
                        buttonText = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_statuscard_btn,
                        ),
                        statusDescription = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error,
                        ),
                    )

                // Sets no title, description or button, so like UNKNOWN it yields only a status
                // line.
                PnCStatus.PROVISIONING_FAILED ->
                    // Error description only
                    PnCCardState(
                        statusDescription = TextValue.Resource(
                            StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error,
                        ),
                    )

                // Every field is left at its PnCCardState default, unlike the else branch below,
                // which sets a subtitle.
                PnCStatus.CERTIFICATE_INSTALLED ->
                    // Empty card state
                    PnCCardState()

                else ->
                    // Empty subtitle only
                    PnCCardState(subtitle = TextValue.Literal(""))
            },
        )
    }
}
