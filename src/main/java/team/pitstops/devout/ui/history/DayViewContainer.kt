/*
 * Holds the views of one calendar day cell: the text, the dot icon and the day it shows.
 */
package team.pitstops.devout.ui.history

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import team.pitstops.devout.databinding.LayoutCalendarDayBinding

class DayViewContainer(
    view: View
) : ViewContainer(view) {

    private val lazyBinding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutCalendarDayBinding.bind(view)
    }

    fun getBinding() = lazyBinding

    /**
     * Property initializers run in the constructor, so the lazy binding is created at
     * construction.
     */
    val dayText: TextView = getBinding().dayText
    val daySelector: AppCompatImageView = getBinding().dotIcon

    /**
     * This must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay

}
