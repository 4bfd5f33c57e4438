package push.registration

/**
 * Subclasses supply both identifiers as read-only values.
 */
abstract class RegistrationSource {
    internal abstract val applicationId: String
    internal abstract val deviceId: String
}
