package team.pitstops.devout

import android.util.Log
import com.amplitude.api.Amplitude
import com.facebook.FacebookSdk
import dagger.hilt.android.HiltAndroidApp
import team.pitstops.devout.exceptions.DevoutExceptionHandler
import team.pitstops.devout.utils.NotificationUtils
import timber.log.Timber

@HiltAndroidApp
class DevoutApp : Hilt_DevoutApp() {
    /**
     * getInstance throws until this constructor has run, since instance is lateinit.
     */
    init {
        instance = this
    }

    companion object {
        private lateinit var instance: DevoutApp

        @JvmStatic
        fun getInstance(): DevoutApp {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The handler tracks the started activities itself and hands on to the previous default.
        Thread.getDefaultUncaughtExceptionHandler()?.let {
            Thread.setDefaultUncaughtExceptionHandler(DevoutExceptionHandler(this, it))
        }
        NotificationUtils.createNotificationChannels(this)
        // AppEventsLogger needs the SDK started; the app id comes from the manifest's meta-data.
        FacebookSdk.sdkInitialize(this)
        Amplitude.getInstance().initialize(this, getString(R.string.amplitude_api_key))
        // A release build logs under one tag; the debug tree takes each caller's class as its tag.
        Timber.plant(if (BuildConfig.DEBUG) Timber.DebugTree() else object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                Log.println(priority, tag ?: "Devout", message)
            }
        })
    }

}
