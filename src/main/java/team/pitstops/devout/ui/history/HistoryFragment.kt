/*
 * Shows a month calendar of prayer history, colours each day by the records that fall on it, and
 * lists the selected day's records. The companion's binding adapters set up the CalendarView: the
 * day binder handles the selection marker and taps, and each day's ImageView binding collects a
 * repository flow. That flow sets the cell's background and, for the selected date, pushes the
 * records into the view model. viewModel.selectedDate holds the selection, and every change is
 * followed by notifyDateChanged for the old and new dates so both cells rebind.
 */
package team.pitstops.devout.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import team.pitstops.devout.BR
import team.pitstops.devout.R
import team.pitstops.devout.admob.BannerStyle
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentHistoryBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.sortByStartedAt
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.ui.history.details.HistoryDetailActivity

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment<FragmentHistoryBinding>(R.layout.fragment_history), HistoryListAdapter.Delegate {
    /**
     * Fragment-scoped view model; the per-day collectors run in its viewModelScope, so they stop
     * only when it is cleared or the cell is rebound.
     */
    private val viewModel: HistoryViewModel by viewModels()

    /**
     * Called back by HistoryListAdapter through the Delegate passed in onCreateView.
     */
    override fun onItemClick(position: Int, histories: List<PrayerHistory>) {
        // The detail screen gets the histories sorted by start time together with the tapped
        // position.
        startActivity(
            HistoryDetailActivity.newIntent(
                requireContext(),
                histories.sortByStartedAt(), position
            )
        )
        // Logs the tap with the prayer form in lower case, such as "morning_verse", and the
        // selected date formatted as yyyy-MM-dd.
        EventLoggingManager.logEvent(
            EventType.HISTORY_CARD_TOUCH,
            mapOf(
                "prayer_form" to histories[position].prayerForm.name.lowercase(Locale.ENGLISH),
                "date" to viewModel.selectedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Ties binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Passing this fragment as the delegate routes list taps to onItemClick.
        binding.listAdapter = HistoryListAdapter(this)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Requests a fresh native banner as the view goes away.
        viewModel.admobLoadService.loadNativeBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until the expose delay has passed, no ad is loaded here and historyFrame keeps its
        // layout visibility.
        if (viewModel.checker.isExposeDelayPassed()) {
            viewModel.admobLoadService.loadNativeBanner()
            // Binds the native ad for that unit into historyFrame only if the map holds an entry
            // for it.
            viewModel.admobLoadService.bannerUnitMap[R.string.admob_ad_unit_native]
                ?.bindNativeAdView(this, binding.historyFrame, BannerStyle.GREEN)
            binding.historyFrame.isVisible = true
        }
        with(binding) {
            headerIcon.setOnClickListener {
                findNavController().navigateUp()
            }
            // Taps closer than 500 ms apart are throttled; the label jumps the calendar back to
            // today.
            dateLabel.setOnClickListener(object : ThrottledOnClickListener(500L) {
                override fun onThrottledClick(v: View) {
                    calendarView.scrollToMonth(YearMonth.now())
                    val today = LocalDate.now()
                    val current = viewModel.selectedDate
                    viewModel.selectedDate = today
                    // Both dates are notified so the old cell drops its selector and today's cell
                    // shows it; today's rebind also restarts the collector that fills the list.
                    calendarView.notifyDateChanged(current)
                    calendarView.notifyDateChanged(today)
                }
            })
        }
    }

    companion object {
        /**
         * Runs only when all three attributes are set. day is the cell being coloured, and
         * currentDay is compared with the selection.
         */
        @JvmStatic
        @BindingAdapter("bindBackground", "viewModel", "currentDay", requireAll = true)
        fun bindDayColor(imageView: ImageView, day: CalendarDay, viewModel: HistoryViewModel, currentDay: CalendarDay) {
            // Each bind of a cell starts its own collector in viewModelScope. The collector keeps
            // updating this ImageView until the cell is bound again or the view model is cleared.
            (imageView.tag as? Job)?.cancel()
            // The Job is kept in the view's tag so the next bind of this recycled cell can cancel
            // it.
            imageView.tag = viewModel.viewModelScope.launch {
                // Queries one day in the system time zone: from local midnight to that instant
                // plus 86,400,000 ms.
                val instant = day.date.atStartOfDay(ZoneId.systemDefault()).toInstant()
                val startTime = instant.toEpochMilli()
                val endTime = instant.plus(1, ChronoUnit.DAYS).toEpochMilli()
                viewModel.prayerHistoryRepository.findAllBetweenTimePrayerHistories(startTime, endTime)
                    .flowOn(Dispatchers.IO)
                    .collect { histories ->
                        when (histories.size) {
                            // No records clears the background. One record is coloured by its
                            // form. Two or more always get pink, whatever their forms.
                            0 -> imageView.background = null
                            1 -> imageView.background =
                                // only the morning and night verses have a color
                                when (histories.first().prayerForm) {
                                    PrayerForm.MORNING_VERSE -> AppCompatResources.getDrawable(imageView.context, R.drawable.bg_history_new_green)
                                    PrayerForm.NIGHT_VERSE -> AppCompatResources.getDrawable(imageView.context, R.drawable.bg_history_new_blue)
                                    else -> null
                                }
                            else -> imageView.background =
                                AppCompatResources.getDrawable(imageView.context, R.drawable.bg_history_new_pink)
                        }

                        // Only the cell for the selected date updates the list, so taps elsewhere
                        // in the month do not overwrite it.
                        if (viewModel.selectedDate == currentDay.date) {
                            // Comparing the lists by equality skips a property notification when
                            // the flow re-emits the same records.
                            if (viewModel.selectedDateHistories != histories) {
                                viewModel.selectedDateHistories = histories
                                viewModel.notifyPropertyChanged(BR.selectedDateHistories)
                            }
                        }
                    }
            }
        }

        /**
         * Wires the calendar once per binding: the initial scroll, the day binder and the month
         * header.
         */
        @JvmStatic
        @BindingAdapter("viewModel", "monthTitle", requireAll = true)
        fun bindCalendarWithHistories(calendarView: CalendarView, viewModel: HistoryViewModel, textView: TextView) {
            val context = calendarView.context
            val currentMonth = YearMonth.now()
            // Posting defers the scroll until the view has been laid out.
            calendarView.post {
                calendarView.smoothScrollToMonth(currentMonth)
            }

            calendarView.dayBinder = object : DayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)

                override fun bind(container: DayViewContainer, day: CalendarDay) {
                    with(container) {
                        // The cell's own binding receives the day and view model, which feed
                        // bindDayColor through its attributes.
                        getBinding().calendarDay = day
                        getBinding().vm = viewModel
                        container.day = day

                        // The selection marker is recomputed on every bind because cells are
                        // recycled between days.
                        daySelector.isVisible = viewModel.selectedDate == day.date
                        when {
                            // Days from adjacent months keep their grid slot. Their text is made
                            // transparent instead of hidden; a cell reused for this month's day
                            // gets its text colour back.
                            day.owner == DayOwner.THIS_MONTH -> {
                                this.view.isVisible = true
                                dayText.setTextColor(ContextCompat.getColor(context, R.color.default_text))
                            }
                            else -> dayText.setTextColor(ContextCompat.getColor(context, R.color.transparent))
                        }

                        // The listener is replaced on each bind so it captures this cell's current
                        // day.
                        getBinding().root.setOnClickListener(object : ThrottledOnClickListener(500L) {
                            override fun onThrottledClick(v: View) {
                                when {
                                    // Taps on days from adjacent months are ignored, so the
                                    // selection always stays within the shown month.
                                    day.owner == DayOwner.THIS_MONTH -> {
                                        val currentSelection = viewModel.selectedDate
                                        viewModel.selectedDate = day.date
                                        calendarView.notifyDateChanged(currentSelection)
                                        calendarView.notifyDateChanged(day.date)
                                    }
                                }
                            }
                        })
                    }
                }
            }

            // Rebuilds the header text on each month scroll, using the pattern from the
            // history_month_header_format string resource.
            calendarView.monthScrollListener = { month ->
                val formatter = DateTimeFormatter.ofPattern(context.getString(R.string.history_month_header_format))
                textView.text = formatter.format(month.yearMonth)
            }
        }
    }

    override fun refreshData() {
        // Logs the screen view under "history_view" whenever the data is refreshed.
        EventLoggingManager.logScreenEvent<HistoryFragment>("history_view")
    }
}
