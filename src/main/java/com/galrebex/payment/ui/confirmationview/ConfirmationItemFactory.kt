package com.galrebex.payment.ui.confirmationview

import app.resources2.StringResourceIds

/**
 * The raw value comes from the navigation destination. Any scenario the builder does not list ends
 * up as a TechnicalError, not a thrown exception.
 */
fun create(scenarioValue: Int, previousRoute: String, isInclusive: Boolean): ConfirmationItem =
    buildItem(ConfirmationScenario.getByValue(scenarioValue), previousRoute, isInclusive)

/**
 * Every branch, including the fallback, carries previousRoute and isInclusive, so each screen can
 * close back to the same route.
 */
fun buildItem(
    scenario: ConfirmationScenario, previousRoute: String, isInclusive: Boolean
): ConfirmationItem = when (scenario) {
    // Done and the default Close both target previousRoute with the same isInclusive, so either
    // button leaves the screen the same way.
    ConfirmationScenario.EditCardSuccess -> ConfirmationItemSuccess(
        title = StringResourceIds.meldaVio_payment_card_updated,
        content = StringResourceIds.meldaVio_payment_card_updated_about,
        button = ConfirmationButton.Done(
            cancelRoute = previousRoute,
            isInclusive = isInclusive
        ),
        defaultCloseButton = ConfirmationButton.Close(
            destination = previousRoute,
            isInclusive = isInclusive
        )
    )

    ConfirmationScenario.RemoveCardSuccess -> ConfirmationItemSuccess(
        title = StringResourceIds.meldaVio_payment_removed_title,
        content = StringResourceIds.meldaVio_payment_removed_about,
        button = ConfirmationButton.Done(
            cancelRoute = previousRoute,
            isInclusive = isInclusive
        ),
        defaultCloseButton = ConfirmationButton.Close(
            destination = previousRoute,
            isInclusive = isInclusive
        )
    )

    // The only scenario with two buttons: Back is labelled try again, and Done is relabelled
    // cancel and returns to previousRoute. The context ids tell the two apart.
    ConfirmationScenario.ConnectedServicesPurchaseError -> ConfirmationItemError(
        title = StringResourceIds.fenriTix_error_default_title,
        content = StringResourceIds.fenriTix_error_default_desc,
        button = ConfirmationButton.Back(
            labelId = StringResourceIds.hmiCore_try_again,
            contextId = "try_again_btn"
        ),
        altButton = ConfirmationButton.Done(
            cancelLabelId = StringResourceIds.hmiCore_cancel,
            cancelRoute = previousRoute,
            cancelRouteId = "cancel_btn",
            isInclusive = isInclusive
        ),
        defaultCloseButton = ConfirmationButton.Close(
            destination = previousRoute,
            isInclusive = isInclusive
        )
    )

    ConfirmationScenario.ConnectedServicesPurchaseSuccess -> ConfirmationItemSuccess(
        title = StringResourceIds.meldaVio_renew_subscription_subscription_renewed,
        content = StringResourceIds.meldaVio_renew_subscription_your_subscription_renewed,
        button = ConfirmationButton.Done(
            cancelRoute = previousRoute,
            isInclusive = isInclusive
        ),
        defaultCloseButton = ConfirmationButton.Close(
            destination = previousRoute,
            isInclusive = isInclusive
        )
    )

    else -> TechnicalError(
        cancelDestination = previousRoute, isInclusive = isInclusive
    )
}
