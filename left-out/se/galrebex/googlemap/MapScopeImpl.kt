package se.galrebex.googlemap

import Gl.AppointmentAnalytics
import Gl.AppointmentInformationTextHelper
import Gl.SetSelectedEnvironmentUseCase

// Map content scope that forwards marker and polyline drawing to the injected implementations.
internal class MapScopeImpl(
    private val markerScope: SetSelectedEnvironmentUseCase,
    private val polylineScope: AppointmentInformationTextHelper,
) : AppointmentAnalytics,
    SetSelectedEnvironmentUseCase by markerScope,
    AppointmentInformationTextHelper by polylineScope
