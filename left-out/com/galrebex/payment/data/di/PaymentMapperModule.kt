/*
 * Registers eleven singleton bindings with Koin, each built once on first request and then shared.
 * Two of them take a constructor argument that Koin resolves from its other definitions.
 */
package com.galrebex.payment.data.di

import bx.PaymentAnalytics
import bx.PaymentMapper
import bx.PaymentViewDataMapper
import cx.AppointmentSummaryNavigation
import cx.AppointmentSummaryOrchestratorFactory
import cx.AppointmentSummaryViewDataMapper
import cx.AttemptLimitErrorOrchestrator
import cx.Analytics2
import cx.ChargingSessionsOrchestrator
import cx.ChargingSummaryOrchestrator
import cx.PaymentRepository
import org.koin.dsl.module

internal val paymentMapperModule = module {
    single { ChargingSummaryOrchestrator() }
    single { PaymentAnalytics() }
    // The get() argument is matched by the constructor's parameter type, and it fails at runtime
    // if no matching definition is loaded.
    single { AppointmentSummaryNavigation(get()) }
    single { PaymentRepository(get()) }
    single { Analytics2() }
    single { AttemptLimitErrorOrchestrator() }
    single { PaymentViewDataMapper() }
    single { ChargingSessionsOrchestrator() }
    single { AppointmentSummaryViewDataMapper() }
    single { PaymentMapper() }
    single { AppointmentSummaryOrchestratorFactory() }
}
