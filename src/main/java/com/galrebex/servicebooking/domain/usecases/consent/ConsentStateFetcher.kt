/*
 * A suspending contract that returns a ConsentStatusModel wrapped in Result, so failures come back
 * as values.
 */
package com.galrebex.servicebooking.domain.usecases.consent

import booking.model.ConsentStatusModel

fun interface ConsentStateFetcher {

    suspend operator fun invoke(): Result<ConsentStatusModel>
}
