package push.registration

/**
 * Subclasses supply both identifiers as read-only values; deviceId is null when the client has
 * none, and DeviceIdRepository then falls back to the push token or a new id.
 */
abstract class RegistrationSource {
    internal abstract val applicationId: String
    internal abstract val deviceId: String?
}
