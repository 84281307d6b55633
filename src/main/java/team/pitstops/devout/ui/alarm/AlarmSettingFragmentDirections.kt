/*
 * Builds the navigation step to the alarm time setting screen with an AlarmSettingItem attached.
 * The companion factory wraps the item in a NavDirections value, and the navigation controller
 * reads its action id and argument bundle. The item is stored under the key "alarmSettingItem".
 */
package team.pitstops.devout.ui.alarm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import team.pitstops.devout.R
import team.pitstops.devout.domain.alarm.AlarmSettingItem

class AlarmSettingFragmentDirections private constructor() {
  public data class ActionToFragmentAlarmTimeSetting(
    public val alarmSettingItem: AlarmSettingItem,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_fragment_alarm_time_setting

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable. If it implements neither, getArguments throws instead of returning a bundle.
        if (Parcelable::class.java.isAssignableFrom(AlarmSettingItem::class.java)) {
          result.putParcelable("alarmSettingItem", this.alarmSettingItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlarmSettingItem::class.java)) {
          result.putSerializable("alarmSettingItem", this.alarmSettingItem as Serializable)
        } else {
          throw UnsupportedOperationException(AlarmSettingItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToFragmentAlarmTimeSetting(alarmSettingItem: AlarmSettingItem): NavDirections =
        ActionToFragmentAlarmTimeSetting(alarmSettingItem)
  }
}
