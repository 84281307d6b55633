/*
 * Binds the history screen's views to a HistoryViewModel and a HistoryListAdapter, tracking
 * pending work as bits in mDirtyFlags. Setters and view model callbacks OR bits into the mask and
 * request a rebind. executeBindings then takes and clears the mask in one locked step and reruns
 * only the sections whose bits are set. Bit 0x1 marks a new view model, 0x2 a new adapter, 0x4 a
 * change reported for field 57 of the view model, and 0x8 a full refresh. The calendar is rebuilt
 * only on 0x1 or 0x8, while the selected-date list is refilled whenever the view model or its
 * field 57 changes.
 */
package team.pitstops.devout.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import team.pitstops.devout.binding.ViewBinding
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.ui.history.HistoryListAdapter
import team.pitstops.devout.ui.history.HistoryFragment
import team.pitstops.devout.ui.history.HistoryViewModel

class FragmentHistoryBindingImpl : FragmentHistoryBinding {
  companion object {
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 4 to 10 are found by
     * id and the lower slots are filled from the layout itself, which is why 11 slots are
     * requested.
     */
    @Nullable
    @JvmField
    val sViewsWithIds: SparseIntArray? = SparseIntArray()
    .apply {
    put(team.pitstops.devout.R.id.recycler_year, 4)
    put(team.pitstops.devout.R.id.date_label, 5)
    put(team.pitstops.devout.R.id.divider, 6)
    put(team.pitstops.devout.R.id.scroll_view, 7)
    put(team.pitstops.devout.R.id.scroll_view_container, 8)
    put(team.pitstops.devout.R.id.calendar_view, 9)
    put(team.pitstops.devout.R.id.container, 10)
  }
  }

  @NonNull
  val rootLayout: ConstraintLayout

  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8.
   */
  var mDirtyFlags: Long = -1

  public constructor(
    bindingComponent: DataBindingComponent?,
    root: View
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null,
  sViewsWithIds))

  /**
   * Casts each slot to the view type the superclass constructor expects. The 1 is the number of
   * observable slots, and setViewModel registers at slot 0.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
      : super(bindingComponent, root, 1,
  bindings[10] as FrameLayout?,
  bindings[5] as ImageView?,
  bindings[1] as CalendarView?,
  bindings[9] as View?,
  bindings[4] as View?,
  bindings[6] as TextView?,
  bindings[3] as TextView?, bindings[2] as RecyclerView?,
  bindings[7] as TextView?,
  bindings[8] as FrameLayout?
  ) {
    this.calendarView.setTag(null)
    this.rootLayout = bindings[0] as ConstraintLayout
    this.rootLayout.setTag(null)
    this.monthLabel.setTag(null)
    this.historyList.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are dropped. 0x8 alone still matches all three
      // masks tested in executeBindings (0xd, 0x9 and 0xa).
      mDirtyFlags = 0x8L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean  {
    var variableSet = true
    // Returns false for any id other than 2 and 69, telling the caller this layout has no such
    // variable.
    when(variableId) {
      2 -> {
        setListAdapter(variable as HistoryListAdapter?)
      }
      69 -> {
        setViewModel(variable as HistoryViewModel?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  public override fun setListAdapter(@Nullable adapter: HistoryListAdapter?) {
    this.mAdapter = adapter
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }
  public override fun setViewModel(@Nullable vm: HistoryViewModel?) {
    // Registers vm at observable slot 0, so its later property changes reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, vm)
    this.mVm = vm
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(69)
    super.requestRebind()
  }

  /**
   * Only slot 0 exists here. Returning true tells the base class that a rebind is needed.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeVm(fieldId)
      }
    }
    return false
  }
  /**
   * Field 0 means every property changed, so it is treated like a new view model (0x1). Field 57
   * sets 0x4, which reruns the list and label sections but not the calendar setup.
   */
  fun onChangeVm(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
      57 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  public override fun executeBindings() {
    // Copying and zeroing the mask under the lock means changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var viewModelSelectedDateHistoriesIsNotEmpty: Boolean = false
    var viewModelSelectedDateHistories: List<PrayerHistory>? = null
    val viewModel: HistoryViewModel? = this.mVm
    val listAdapter: HistoryListAdapter? = this.mAdapter


    if ((dirtyFlags and 0xdL) != 0L) {
        if (viewModel != null) {
          // read viewModel.selectedDateHistories
          viewModelSelectedDateHistories = viewModel.selectedDateHistories
        }

        // A null list (for example with no view model) gives true, an empty list gives false, and
        // a list with items gives true.
        viewModelSelectedDateHistoriesIsNotEmpty = !(viewModelSelectedDateHistories?.isEmpty() ?: false)
    }

    // 0x9 = 0x1 | 0x8, so a field 57 change on its own never rebuilds the calendar.
    if ((dirtyFlags and 0x9L) != 0L) {
        val calendar = this.calendarView
        val monthText = this.emptyText
        val currentMonth = YearMonth.now()
        // The calendar spans 21 months: ten before the current month, the current month and ten
        // after it.
        val startMonth = currentMonth.minusMonths(10)
        val endMonth = currentMonth.plusMonths(10)
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        var daysOfWeek = DayOfWeek.values()
        // Rotate the days so that the week starts on the locale's first day
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // Example: a locale whose week starts on Sunday (ordinal 6) gives [SUNDAY] +
            // [MONDAY..SATURDAY]. In either branch, daysOfWeek.first() equals the locale's first
            // day.
            val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.lastIndex)
            val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            daysOfWeek = rhs + lhs
        }
        calendar.setup(startMonth, endMonth, daysOfWeek.first())
        // Posted so the scroll runs on a later turn of the view's message queue, after setup has
        // returned.
        calendar.post { calendar.scrollToMonth(currentMonth) }
        calendar.dayBinder = object : DayBinder<ViewContainer> {
            override fun create(view: View): ViewContainer = ViewContainer(view)

            override fun bind(container: ViewContainer, day: CalendarDay) {
                // INVISIBLE rather than GONE hides the cells of days from neighbouring months
                // while keeping their place in the grid.
                container.view.visibility =
                    if (day.owner == DayOwner.THIS_MONTH) View.VISIBLE else View.INVISIBLE
            }
        }
        // On each month scroll, writes the full month name in the default locale into emptyText.
        calendar.monthScrollListener = { month ->
            monthText.text = month.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        }
        // The layout binds app:viewModel and app:monthTitle to the calendar, so its adapter runs last and
        // puts in the day cells that colour and select the days.
        if (viewModel != null) {
            HistoryFragment.bindCalendarWithHistories(calendar, viewModel, monthText)
        }
    }
    // 0xa = 0x2 | 0x8. This runs before the refill below, so a refill in the same pass goes to the
    // adapter just attached to historyList.
    if ((dirtyFlags and 0xaL) != 0L) {
            ViewBinding.setRecyclerAdapter(this.historyList, listAdapter)
    }
    if ((dirtyFlags and 0xdL) != 0L) {
            // This refill runs after the adapter attachment above. If historyList's adapter is not
            // a HistoryListAdapter, nothing is refilled.
            ViewBinding.setGone(this.monthLabel, viewModelSelectedDateHistoriesIsNotEmpty)
            val adapter = this.historyList.adapter
            if (adapter != null && adapter is HistoryListAdapter) {
                adapter.items.clear()
                // orEmpty turns a missing list into an empty one, so with a null view model the
                // list stays cleared.
                adapter.items.addAll(viewModelSelectedDateHistories.orEmpty())
                adapter.notifyDataSetChanged()
            }
    }
  }
}
