/*
 * Converts a ReceiptDto into the domain Receipt by copying the url unchanged, and JvmName fixes
 * the Java-facing class name.
 */
@file:JvmName("ReceiptDtoKt")

package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.Receipt

fun ReceiptDto.toReceiptEntity(): Receipt {
    return Receipt(
        url = url
    )
}
