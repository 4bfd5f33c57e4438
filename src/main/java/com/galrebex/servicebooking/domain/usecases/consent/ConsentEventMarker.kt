package com.galrebex.servicebooking.domain.usecases.consent

/**
 * Empty marker interface; implementing it only tags a type.
 */
interface ConsentEventMarker
