// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), which is not served here.
// A horizontal RecyclerView paging month by month. Each page is a grid of week rows of seven day
// cells inflated from the `cv_dayViewResource` layout attribute (or `dayViewResource`), made once
// per page through the DayBinder and bound to the days of the month shown.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

typealias MonthScrollListener = (CalendarMonth) -> Unit

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /** The layout of one day cell. */
    var dayViewResource: Int = 0
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /** Called with the month shown whenever it changes. */
    var monthScrollListener: MonthScrollListener? = null

    private var months: List<CalendarMonth> = emptyList()
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var shownMonth: YearMonth? = null
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        // Only cv_dayViewResource is read, whereas the library's view also reads its other cv_
        // attributes, such as cv_orientation and cv_monthHeaderResource.
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "cv_dayViewResource") {
                    dayViewResource = attrs.getAttributeResourceValue(i, 0)
                }
            }
        }
        // Always horizontal, one month per page, with no month headers or footers, whereas the
        // library lets the orientation, scroll mode and header and footer layouts be chosen.
        layoutManager = linearLayoutManager
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthShown()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        val list = mutableListOf<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            list.add(buildMonth(month))
            month = month.plusMonths(1)
        }
        months = list
        shownMonth = null
        adapter?.notifyDataSetChanged()
        post { notifyMonthShown() }
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position == NO_POSITION) return
        linearLayoutManager.scrollToPositionWithOffset(position, 0)
        post { notifyMonthShown() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position == NO_POSITION) return
        smoothScrollToPosition(position)
    }

    /** Rebinds the cells that show [date]: in its own month and as a neighbouring month's day. */
    fun notifyDateChanged(date: LocalDate) {
        val month = YearMonth.from(date)
        months.forEachIndexed { index, calendarMonth ->
            if (calendarMonth.yearMonth == month ||
                calendarMonth.yearMonth == month.minusMonths(1) ||
                calendarMonth.yearMonth == month.plusMonths(1)
            ) {
                // Whole month pages are rebound here, whereas the library passes the day as a
                // payload so that only its cells are rebound.
                adapter?.notifyItemChanged(index)
            }
        }
    }

    private fun notifyMonthShown() {
        val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != NO_POSITION } ?: linearLayoutManager.findFirstVisibleItemPosition()
        val month = months.getOrNull(position) ?: return
        if (month.yearMonth != shownMonth) {
            shownMonth = month.yearMonth
            monthScrollListener?.invoke(month)
        }
    }

    private fun buildMonth(yearMonth: YearMonth): CalendarMonth {
        val first = yearMonth.atDay(1)
        val leading = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val weekCount = (leading + yearMonth.lengthOfMonth() + 6) / 7
        var date = first.minusDays(leading.toLong())
        val weeks = List(weekCount) {
            List(7) {
                val owner = when {
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    YearMonth.from(date) == yearMonth -> DayOwner.THIS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                CalendarDay(date, owner).also { date = date.plusDays(1) }
            }
        }
        return CalendarMonth(yearMonth, weeks)
    }

    private class MonthHolder(val grid: LinearLayout) : ViewHolder(grid) {
        val containers = mutableListOf<ViewContainer>()
        val rows = mutableListOf<LinearLayout>()
        var binder: DayBinder<*>? = null
        var layoutRes = 0
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val grid = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return MonthHolder(grid)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            if (dayViewResource == 0) return
            val month = months[position]
            // Cells made by another binder or layout are made again.
            if (holder.binder !== binder || holder.layoutRes != dayViewResource) {
                holder.grid.removeAllViews()
                holder.rows.clear()
                holder.containers.clear()
                holder.binder = binder
                holder.layoutRes = dayViewResource
            }
            // Six rows at most; the cells are made once per page and rebound after.
            while (holder.rows.size < month.weekDays.size) {
                val row = LinearLayout(holder.grid.context).apply { orientation = LinearLayout.HORIZONTAL }
                repeat(7) {
                    val cell = LayoutInflater.from(row.context).inflate(dayViewResource, row, false)
                    cell.layoutParams = LinearLayout.LayoutParams(0, cell.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, 1f)
                    row.addView(cell)
                    holder.containers.add(binder.create(cell))
                }
                holder.grid.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                holder.rows.add(row)
            }
            holder.rows.forEachIndexed { index, row ->
                row.visibility = if (index < month.weekDays.size) View.VISIBLE else View.GONE
            }
            month.weekDays.forEachIndexed { week, days ->
                days.forEachIndexed { dayIndex, day ->
                    binder.bind(holder.containers[week * 7 + dayIndex], day)
                }
            }
        }
    }
}
