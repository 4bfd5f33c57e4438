/*
 * Extension functions that turn the invoice option DTOs into domain entities, from option down to
 * fields and then to donation values.
 */
package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.invoice.DonationOption
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOptionField

fun DonationOptionDto.toDonationOption(): DonationOption =
    DonationOption(id = this.id, label = this.label)

/**
 * A null fields list stays null rather than becoming an empty list; each field goes through
 * toInvoiceOptionField.
 */
fun InvoiceOptionDto.toInvoiceOption(): InvoiceOption =
    InvoiceOption(
        type = this.type,
        name = this.name,
        fields = this.fields?.map { it.toInvoiceOptionField() }
    )

/**
 * Copies each property one for one; a null values list maps to null, and otherwise each entry
 * becomes a DonationOption.
 */
fun InvoiceOptionFieldDto.toInvoiceOptionField(): InvoiceOptionField =
    InvoiceOptionField(
        name = this.name,
        type = this.type,
        required = this.required,
        values = this.values?.map { it.toDonationOption() }
    )
