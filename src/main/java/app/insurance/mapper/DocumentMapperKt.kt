/*
 * Maps a DocumentDto into the domain Document by copying title and url.
 */
package app.insurance.mapper

import app.insurance.Document
import com.galrebex.insurance.data.model.DocumentDto

internal fun DocumentDto.toDocument() =
    Document(title = title, url = url)
