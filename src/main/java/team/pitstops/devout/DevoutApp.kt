package team.pitstops.devout

import dagger.hilt.android.HiltAndroidApp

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


}
