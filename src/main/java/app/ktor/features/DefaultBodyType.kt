/*
 * Provides a stateless BodyTypeMarker implementation with no members of its own.
 */
package app.ktor.features

public class DefaultBodyType : BodyTypeMarker
