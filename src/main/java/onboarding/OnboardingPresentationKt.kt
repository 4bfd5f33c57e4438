/*
 * Creates a ContentPresentable backed by OnboardingContent's three fixed pages.
 */
package onboarding

fun OnboardingPresentation.Companion.createContentPresentable(): OnboardingPresentation.ContentPresentable {
    return OnboardingContent()
}
