package com.galrebex.subscriptions.ui.pilotassist

/**
 * View data of the pilot assist offer screen. The screen shows fixed texts and an image only, so
 * it carries no values.
 */
internal interface PilotAssistOfferViewData

/**
 * Holds the [PilotAssistOfferViewData] of the pilot assist offer screen.
 */
internal class PilotAssistOfferViewDataMapper : PilotAssistOfferViewData
