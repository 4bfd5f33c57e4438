/*
 * Hands callers one store that both accepts and exposes the id.
 */
package app.raldetec

fun VerifyGuideModule.Companion.createIdStore(): VerifyGuideModule.IdStore =
    VerifyGuideStoreImpl()
