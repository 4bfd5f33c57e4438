/*
 * Lets callers build the default mapper from the companion, getting a PaymentMethodsMapperImpl.
 */
package app.payment.mapper

fun PaymentMethodsMapper.Default.createMapper(): PaymentMethodsMapper =
    PaymentMethodsMapperImpl()
