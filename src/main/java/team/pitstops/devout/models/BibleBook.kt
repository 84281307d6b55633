/*
 * One book parsed from JSON, where each chapter is a list of verse strings.
 */
package team.pitstops.devout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleBook(
    val id: Int,
    val name: String,
    @Json(name = "chapter_and_verses") val chapters: List<List<String>>
)
