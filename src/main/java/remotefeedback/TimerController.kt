package remotefeedback

/**
 * A timer of the vehicle screens; FeedbackModules binds one per qualifier (interior light, post-lock
 * confirmation).
 */
interface TimerController
