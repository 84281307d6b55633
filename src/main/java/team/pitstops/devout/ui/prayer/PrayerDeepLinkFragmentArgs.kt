/*
 * Rebuilds the four deep-link arguments from a Bundle, checking each key in order and throwing at
 * the first one that is missing or, for object values, null. prayerForm and path are read as
 * generic objects and cast, but only after their classes are confirmed to be Parcelable or
 * Serializable. The two booleans are read directly. The result is a plain data class, so two
 * instances with equal fields compare equal.
 */
package team.pitstops.devout.ui.prayer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import team.pitstops.devout.models.PrayerForm

data class PrayerDeepLinkFragmentArgs(
  val prayerForm: PrayerForm,
  val review: Boolean,
  val mute: Boolean,
  val path: PrayerPath
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrayerDeepLinkFragmentArgs {
      // The class loader is set before any read so that Parcelable values in the bundle can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(PrayerDeepLinkFragmentArgs::class.java.classLoader)
      val __prayerForm : PrayerForm?
      if (bundle.containsKey("prayerForm")) {
        // This tests the declared class, not the stored value, so it gives the same answer for
        // every bundle.
        if (Parcelable::class.java.isAssignableFrom(PrayerForm::class.java) ||
            Serializable::class.java.isAssignableFrom(PrayerForm::class.java)) {
          __prayerForm = bundle.get("prayerForm") as PrayerForm?
        } else {
          throw UnsupportedOperationException(PrayerForm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__prayerForm == null) {
          throw IllegalArgumentException("Argument \"prayerForm\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prayerForm\" is missing and does not have an android:defaultValue")
      }
      val __review : Boolean
      if (bundle.containsKey("review")) {
        // Presence is checked first because getBoolean returns false for an absent key, which
        // would hide a missing argument.
        __review = bundle.getBoolean("review")
      } else {
        throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
      }
      val __mute : Boolean
      if (bundle.containsKey("mute")) {
        __mute = bundle.getBoolean("mute")
      } else {
        throw IllegalArgumentException("Required argument \"mute\" is missing and does not have an android:defaultValue")
      }
      val __path : PrayerPath?
      if (bundle.containsKey("path")) {
        if (Parcelable::class.java.isAssignableFrom(PrayerPath::class.java) ||
            Serializable::class.java.isAssignableFrom(PrayerPath::class.java)) {
          __path = bundle.get("path") as PrayerPath?
        } else {
          throw UnsupportedOperationException(PrayerPath::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four arguments have passed their checks.
      return PrayerDeepLinkFragmentArgs(__prayerForm, __review, __mute, __path)
    }
  }
}
