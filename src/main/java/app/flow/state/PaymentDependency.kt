package app.flow.state

/**
 * What a payment flow needs from its screen before it can pay (the checkout's fields, for one).
 * The payment component keeps one value of it and hands it to whoever updates or reads it.
 */
interface PaymentDependency
