/*
 * Pairs a theme with its verses for Moshi-generated JSON decoding.
 */
package team.pitstops.devout.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleTopic(val theme: String, val verses: List<TopicalVerse>)
