/*
 * Wraps an Int as a value class and exposes primary and secondary feedback kinds, each read from
 * PlatformHapticFeedbackType on every access.
 */
package app.haptics

@kotlin.jvm.JvmInline
value class HapticFeedbackType(val value: kotlin.Int) {
    companion object {
        val primaryType: app.haptics.HapticFeedbackType
            get() {
                return app.haptics.PlatformHapticFeedbackType.primaryType
            }

        val secondaryType: app.haptics.HapticFeedbackType
            get() {
                return app.haptics.PlatformHapticFeedbackType.secondaryType
            }
    }
}
