/*
 * Shows the repeat-period list as a bottom sheet. The starting period comes from the "EXTRA_ITEM"
 * argument and seeds a new AlarmRepeatSettingAdapter. Save passes the adapter's selectedPeriod to
 * the parent fragment if it implements AlarmRepeatSettingDelegate, then dismisses the sheet. A
 * screen_view event is logged each time the view is created.
 */
package team.pitstops.devout.ui.alarm

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.firebase.analytics.ktx.logEvent
import com.skydoves.bindables.BindingBottomSheetDialogFragment
import java.io.Serializable
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.databinding.DialogFragmentRepeatSettingBinding
import team.pitstops.devout.models.AlarmPeriod

class AlarmRepeatSettingDialogFragment : BindingBottomSheetDialogFragment<DialogFragmentRepeatSettingBinding>(R.layout.dialog_fragment_repeat_setting) {

    // Reads the required extra from the arguments the sender fills, dispatching on the requested
    // value type
    private val period: AlarmPeriod by lazy(LazyThreadSafetyMode.NONE) {
        // The type is always AlarmPeriod, so the same branch runs every time: the first check in
        // this order that AlarmPeriod passes picks the getter. requireArguments() throws when no
        // arguments were set, and a missing extra fails the cast to non-null AlarmPeriod.
        val intent = Intent().putExtras(requireArguments())
        val type = AlarmPeriod::class.java
        val key = "EXTRA_ITEM"
        when {
            Bundle::class.java.isAssignableFrom(type) -> intent.getBundleExtra(key) as AlarmPeriod
            CharSequence::class.java.isAssignableFrom(type) -> intent.getCharSequenceExtra(key) as AlarmPeriod
            Parcelable::class.java.isAssignableFrom(type) -> intent.getParcelableExtra<Parcelable>(key) as AlarmPeriod
            Serializable::class.java.isAssignableFrom(type) -> intent.getSerializableExtra(key) as AlarmPeriod
            BooleanArray::class.java.isAssignableFrom(type) -> intent.getBooleanArrayExtra(key) as AlarmPeriod
            ByteArray::class.java.isAssignableFrom(type) -> intent.getByteArrayExtra(key) as AlarmPeriod
            CharArray::class.java.isAssignableFrom(type) -> intent.getCharArrayExtra(key) as AlarmPeriod
            DoubleArray::class.java.isAssignableFrom(type) -> intent.getDoubleArrayExtra(key) as AlarmPeriod
            FloatArray::class.java.isAssignableFrom(type) -> intent.getFloatArrayExtra(key) as AlarmPeriod
            IntArray::class.java.isAssignableFrom(type) -> intent.getIntArrayExtra(key) as AlarmPeriod
            LongArray::class.java.isAssignableFrom(type) -> intent.getLongArrayExtra(key) as AlarmPeriod
            ShortArray::class.java.isAssignableFrom(type) -> intent.getShortArrayExtra(key) as AlarmPeriod
            else -> throw IllegalArgumentException("Illegal value type $type for key \"$key\"")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here, before the dialog is built, for the bottom-sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.Devout_BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // A new adapter starts again from the argument period each time the view is created,
            // so an unsaved choice is not kept when the view is recreated.
            adapter = AlarmRepeatSettingAdapter(period)
            saveButton.setOnClickListener {
                (parentFragment as? AlarmRepeatSettingDelegate)?.onPeriodSelected(adapter?.selectedPeriod ?: return@setOnClickListener)
                dismissAllowingStateLoss()
            }
        }

        /* 알람설정_반복_설정 노출 */
        EventLoggingManager.firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "More_Alarm_Repeat_Setting_Dialog")
            param("screen_class", AlarmRepeatSettingDialogFragment::class.java.simpleName)
        }
    }

    companion object
}
