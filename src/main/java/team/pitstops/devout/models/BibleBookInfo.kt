/*
 * Describes a book's metadata from JSON, mapping the keys book and chapters onto name and chapter
 * count.
 */
package team.pitstops.devout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleBookInfo(
    val id: Int,
    val testament: String,
    val category: String,
    @Json(name = "book") val name: String,
    @Json(name = "chapters") val numOfChapters: Int
) {

    companion object {

    }
}
