package privacypolicy

/**
 * What the feedback privacy policy screen shows: nothing loaded yet, or the policy page at url.
 */
sealed interface PrivacyPolicyState {
    data object Initial : PrivacyPolicyState

    data class OpenUrl(val url: String) : PrivacyPolicyState
}
