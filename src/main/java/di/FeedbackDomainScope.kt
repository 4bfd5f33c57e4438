/*
 * Empty singleton object that serves as the receiver for feedbackDomainModule.
 */
package di

object FeedbackDomainScope {
}
