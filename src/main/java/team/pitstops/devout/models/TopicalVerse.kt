/*
 * One verse of a topic, all strings, where the JSON key "verse" fills verse_num.
 */
package team.pitstops.devout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicalVerse(
  val book: String,
  val chapter: String,

  @Json(name = "verse") val verse_num: String,
  val content: String,
) {
  companion object {
  }
}
