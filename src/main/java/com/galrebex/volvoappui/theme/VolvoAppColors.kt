/*
 * Declares the nested value types that make up the colour scheme. The top type holds six groups
 * plus isLight, and each group holds Color values, Brush values or further groups. Every type is a
 * data class marked @Immutable. That tells Compose a field never changes once built, so
 * composables taking these can skip recomposition when an equal instance is passed. Equality is by
 * field, so two schemes built from the same values compare equal.
 */
package com.galrebex.volvoappui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * This module's colour scheme, as lightColors and darkColors in Colors.kt build it: the parts in
 * this order, then whether it is the light one.
 */
@Immutable
data class ProviderUnreachableViewOrchestrator(
    val material: AnalyticsTest,
    val charge: AppointmentSummaryOrchestratorFactory,
    val text: ChargingSessionsOrchestrator,
    val states: AttemptLimitErrorOrchestrator,
    val carParts: FetchTransportOptionsUseCase,
    val backgrounds: Analytics2,
    val isLight: Boolean,
)

@Immutable
data class AnalyticsTest(
    val inverseSurface: Color,
    val inverseOnSurface: Color,
    val surfaceTint: Color,
    val outlineVariant: Color,
    val scrim: Color,
    val inversePrimary: Color,
    val textSecondary: Color,
)

/**
 * This group nests four further groups. textDisabled is the only Color held directly at this
 * level, so the nested colours sit three levels below the top type.
 */
@Immutable
data class AppointmentSummaryOrchestratorFactory(
    val battery: AppointmentSummaryViewDataMapper,
    val ramp: ChargingSummaryOrchestrator,
    val textDisabled: Color,
    val transport: FetchLuxeBookingDetailsUseCase,
    val motorPlayer: AppointmentSummaryNavigation,
)

@Immutable
data class AppointmentSummaryViewDataMapper(
    val link: Color,
    val textBlack: Color,
)

@Immutable
data class ChargingSummaryOrchestrator(
    val scRed: Color,
    val emRampRed: Color,
    val emRampOrange: Color,
    val emRampGreen: Color,
)

@Immutable
data class FetchLuxeBookingDetailsUseCase(
    val diThresholdColorDarkGradientStart: Color,
    val diGreen100: Color,
    val diBlue50: Color,
)

/**
 * These fields are Brush values, not Color, so they can paint gradients. They cannot be passed
 * where a single Color is required.
 */
@Immutable
data class AppointmentSummaryNavigation(
    val diVehiculaBrushMedium: Brush,
    val diVehiculaBrushLight: Brush,
    val diVehiculaBrushFull: Brush,
    val diVehiculaBrushDark: Brush,
)

@Immutable
data class ChargingSessionsOrchestrator(
    val textPrimary: Color,
    val textLink: Color,
)

@Immutable
data class AttemptLimitErrorOrchestrator(
    val border: Color,
    val disabled: Color,
)

@Immutable
data class FetchTransportOptionsUseCase(
    val auxiliaries: Color,
    val drivetrain: Color,
)

/**
 * Besides the plain warm colour, this group nests ContrastColors and GetVehicleMarketUseCase.
 * Changing either nested type changes the constructor of this one and of the top type.
 */
@Immutable
data class Analytics2(
    val warm: Color,
    val contrastColors: ContrastColors,
    val getVehicleMarketUseCase: GetVehicleMarketUseCase,
)

@Immutable
data class ContrastColors(
    val backgroundScream: Color,
    val backgroundLight: Color,
    val backgroundWhisper: Color,
)

/**
 * These are Brush values like those in AppointmentSummaryNavigation, kept in a separate group
 * reached through the backgrounds part.
 */
@Immutable
data class GetVehicleMarketUseCase(
    val stage1Medium: Brush,
    val stage1Dark: Brush,
)
