// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), which is not served here.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

/** A month as the grid shows it: its weeks, each seven days, with the neighbouring months' days filling the first and last week. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
