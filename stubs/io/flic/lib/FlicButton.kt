/*
 * Stand-in for the Flic button SDK's FlicButton (io.flic:fliclib-android): no registry here serves it, and
 * the button is a Bluetooth device that is not rebuilt. Only what the app's button model reads: the
 * button's id, colour, name and connection status, as the SDK hands them over.
 * Kotlin, not Java: stubs/ is compiled by kotlinc only, and the Java caller (VOCFlicButton) reads the class file.
 */
package io.flic.lib

class FlicButton(
    val buttonId: String?,
    val color: String?,
    val name: String?,
    val connectionStatus: Int
)
