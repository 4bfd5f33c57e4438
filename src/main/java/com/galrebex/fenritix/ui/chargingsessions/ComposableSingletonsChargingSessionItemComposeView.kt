package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.galrebex.fenritix.R

/**
 * 서브 컴포저블 람다입니다.
 */
internal val receiptIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            R.drawable.ic_receipt,
        ),
        contentDescription = "Charging session receipt",
    )
}
