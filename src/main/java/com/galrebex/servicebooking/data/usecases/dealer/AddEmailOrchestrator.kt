package com.galrebex.servicebooking.data.usecases.dealer

import dealer.DealerHolder

/**
 * The DealerHolder that declare builds. DealerHolder declares no members and declare passes no
 * arguments, so this holds nothing.
 */
internal class AddEmailOrchestrator : DealerHolder
