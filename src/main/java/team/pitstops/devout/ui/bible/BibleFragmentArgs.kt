/*
 * Rebuilds the fragment's optional bookmark argument from a navigation Bundle, giving null when
 * the key is absent.
 */
package team.pitstops.devout.ui.bible

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import team.pitstops.devout.models.BibleBookmark

data class BibleFragmentArgs(
    val bookmark: BibleBookmark? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BibleFragmentArgs {
            // Sets the class loader so a parcelled BibleBookmark can be unmarshalled from the
            // bundle.
            bundle.classLoader = BibleFragmentArgs::class.java.classLoader
            return BibleFragmentArgs(
                bookmark = if (bundle.containsKey("bookmark")) {
                    // The type check throws UnsupportedOperationException unless BibleBookmark is
                    // Parcelable or Serializable; a stored null value still yields null.
                    if (Parcelable::class.java.isAssignableFrom(BibleBookmark::class.java) ||
                        Serializable::class.java.isAssignableFrom(BibleBookmark::class.java)
                    ) {
                        bundle.get("bookmark") as BibleBookmark?
                    } else {
                        throw UnsupportedOperationException(
                            BibleBookmark::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            )
        }
    }
}
