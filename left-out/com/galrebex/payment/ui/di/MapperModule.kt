/*
 * Registers the UI mappers and formatters with Koin as factories, so every injection builds a new
 * instance. Mappers get their collaborators through get(), so resolving ListMapper first builds
 * SortMapper, which needs the Android context registered when Koin starts.
 */
package com.galrebex.payment.ui.di

import com.galrebex.payment.ui.common.mapper.CheckoutMapper
import com.galrebex.payment.ui.common.mapper.CommonMapper
import com.galrebex.payment.ui.common.mapper.ErrorMapper
import com.galrebex.payment.ui.common.mapper.ListMapper
import com.galrebex.payment.ui.common.mapper.ReceiptMapper
import com.galrebex.payment.ui.common.mapper.SortMapper
import com.galrebex.payment.ui.common.mapper.SummaryMapper
import com.galrebex.payment.ui.common.mapper.create
import com.galrebex.utils.dateformatter.mediumDateFormatterQualifier
import formatting.ReceiptFormatter
import formatting.create
import java.text.Collator
import java.util.Locale
import messages.MessageMapper
import messages.create
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import parsing.MessageParser

val mappersModule = module {
    factory {
        ReceiptFormatter.create()
    }

    factory {
        CommonMapper.create()
    }

    factory {
        SummaryMapper.create(commonMapper = get())
    }

    factory {
        CheckoutMapper.create(
            commonMapper = get(),
            checkoutErrorContentMapper = get(),
        )
    }

    factory {
        // MessageParser is constructed directly rather than resolved, so each MessageMapper gets
        // its own parser.
        MessageMapper.create(messageParser = MessageParser())
    }

    factory {
        // The arguments are positional, and mediumDateFormatterQualifier selects the date
        // formatter bound under that qualifier.
        ReceiptMapper.create(
            get(),
            get(mediumDateFormatterQualifier),
            get(),
        )
    }

    factory {
        // The default locale is read at each resolution, so a changed locale affects only mappers
        // created later.
        val instance = Collator.getInstance(Locale.getDefault())
        SortMapper.create(
            collator = instance,
            context = androidContext().applicationContext,
        )
    }

    factory {
        ErrorMapper.create()
    }

    factory {
        ListMapper.create(sortMapper = get())
    }
}
