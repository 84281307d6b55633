/*
 * Shows a guide screen for the permission to draw over other apps, with an animation chosen by
 * device language. A tap anywhere on the layout either opens this app's overlay-permission
 * settings page or closes the screen. It opens the settings page only on API 23+ when the
 * permission is still missing. Coming back from that page logs the current permission state and
 * closes the screen. Whenever the activity is destroyed with the permission still missing, a
 * failure toast appears.
 */
package team.pitstops.devout.ui.alarm

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.analytics.ktx.logEvent
import com.skydoves.bindables.BindingActivity
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.ActivityAlarmInstructionBinding
import team.pitstops.devout.extensions.canDrawOverlays
import team.pitstops.devout.extensions.deviceLanguage
import timber.log.Timber

class AlarmInstructionActivity : BindingActivity<ActivityAlarmInstructionBinding>(R.layout.activity_alarm_instruction) {

    /**
     * The launcher is created as a field because result launchers must be registered before the
     * activity starts, not inside the click listener. The result code is ignored; the permission
     * is read again with canDrawOverlays() on return.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            EventLoggingManager.logEvent(
                EventType.ALARM_APR_ON_TOP_CONFIRM_TOUCH,
                mapOf("apr_on_top_state" to canDrawOverlays())
            )
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* 알람_앱_위에_표시_가이드 화면 노출 */
        Timber.d("ScreenEvent: alarm_apr_on_top_view, amplitudeParams: null")
        EventLoggingManager.firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "alarm_apr_on_top_view")
            param("screen_class", AlarmInstructionActivity::class.java.simpleName)
        }


        binding.apply {
            animation.apply {
                // Only a Korean device language picks the Korean animation; every other language
                // gets the English one.
                setAnimation(
                    if (deviceLanguage() == Locale.KOREA.language) R.raw.apr_on_top_guide_animation_ko
                    else R.raw.apr_on_top_guide_animation_en
                )
            }

            layout.setOnClickListener {
                // Settings.canDrawOverlays exists only from API 23, so older devices skip the
                // check and close the screen directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 다른 앱 변경 권한이 없으면 권한 요청 다이얼로그 띄우기
                    if (!Settings.canDrawOverlays(this@AlarmInstructionActivity)) {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + packageName)
                        )
                        overlayPermissionLauncher.launch(intent)
                    } else finish()
                } else finish()



                // This runs after either branch above, so every tap is logged whether settings was
                // launched or finish() was called.
                EventLoggingManager.logEvent(
                    EventType.ALARM_APR_ON_TOP_PAGE_TOUCH,
                    null
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The failure toast is shown whenever the permission is still missing at destroy, however
        // the screen was left.
        if (!canDrawOverlays())
            Toast.makeText(this, getString(R.string.apr_on_top_guide_failed), Toast.LENGTH_SHORT).show()
    }
}
