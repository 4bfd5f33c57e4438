package se.evtanor.vcc.servicebooking.utils

import android.content.Context
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter

/**
 * Service booking helpers bound in the booking view module; it declares no members.
 */
interface ServiceBookingUtils

/**
 * Keeps the text presenter and context the booking view module hands it.
 */
class ServiceBookingUtilsImpl(
    val textResourcesPresenter: TextResourcesPresenter,
    val context: Context,
) : ServiceBookingUtils
