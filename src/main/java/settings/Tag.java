/*
 * Marker interface without members, implemented by NullTag and LevelledLogger.
 */
package settings;

public interface Tag {
}
