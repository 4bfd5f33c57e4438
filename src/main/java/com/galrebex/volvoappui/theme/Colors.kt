/*
 * Builds the app's two colour sets from a shared palette and makes them available to composables.
 * The top-level `Color` constants are the only inputs. `lightColors` and `darkColors` each nest
 * them into one `ProviderUnreachableViewOrchestrator`, grouped by the classes imported here, with
 * `Brush` gradients where a field takes a brush. `LocalVolvoAppColors` carries whichever set is
 * provided, so composables read colours from it rather than from the constants.
 */
package com.galrebex.volvoappui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.galrebex.volvoappui.theme.ProviderUnreachableViewOrchestrator
import com.galrebex.volvoappui.theme.AnalyticsTest
import com.galrebex.volvoappui.theme.AppointmentSummaryViewDataMapper
import com.galrebex.volvoappui.theme.ChargingSummaryOrchestrator
import com.galrebex.volvoappui.theme.FetchLuxeBookingDetailsUseCase
import com.galrebex.volvoappui.theme.AppointmentSummaryNavigation
import com.galrebex.volvoappui.theme.AppointmentSummaryOrchestratorFactory
import com.galrebex.volvoappui.theme.ChargingSessionsOrchestrator
import com.galrebex.volvoappui.theme.AttemptLimitErrorOrchestrator
import com.galrebex.volvoappui.theme.FetchTransportOptionsUseCase
import com.galrebex.volvoappui.theme.ContrastColors
import com.galrebex.volvoappui.theme.GetVehicleMarketUseCase
import com.galrebex.volvoappui.theme.Analytics2

/**
 * Palette constants, internal to the module. Both colour sets draw on them and share many, so
 * changing a value here changes every slot that uses it in both sets.
 */
internal val green = Color(0xFF00E400)
internal val yellow = Color(0xFFE8D52D)
internal val orange = Color(0xFFFF7E00)
internal val red = Color(0xFFFF0000)
internal val purple = Color(0xFF8F3F97)
internal val maroon = Color(0xFF7F0023)
internal val lightGrey = Color(0xFFD5D5D5)
internal val greyBlue = Color(0xFF8FB3CC)
internal val greyGreen = Color(0xFFAECDBB)
internal val brightGreen = Color(0xFF00F345)
internal val brightCyan = Color(0xFF00CAFC)
internal val darkYellow = Color(0xFFEAC300)
internal val brightRed = Color(0xFFFD0000)
internal val paleBlue = Color(0xFFE5ECF3)
internal val paleBeige = Color(0xFFE6E1C3)
internal val mediumGreen = Color(0xFF34A853)
internal val brightTurquoise = Color(0xFF0BF2F4)
internal val slateGrey = Color(0xFF8497AD)
internal val paleSlate = Color(0xFFCCD3DB)
internal val offWhite = Color(0xFFF5F5F5)
internal val coolWhite = Color(0xFFF6F9FB)
internal val warmWhite = Color(0xFFFDF4EB)
internal val pinkWhite = Color(0xFFFCF6F6)
internal val snowWhite = Color(0xFFFBFBFB)
internal val smokeWhite = Color(0xFFF3F3F3)
internal val palePink = Color(0xFFEFC9C8)
internal val dustyPink = Color(0xFFD0AAA9)
internal val grey32 = Color(0xFF525252)
internal val grey42 = Color(0xFF6B6B6B)
internal val grey44 = Color(0xFF707070)
internal val grey52 = Color(0xFF858585)
internal val darkNavy = Color(0xFF1F2D3B)
internal val nearBlack = Color(0xFF141414)
internal val lightGreen = Color(0xFF74DD8B)
internal val freshGreen = Color(0xFF4BD369)
internal val mintGreen = Color(0xFF75E18D)
internal val paleGreen = Color(0xFF9EEAAF)
internal val darkOrange = Color(0xFFB35B0A)
internal val burntOrange = Color(0xFFE3740C)
internal val deepOrange = Color(0xFFE47611)
internal val lightOrange = Color(0xFFF09037)
internal val darkRed = Color(0xFFBD2014)
internal val vermilion = Color(0xFFE72A1B)
internal val scarlet = Color(0xFFEF2515)
internal val coralRed = Color(0xFFF25246)

/**
 * Light set. The first groups are passed by position, so each argument must stay in the order of
 * the constructor's parameters, or a group lands in the wrong slot or fails to compile.
 */
internal val lightColors =
  ProviderUnreachableViewOrchestrator(
    AnalyticsTest(
      inverseSurface = green,
      inverseOnSurface = yellow,
      surfaceTint = orange,
      outlineVariant = red,
      scrim = purple,
      inversePrimary = maroon,
      textSecondary = lightGrey,
    ),
    AppointmentSummaryOrchestratorFactory(
      AppointmentSummaryViewDataMapper(
        link = greyBlue,
        textBlack = greyGreen,
      ),
      ChargingSummaryOrchestrator(
        scRed = brightGreen,
        emRampRed = brightCyan,
        emRampOrange = darkYellow,
        emRampGreen = brightRed,
      ),
      textDisabled = paleBlue,
      transport =
        FetchLuxeBookingDetailsUseCase(
          diThresholdColorDarkGradientStart = lightGreen,
          diGreen100 = burntOrange,
          diBlue50 = vermilion,
        ),
      motorPlayer =
        AppointmentSummaryNavigation(
          diVehiculaBrushMedium = Brush.horizontalGradient(listOf(paleGreen, lightGreen)),
          diVehiculaBrushLight = Brush.horizontalGradient(listOf(grey52, grey42)),
          diVehiculaBrushFull = Brush.horizontalGradient(listOf(lightOrange, burntOrange)),
          diVehiculaBrushDark = Brush.horizontalGradient(listOf(coralRed, vermilion)),
        ),
    ),
    ChargingSessionsOrchestrator(textPrimary = greyBlue, textLink = paleBeige),
    AttemptLimitErrorOrchestrator(border = mediumGreen, disabled = brightTurquoise),
    FetchTransportOptionsUseCase(auxiliaries = slateGrey, drivetrain = paleSlate),
    Analytics2(
      warm = offWhite,
      contrastColors =
        ContrastColors(
          backgroundScream = coolWhite,
          backgroundLight = warmWhite,
          backgroundWhisper = pinkWhite,
        ),
      getVehicleMarketUseCase =
        GetVehicleMarketUseCase(
          stage1Medium = Brush.verticalGradient(listOf(snowWhite, smokeWhite)),
          stage1Dark = Brush.verticalGradient(listOf(palePink, dustyPink)),
        ),
    ),
    isLight = true,
  )

/**
 * Dark set. It differs from `lightColors` only in `textSecondary`, `textDisabled`, `transport`,
 * `motorPlayer`, `warm` and `isLight`. Every other group is identical, so an edit to a shared
 * group must be repeated in both sets to keep them consistent.
 */
internal val darkColors =
  ProviderUnreachableViewOrchestrator(
    AnalyticsTest(
      inverseSurface = green,
      inverseOnSurface = yellow,
      surfaceTint = orange,
      outlineVariant = red,
      scrim = purple,
      inversePrimary = maroon,
      textSecondary = grey44,
    ),
    AppointmentSummaryOrchestratorFactory(
      AppointmentSummaryViewDataMapper(
        link = greyBlue,
        textBlack = greyGreen,
      ),
      ChargingSummaryOrchestrator(
        scRed = brightGreen,
        emRampRed = brightCyan,
        emRampOrange = darkYellow,
        emRampGreen = brightRed,
      ),
      textDisabled = darkNavy,
      transport =
        FetchLuxeBookingDetailsUseCase(
          diThresholdColorDarkGradientStart = freshGreen,
          diGreen100 = deepOrange,
          diBlue50 = scarlet,
        ),
      motorPlayer =
        AppointmentSummaryNavigation(
          diVehiculaBrushMedium = Brush.horizontalGradient(listOf(mintGreen, freshGreen)),
          diVehiculaBrushLight = Brush.horizontalGradient(listOf(grey42, grey32)),
          diVehiculaBrushFull = Brush.horizontalGradient(listOf(deepOrange, darkOrange)),
          diVehiculaBrushDark = Brush.horizontalGradient(listOf(scarlet, darkRed)),
        ),
    ),
    ChargingSessionsOrchestrator(textPrimary = greyBlue, textLink = paleBeige),
    AttemptLimitErrorOrchestrator(border = mediumGreen, disabled = brightTurquoise),
    FetchTransportOptionsUseCase(auxiliaries = slateGrey, drivetrain = paleSlate),
    Analytics2(
      warm = nearBlack,
      contrastColors =
        ContrastColors(
          backgroundScream = coolWhite,
          backgroundLight = warmWhite,
          backgroundWhisper = pinkWhite,
        ),
      getVehicleMarketUseCase =
        GetVehicleMarketUseCase(
          stage1Medium = Brush.verticalGradient(listOf(snowWhite, smokeWhite)),
          stage1Dark = Brush.verticalGradient(listOf(palePink, dustyPink)),
        ),
    ),
    isLight = false,
  )

/**
 * A static local recomposes everything under the provider when the provided set changes, instead
 * of tracking individual readers; this suits a value that changes only when the theme flips.
 * Outside any provider, reads fall back to `lightColors`.
 */
internal val LocalVolvoAppColors: ProvidableCompositionLocal<ProviderUnreachableViewOrchestrator> =
  staticCompositionLocalOf { lightColors }
