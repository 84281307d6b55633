/*
 * Backs a single-choice list of three repeat periods, with one switch per row. The adapter owns
 * its item list and selectedPeriod. Turning a row's switch on clears every item's flag, checks
 * that row, records its period and rebinds all rows. Turning off the row whose period is selected
 * is reverted, so that switch cannot clear the current choice.
 */
package team.pitstops.devout.ui.alarm

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemAlarmRepeatSettingBinding
import team.pitstops.devout.domain.alarm.AlarmRepeatSettingItem
import team.pitstops.devout.models.AlarmPeriod

class AlarmRepeatSettingAdapter(private val defaultPeriod: AlarmPeriod) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row order is fixed, and adapterPosition indexes straight into this list.
     */
    private val items = arrayListOf(
        AlarmRepeatSettingItem(AlarmPeriod.EVERYDAY, false),
        AlarmRepeatSettingItem(AlarmPeriod.WEEKDAYS, false),
        AlarmRepeatSettingItem(AlarmPeriod.WEEKENDS, false)
    )

    /**
     * The dialog reads this on save. It stays EVERYDAY when defaultPeriod matches none of the
     * items, even though no row is then shown checked.
     */
    var selectedPeriod = AlarmPeriod.EVERYDAY
        private set

    init {
        //시작시 default 항목 체크
        items.lastOrNull { it.alarmPeriod == defaultPeriod }?.let {
            it.isChecked = true
            selectedPeriod = it.alarmPeriod
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = parent.binding<ItemAlarmRepeatSettingBinding>(
            R.layout.item_alarm_repeat_setting
        )
        return AlarmRepeatSettingViewHolder(binding).apply {
            // Posting defers attaching the listeners until after the current layout pass, where
            // the holder's first bind sets the switch. The listener therefore does not react to
            // that initial state.
            binding.root.post {
                // Tapping anywhere on the row flips the switch and goes through the same listener
                // as touching the switch itself.
                binding.root.setOnClickListener { binding.repeatToggle.isChecked = !binding.repeatToggle.isChecked }

                binding.repeatToggle.setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {

                        // adapterPosition 이 제대로 연산되지 못했을 경우 예외처리
                        if (adapterPosition == RecyclerView.NO_POSITION)
                            return@setOnCheckedChangeListener

                        // Example: with WEEKDAYS selected, turning on the WEEKENDS row (position
                        // 2) clears all flags and checks items[2]. selectedPeriod becomes
                        // WEEKENDS, and the rebind turns the WEEKDAYS switch off.
                        items.forEach { it.isChecked = false }
                        items[adapterPosition].isChecked = true

                        selectedPeriod = items[adapterPosition].alarmPeriod

                        notifyDataSetChanged()
                    } else {
                        //현재 선택된 alarm period해제방지
                        if (selectedPeriod == binding.item?.alarmPeriod) buttonView.isChecked = true
                    }
                }
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as AlarmRepeatSettingViewHolder).binding.apply {
            // The listener compares this bound item against selectedPeriod when a switch is turned
            // off.
            item = items[position]
            executePendingBindings()
        }
    }

    class AlarmRepeatSettingViewHolder(val binding: ItemAlarmRepeatSettingBinding) : ViewHolder(binding.root)

}
