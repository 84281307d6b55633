/*
 * Builds a time picker from three wheel pickers for hour, minute and AM/PM, with a fourth wheel
 * between them that only shows a separator. The hours, minutes and meridiem properties mirror the
 * wheels in both directions: a setter pushes its value into its wheel, and each wheel's listener
 * writes the new value back to its property. The field != value check in every setter ends that
 * round trip after one pass. The init block styles the wheels, then reads XML attributes for the
 * row count, dividers and widths, applies them to each wheel's layout params, and recycles the
 * attributes.
 */
package team.pitstops.devout.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ViewAlarmTimePickerBinding
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.models.Meridiem

class AlarmTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates view_alarm_time_picker into this FrameLayout and keeps its binding for access to
     * the wheels.
     */
    val binding: ViewAlarmTimePickerBinding = binding(R.layout.view_alarm_time_picker, true)

    var hours: Int = 0
        set(value) {
            // The equality check stops the loop: when the hour listener writes back a value the
            // property already holds, nothing is pushed to the picker again.
            if (field != value) {
                field = value
                binding.hourPicker.value = value
            }
        }

    var minutes: Int = 0
        set(value) {
            if (field != value) {
                field = value
                binding.minutePicker.value = value
            }
        }

    var meridiem: Meridiem = Meridiem.AM
        set(value) {
            if (field != value) {
                field = value
                // AM is written as picker value 1 and PM as 2; the listener below maps 1 back to
                // AM and any other value to PM.
                binding.periodPicker.value = when (value) {
                    Meridiem.AM -> 1
                    Meridiem.PM -> 2
                }
            }
        }

    init {
        // The setter compares against the initial 0, so the hour wheel is only updated here if
        // Meridiem.hourOf returns something other than 0.
        hours = Meridiem.hourOf(meridiem)
        // splitter between hours and minutes
        binding.secondPicker.setSelectedTypeface(ResourcesCompat.getFont(context, R.font.raleway_bold))
        // Of the five displayed values only the third holds the separator string, and the other
        // four are blank.
        binding.secondPicker.displayedValues = arrayOf("", "", context.getString(R.string.time_format_splitter), "", "")

        binding.hourPicker.apply {
            typeface = ResourcesCompat.getFont(context, R.font.raleway_bold)
            setSelectedTypeface(ResourcesCompat.getFont(context, R.font.raleway_bold))
            setOnValueChangedListener { _, _, newVal ->
                hours = newVal
            }
        }

        binding.minutePicker.apply {
            typeface = ResourcesCompat.getFont(context, R.font.raleway_bold)
            setSelectedTypeface(ResourcesCompat.getFont(context, R.font.raleway_bold))
            setOnValueChangedListener { _, _, newVal ->
                minutes = newVal
            }
        }

        binding.periodPicker.apply {
            typeface = ResourcesCompat.getFont(context, R.font.raleway_bold)
            setSelectedTypeface(ResourcesCompat.getFont(context, R.font.raleway_bold))
            // replace with am, pm
            displayedValues = arrayOf(context.getString(R.string.am_caps), context.getString(R.string.pm_caps), "", "", "")
            setOnValueChangedListener { _, _, newVal ->
                meridiem = if (newVal == 1) Meridiem.AM else Meridiem.PM
            }
        }

        // Attributes defined from the layout params and styles defined in xml
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.AlarmTimePickerView, 0, 0)
        // Defaults: 5 visible rows, 30dp picker width, and 40dp for the meridiem picker width and
        // spacing.
        val visibleItemCount = attributes.getInteger(R.styleable.AlarmTimePickerView_timePicker_visibleItemCount, 5)
        // With no divider thickness attribute, the thickness is 0.
        val dividerThickness = attributes.getDimension(R.styleable.AlarmTimePickerView_timePicker_dividerThickness, 0f)
        val dividerColor = attributes.getColor(R.styleable.AlarmTimePickerView_timePicker_dividerColor, DEFAULT_DIVIDER_COLOR)
        val showDivider = attributes.getBoolean(R.styleable.AlarmTimePickerView_timePicker_showDivider, true)
        // getDimension returns pixels as a Float, so the 30dp default goes through dpToPx to stay
        // in the same unit.
        val widthPicker = attributes.getDimension(R.styleable.AlarmTimePickerView_timePicker_unitWidth, context.dpToPx(30f))
        val widthSePicker = attributes.getDimension(R.styleable.AlarmTimePickerView_timePicker_meridiemWidth, context.dpToPx(DEFAULT_SECONDARY_PICKER_WIDTH))
        val widthPickerSpace = attributes.getDimension(R.styleable.AlarmTimePickerView_timePicker_pickerSpacing, context.dpToPx(DEFAULT_SPACE_PICKER_WIDTH))

        // toInt truncates toward zero, so for example 78.75px becomes 78.
        val dividerThicknessInt = dividerThickness.toInt()
        val dividerColorInt = dividerColor
        val widthPickerInt = widthPicker.toInt()
        val widthSePickerInt = widthSePicker.toInt()
        val widthPickerSpaceInt = widthPickerSpace.toInt()

        // Hour
        binding.hourPicker.wheelItemCount = visibleItemCount
        binding.hourPicker.setDividerThickness(dividerThicknessInt)
        binding.hourPicker.setDividerColor(dividerColorInt)
        // The cast needs the wheel's parent in the layout to hand out MarginLayoutParams, or it
        // throws ClassCastException; assigning layoutParams again triggers a new layout pass.
        binding.hourPicker.layoutParams = binding.hourPicker.layoutParams.apply {
            width = widthPickerInt
            (this as MarginLayoutParams).marginEnd = widthPickerSpaceInt
        }

        // colon symbol
        binding.secondPicker.wheelItemCount = visibleItemCount

        // Minutes
        binding.minutePicker.wheelItemCount = visibleItemCount
        binding.minutePicker.setDividerThickness(dividerThicknessInt)
        binding.minutePicker.setDividerColor(dividerColorInt)
        binding.minutePicker.layoutParams = binding.minutePicker.layoutParams.apply {
            width = widthPickerInt
            (this as MarginLayoutParams).marginEnd = widthPickerSpaceInt
        }

        // Meridiem
        binding.periodPicker.wheelItemCount = visibleItemCount
        binding.periodPicker.setDividerThickness(dividerThicknessInt)
        binding.periodPicker.setDividerColor(dividerColorInt)
        // The meridiem wheel uses its own width and gets no end margin, since it is the last wheel
        // in the row.
        binding.periodPicker.layoutParams = binding.periodPicker.layoutParams.apply {
            width = widthSePickerInt
        }

        // When showDivider is false the divider is GONE, so it takes up no space.
        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE

        // Runs after all reads, because a TypedArray must not be used once it has been recycled.
        attributes.recycle()

    }

    companion object {
        /**
         * As an ARGB int this has a zero alpha byte, so the default divider color is fully
         * transparent.
         */
        const val DEFAULT_DIVIDER_COLOR = 0x000000
        const val DEFAULT_SECONDARY_PICKER_WIDTH = 40f
        const val DEFAULT_SPACE_PICKER_WIDTH = 40f
    }
}
