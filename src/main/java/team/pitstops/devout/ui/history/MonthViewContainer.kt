package team.pitstops.devout.ui.history

import com.kizitonwose.calendarview.ui.ViewContainer
import team.pitstops.devout.databinding.LayoutCalendarHeaderBinding

class MonthViewContainer : ViewContainer(null) {
    /**
     * Bound on first access, not when the container is built.
     */
    private val binding by lazy { LayoutCalendarHeaderBinding.bind(view) }
}
