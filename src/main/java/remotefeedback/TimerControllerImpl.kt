/*
 * Implements TimerController with no members or state of its own.
 */
package remotefeedback

class TimerControllerImpl : TimerController
