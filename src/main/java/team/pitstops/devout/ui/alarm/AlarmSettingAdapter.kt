/*
 * Shows the alarm settings in a RecyclerView and passes row taps and switch changes to a Delegate.
 * Callers fill the public items list and notify it themselves, and updateItem swaps in a new entry
 * with the same prayerForm. The listeners are attached once per holder and look up the row through
 * the holder's current adapter position, so they still work after the holder is rebound.
 */
package team.pitstops.devout.ui.alarm

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemAlarmSettingBinding
import team.pitstops.devout.domain.alarm.AlarmSettingItem

class AlarmSettingAdapter(
    private val delegate: Delegate,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<AlarmSettingItem>()

    fun updateItem(
        alarmSettingItem: AlarmSettingItem
    ) {
        // Rows are matched only by prayerForm, and the first match wins. If no row matches,
        // nothing changes and no notification is sent.
        val index = items.indexOfFirst { it.prayerForm == alarmSettingItem.prayerForm }
        if (index != -1) {
            items.removeAt(index)
            items.add(index, alarmSettingItem)
            // This notifies every row, not only the row at index.
            notifyItemRangeChanged(0 , items.size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so every holder is an AlarmSettingViewHolder.
        holder as AlarmSettingViewHolder
        val item = items[position]
        holder.binding.apply {
            this.item = item
            // The binding is applied at once, so the row shows the new item before the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = AlarmSettingViewHolder(parent.binding(R.layout.item_alarm_setting, false))
        holder.binding.root.setOnClickListener {
            // The position is NO_POSITION while the row is being removed or laid out, so taps at
            // that moment are ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = items[position]
                delegate.onItemClick(item)
            }
        }

        // The checked listener also fires when the switch is changed from code, not only by the
        // user.
        holder.binding.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = items[position]
                // 동일한 상태일 경우 onItemToggled 의 콜백을 호출하지 않기 위해 비교
                if (item.switchOn != isChecked) {
                    delegate.onItemToggled(item, isChecked)
                }
            }
        }
        return holder
    }

    override fun getItemCount(): Int = items.size

    interface Delegate {
        fun onItemClick(
            item: AlarmSettingItem
        )

        fun onItemToggled(
            item: AlarmSettingItem,
            isOn: Boolean
        )
    }

    class AlarmSettingViewHolder(val binding: ItemAlarmSettingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
