/*
 * Wraps a calendar month header view, binding its header layout lazily on first access.
 */
package team.pitstops.devout.ui.history

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import team.pitstops.devout.databinding.LayoutCalendarHeaderBinding

class MonthViewContainer(view: View) : ViewContainer(view) {
    private val binding by lazy { LayoutCalendarHeaderBinding.bind(view) }
}
