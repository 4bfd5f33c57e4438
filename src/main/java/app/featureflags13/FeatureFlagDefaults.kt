/*
 * Marker interface whose named companion Default is the receiver for factory extensions.
 */
package app.featureflags13

interface FeatureFlagDefaults {
    companion object Default
}
