package team.pitstops.devout.models

import androidx.annotation.StringRes
import com.squareup.moshi.JsonClass
import team.pitstops.devout.R

/**
 * With no adapter generated, Moshi's enum handling applies and uses constant names. Only ESV and
 * NIV set showCopyright.
 */
@JsonClass(generateAdapter = false)
enum class BibleType(
  private val value: Int,
  @StringRes val title: Int,
  @StringRes val desc: Int,
  val showCopyright: Boolean,
) {
  /**
   * The King James Version (KJV) of the Bible
   */
  KJV(0, R.string.bible_kjv, R.string.bible_kjv_desc, false),

  /**
   * The English Standard Version (ESV) of the Bible
   */
  ESV(1, R.string.bible_esv, R.string.bible_esv_desc, true),

  /**
   * The New International Version (NIV) of the Bible
   */
  NIV(2, R.string.bible_niv, R.string.bible_niv_desc, true),

  ;

  companion object {
  }
}
