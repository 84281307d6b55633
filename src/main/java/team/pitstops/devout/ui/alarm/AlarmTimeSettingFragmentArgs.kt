/*
 * Rebuilds this screen's single required argument from a navigation Bundle and throws instead of
 * returning a partly filled object. fromBundle sets the class loader, checks that the key exists,
 * checks that the type can travel in a Bundle, then reads the value and rejects null.
 */
package team.pitstops.devout.ui.alarm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import team.pitstops.devout.domain.alarm.AlarmSettingItem

/**
 * Navigation arguments of the alarm time setting screen.
 */
data class AlarmTimeSettingFragmentArgs(
  val alarmSettingItem: AlarmSettingItem
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlarmTimeSettingFragmentArgs {
      // The loader is set before any read so the Bundle can unparcel AlarmSettingItem with this
      // app's classes.
      bundle.setClassLoader(AlarmTimeSettingFragmentArgs::class.java.classLoader)
      val alarmSettingItem : AlarmSettingItem?
      if (bundle.containsKey("alarmSettingItem")) {
        // The check looks at the class, not the stored value, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(AlarmSettingItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AlarmSettingItem::class.java)) {
          alarmSettingItem = bundle.get("alarmSettingItem") as AlarmSettingItem?
        } else {
          throw UnsupportedOperationException(AlarmSettingItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected just like a missing key.
        if (alarmSettingItem == null) {
          throw IllegalArgumentException("Argument \"alarmSettingItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"alarmSettingItem\" is missing and does not have an android:defaultValue")
      }
      return AlarmTimeSettingFragmentArgs(alarmSettingItem)
    }
  }
}
