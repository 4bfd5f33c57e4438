/*
 * Declares an empty marker interface for body types, with no members.
 */
package app.ktor.features

public interface BodyTypeMarker
