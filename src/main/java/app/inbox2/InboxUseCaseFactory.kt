/*
 * Declares a member-less interface whose companion object createInboxUseCase extends.
 */
package app.inbox2

interface InboxUseCaseFactory {
    companion object
}
