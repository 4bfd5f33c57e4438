package com.galrebex.servicebooking.data.usecases.dealer

import dealer.DealerHolder

/**
 * Declares a [DealerHolder] backed by an [AddEmailOrchestrator].
 */
fun DealerHolder.Companion.declare(): DealerHolder = AddEmailOrchestrator()
