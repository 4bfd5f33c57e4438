/*
 * A switch queried through isEnabled; its empty companion can take extension factories.
 */
package app.feature.flag

interface FeatureFlag {
  fun isEnabled(): Boolean

  companion object
}
