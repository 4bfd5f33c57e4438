package com.galrebex.usecase

import java.time.LocalDate

/**
 * The car's premium (connected services) subscription: the day it ends.
 */
data class PremiumSubscription(val endDate: LocalDate)
