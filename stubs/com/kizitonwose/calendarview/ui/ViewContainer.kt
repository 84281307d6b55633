// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), which is not served here.
package com.kizitonwose.calendarview.ui

import android.view.View

/** Holds the views of one day cell, made once per cell by DayBinder.create. */
open class ViewContainer(val view: View)
