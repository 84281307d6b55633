package team.pitstops.devout

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric, starting the app as Android installs and starts it: the manifest's content providers are created
 * before `DevoutApp.onCreate` (Robolectric's own default creates them only when first queried), and the manifest's
 * install-time permissions are granted.
 */
class DevoutTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = AppProcess::class.java

    /** Runs in the sandbox around each test, which stands for one install and process of the app. */
    class AppProcess : DefaultTestLifecycle() {

        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            val app = RuntimeEnvironment.getApplication()
            val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
            shadowOf(app).grantPermissions(*requested.filter { it in INSTALL_TIME }.toTypedArray())
        }

        override fun afterTest(method: Method) {
            super.afterTest(method)
            // The sandbox keeps library statics that a new process would not: FileProvider's path cache holds this
            // test's data folder.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }

        companion object {
            /** Normal permissions, which Android grants when the app is installed. */
            private val INSTALL_TIME = setOf(
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE, Manifest.permission.USE_FULL_SCREEN_INTENT,
                Manifest.permission.USE_EXACT_ALARM,
            )
        }
    }
}
