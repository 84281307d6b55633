/*
 * Holds the navigation directions used when leaving the book selection screen.
 * ActionToFragmentBible pairs the action id with an optional bookmark and packs it into a Bundle
 * under the key "bookmark".
 */
package team.pitstops.devout.ui.bible

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import team.pitstops.devout.R
import team.pitstops.devout.models.BibleBookmark

public class BibleSelectFragmentDirections private constructor() {
  public class ActionToFragmentBible(
    public val bookmark: BibleBookmark? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_toFragmentBible

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The bookmark is stored as a Parcelable when its class implements Parcelable, or
        // otherwise as a Serializable. If its class implements neither, the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(BibleBookmark::class.java)) {
          result.putParcelable("bookmark", this.bookmark as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BibleBookmark::class.java)) {
          result.putSerializable("bookmark", this.bookmark as Serializable?)
        }
        return result
      }

    /**
     * Equality and hashing depend only on the bookmark, so two actions with equal bookmarks
     * compare equal, and a null bookmark hashes to 0.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionToFragmentBible) return false

      return this.bookmark == other.bookmark
    }

    public override fun hashCode(): Int {
      return bookmark?.hashCode() ?: 0
    }

    public override fun toString(): String =
        "ActionToFragmentBible(bookmark=${bookmark})"
  }

  public companion object
}
