/*
 * Four vehicle types, with Unknown declared last at ordinal 3.
 */
package com.galrebex.vocmosdk.api.vocmoanalytics

enum class VehicleType {
  Hybrid, Electric, Combustion, Unknown
}
