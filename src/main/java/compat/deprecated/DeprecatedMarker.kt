/*
 * Declares an empty marker interface whose every use raises a deprecation warning.
 */
package compat.deprecated

@Deprecated(
    message = "Marker interface for deprecated code.",
    level = DeprecationLevel.WARNING,
)
interface DeprecatedMarker
