/*
 * Enumerates two design themes, Basic and Floral, as plain constants.
 */
package team.pitstops.devout.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DesignTheme {
  Basic,
  Floral,
  ;

  companion object {
  }
}
