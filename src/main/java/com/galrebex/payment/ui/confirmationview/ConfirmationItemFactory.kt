/*
 * Maps a confirmation scenario to the item the confirmation screen displays. create converts the
 * integer value with ConfirmationScenario.findByValue and hands the result to buildItem. buildItem
 * chooses the title and description string ids and the buttons for that scenario. Every Done and
 * Close button receives previousRoute and isInclusive unchanged.
 */
package com.galrebex.payment.ui.confirmationview

import app.resources2.StringResourceIds

/**
 * Called from the DI module with the scenario, previousRoute and isInclusive fields of
 * ConfirmationDestination.
 */
fun create(scenarioValue: Int, previousRoute: String, isInclusive: Boolean): ConfirmationItem =
    buildItem(ConfirmationScenario.findByValue(scenarioValue), previousRoute, isInclusive)

/**
 * The three success scenarios share one layout, a Done plus a Close button, and differ only in
 * their text ids; the purchase error adds a second button, and any other scenario falls to
 * TechnicalError with previousRoute as its cancel destination.
 */
fun buildItem(
    scenario: ConfirmationScenario, previousRoute: String, isInclusive: Boolean
): ConfirmationItem = when (scenario) {
    // Done and Close are given no textId here, so they use the button's default text.
    ConfirmationScenario.EditCardSuccess -> ConfirmationItemSuccess(
        titleId = StringResourceIds.meldaVio_payment_card_updated,
        descriptionId = StringResourceIds.meldaVio_payment_card_updated_about,
        firstButton = ConfirmationButton.Done(
            destination = previousRoute,
            isInclusive = isInclusive
        ),
        closeButton = ConfirmationButton.Close(
            destination = previousRoute,
            isInclusive = isInclusive
        )
    )

    ConfirmationScenario.RemoveCardSuccess -> ConfirmationItemSuccess(
        titleId = StringResourceIds.meldaVio_payment_removed_title,
        descriptionId = StringResourceIds.meldaVio_payment_removed_about,
        firstButton = ConfirmationButton.Done(
            destination = previousRoute,
            isInclusive = isInclusive
        ),
        closeButton = ConfirmationButton.Close(
            destination = previousRoute,
            isInclusive = isInclusive
        )
    )

    // The first button is a Back with try-again text and no destination, while cancel is a Done
    // with explicit text pointing at previousRoute; the test tags let UI tests tell the two apart.
    ConfirmationScenario.ConnectedServicesPurchaseError -> ConfirmationItemError(
        titleId = StringResourceIds.fenriTix_error_default_title,
        descriptionId = StringResourceIds.fenriTix_error_default_desc,
        firstButton = ConfirmationButton.Back(
            textId = StringResourceIds.hmiCore_try_again,
            testTag = "try_again_btn"
        ),
        secondButton = ConfirmationButton.Done(
            textId = StringResourceIds.hmiCore_cancel,
            destination = previousRoute,
            testTag = "cancel_btn",
            isInclusive = isInclusive
        ),
        closeButton = ConfirmationButton.Close(
            destination = previousRoute,
            isInclusive = isInclusive
        )
    )

    ConfirmationScenario.ConnectedServicesPurchaseSuccess -> ConfirmationItemSuccess(
        titleId = StringResourceIds.meldaVio_renew_subscription_subscription_renewed,
        descriptionId = StringResourceIds.meldaVio_renew_subscription_your_subscription_renewed,
        firstButton = ConfirmationButton.Done(
            destination = previousRoute,
            isInclusive = isInclusive
        ),
        closeButton = ConfirmationButton.Close(
            destination = previousRoute,
            isInclusive = isInclusive
        )
    )

    else -> TechnicalError(
        cancelDestination = previousRoute, isInclusive = isInclusive
    )
}
