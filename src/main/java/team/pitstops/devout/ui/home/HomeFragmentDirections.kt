/*
 * Builds the navigation action from home to the prayer screen, which packs four optional arguments
 * into a Bundle under fixed keys. getArguments picks putParcelable or putSerializable for
 * prayerForm by checking at runtime which interface the PrayerForm class implements, and throws if
 * it implements neither. equals, hashCode and toString all use the same four fields, so two
 * actions with equal arguments compare equal.
 */
package team.pitstops.devout.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import team.pitstops.devout.R
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.ui.prayer.PrayerPath

class HomeFragmentDirections private constructor() {
  companion object

  class ActionToFragmentPrayer(
    private val prayerForm: PrayerForm? = null,
  
    private val review: Boolean = false,
  
    private val mute: Boolean = false,
  
    private val path: PrayerPath? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_fragment_prayer
  
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the PrayerForm class, not the value, so a null prayerForm still goes
      // through the matching put call and is stored as null.
      if (Parcelable::class.java.isAssignableFrom(PrayerForm::class.java)) {
        result.putParcelable("prayerForm", this.prayerForm as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PrayerForm::class.java)) {
        result.putSerializable("prayerForm", this.prayerForm as Serializable?)
      } else {
        throw UnsupportedOperationException(PrayerForm::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("review", this.review)
      result.putBoolean("mute", this.mute)
      // path goes straight to putSerializable, which requires PrayerPath to be Serializable for
      // this to compile; a null path is stored as null.
      result.putSerializable("path", this.path)
      return result
    }
  
    public override fun hashCode(): Int {
      // Null fields contribute 0 and booleans contribute 1 or 0, each step multiplied by 31; with
      // all defaults the hash is 0.
      var result = prayerForm?.hashCode() ?: 0 
      result = 31 * result + if (review) 1 else 0
      result = 31 * result + if (mute) 1 else 0
      result = 31 * result + (path?.hashCode() ?: 0) 
      return result
    }
  
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionToFragmentPrayer::class) return false
  
      other as ActionToFragmentPrayer
      if (prayerForm != other.prayerForm) return false
      if (review != other.review) return false
      if (mute != other.mute) return false
      if (path != other.path) return false
  
      return true
    }
  
    public override fun toString(): String = "ActionToFragmentPrayer(prayerForm=$prayerForm," +
        " review=$review, mute=$mute, path=$path)"
  }
}
