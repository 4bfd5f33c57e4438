/*
 * Validates customer ids: all digits and exactly 11 or 14 characters long.
 */
@file:JvmName("ChargePointUserRegistrationKt")

package com.galrebex.fenritix.domain

import android.text.TextUtils

private const val CNPJ_LENGTH = 14
private const val CPF_LENGTH = 11

/**
 * Empty input fails the length test.
 */
fun String.isValidCustomerId() = TextUtils.isDigitsOnly(this) && this.length in listOf(CPF_LENGTH, CNPJ_LENGTH)
