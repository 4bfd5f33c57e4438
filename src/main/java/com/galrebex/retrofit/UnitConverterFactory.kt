/*
 * Lets Retrofit methods declare Unit as their response type. For exactly Unit it returns a
 * converter that closes the body without reading it. For every other type it returns null, so
 * later factories handle them.
 */
package com.galrebex.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

object UnitConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        if (type == Unit::class.java) {
            UnitConverter
        } else {
            null
        }

    object UnitConverter : Converter<ResponseBody, Unit> {
        override fun convert(value: ResponseBody) = value.closeBody()

        private fun ResponseBody.closeBody() {
            close()
        }
    }
}
