/*
 * Parcelable reading position in a book, defaulting to chapter 1, verse 0.
 */
package team.pitstops.devout.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleBookmark(val id: Int = 0, val chapter: Int = 1, val verse: Int = 0) : Parcelable
