/*
 * Converts invoice option data between DTOs and domain entities in both directions, field by field
 * under matching names; the selected-option mappers delegate nested details to the detail mappers,
 * so a new detail field must be added to both.
 */
package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.invoice.InvoiceOptionDetail
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected

/**
 * All nine detail fields pass through unchanged; nothing is renamed, defaulted or validated.
 */
fun InvoiceOptionDetailDto.toInvoiceOptionDetail(): InvoiceOptionDetail {
    return InvoiceOptionDetail(
        carrierNumber = this.carrierNumber,
        companyAddr = this.companyAddr,
        companyName = this.companyName,
        donation = this.donation,
        invoiceEmail = this.invoiceEmail,
        loveCode = this.loveCode,
        taxId = this.taxId,
        carrierType = this.carrierType,
        invoiceType = this.invoiceType
    )
}

/**
 * Mirrors toInvoiceOptionDetail, so a round trip keeps all nine fields.
 */
fun InvoiceOptionDetail.toInvoiceOptionDetailDto(): InvoiceOptionDetailDto {
    return InvoiceOptionDetailDto(
        carrierNumber = this.carrierNumber,
        companyAddr = this.companyAddr,
        companyName = this.companyName,
        donation = this.donation,
        invoiceEmail = this.invoiceEmail,
        loveCode = this.loveCode,
        taxId = this.taxId,
        carrierType = this.carrierType,
        invoiceType = this.invoiceType
    )
}

fun InvoiceOptionSelectedDto.toInvoiceOptionSelected(): InvoiceOptionSelected {
    return InvoiceOptionSelected(
        type = this.type,
        details = this.details.toInvoiceOptionDetail()
    )
}

fun InvoiceOptionSelected.toInvoiceOptionSelectedDto(): InvoiceOptionSelectedDto {
    return InvoiceOptionSelectedDto(
        type = this.type,
        details = this.details.toInvoiceOptionDetailDto()
    )
}

/**
 * Same conversion as toInvoiceOptionSelectedDto, but the save request names its field detail, not
 * details.
 */
fun InvoiceOptionSelected.toSaveSelectInvoiceOptionDto(): SaveSelectInvoiceOptionDto {
    return SaveSelectInvoiceOptionDto(
        type = this.type,
        detail = this.details.toInvoiceOptionDetailDto()
    )
}
