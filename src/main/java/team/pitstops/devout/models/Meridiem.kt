package team.pitstops.devout.models

enum class Meridiem(private val order: Int) {
  AM(0),
  PM(1),
  ;

  companion object {
    /**
     * Returns an hour of day for [meridiem]; for [PM] it is noon if [midday] is `true`.
     */
    fun hourOf(meridiem: Meridiem, midday: Boolean = false): Int = when {
      // AM gives 8 whatever midday is. PM gives 12 with midday and 9 without it.
      meridiem === AM -> 8
      meridiem === PM && midday -> 12
      else -> 9
    }
  }
}
