/*
 * Declares a final class with no members, so it holds no state.
 */
package com.galrebex.car.dalralix.ui.airquality;

public final class AirQualityUiHelpers {}
