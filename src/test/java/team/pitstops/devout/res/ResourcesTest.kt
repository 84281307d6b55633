/*
 * Checks, under Robolectric with a plain Application, that the packaged resources, the manifest
 * and the main navigation graph resolve as the app expects. The graph is inflated through a
 * NavigatorProvider that holds only a no-op fragment navigator and the graph navigator, so no
 * fragment classes are created. The tests then look up destinations, actions, deep links and
 * argument defaults. Numeric resource ids are checked for their type, whether they load, and their
 * entry names or formatted strings. The package manager is asked which activity answers the
 * launcher intent and a deep-link view intent.
 */
package team.pitstops.devout.res

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.ui.prayer.PrayerPath

/** The resources, manifest and navigation graph, as aapt built them. */
@RunWith(DevoutTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * current test environment.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The name must match the navigator name of the graph's fragment elements, or inflation finds
     * no navigator for them. This navigator only creates bare destinations and does nothing on
     * navigate or pop.
     */
    @Navigator.Name("fragment")
    class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        // Returns the destination itself as if navigation had succeeded; nothing is shown.
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * Both navigators must be registered before inflate. The graph navigator handles the
     * navigation elements and the plain one handles each fragment element.
     */
    private fun graph() = NavigatorProvider().let { provider ->
        provider.addNavigator(PlainNavigator())
        provider.addNavigator(NavGraphNavigator(provider))
        NavInflater(context, provider).inflate(R.navigation.main_nav)
    }

    @Test
    fun navigationGraphInflatesWithItsDestinationsAndDeepLinks() {
        val graph = graph()
        // Each of these ids must be found in the inflated graph, or the assertion fails on null.
        for (id in listOf(R.id.onboarding_fragment, R.id.home_fragment, R.id.navigation_bible, R.id.navigation_more)) {
            assertNotNull(graph.findNode(id))
        }
        // This is a graph-level action whose id equals the home destination's id, not an action
        // read from the home destination.
        assertNotNull(graph.getAction(R.id.home_fragment))
        assertNotNull(graph.findNode(R.id.home_fragment)!!.getAction(R.id.action_to_fragment_prayer))
        assertNotNull(graph.findNode(R.id.navigation_more)!!.getAction(R.id.action_moreFragment_to_settingFragment))
        // The link sets every known argument and also carries an extra _reason parameter. The
        // match must succeed despite that extra parameter.
        val uri = Uri.parse("devout://prayer?prayerForm=NIGHT_VERSE&review=true&mute=true&path=ALARM&_reason=push")
        assertTrue(graph.hasDeepLink(uri))
        // These defaults are what a link without those parameters receives, which the bare prayer
        // link checked below relies on.
        val args = graph.findNode(R.id.prayer_deeplink_fragment)!!.arguments
        assertEquals(PrayerForm.MORNING_VERSE, args["prayerForm"]!!.defaultValue)
        assertEquals(PrayerPath.HOME, args["path"]!!.defaultValue)
        assertEquals(false, args["mute"]!!.defaultValue)
        // Links with no query parameters must still match, for both the prayer pattern and the
        // home pattern.
        assertTrue(graph.hasDeepLink(Uri.parse("devout://prayer")))
        assertTrue(graph.hasDeepLink(Uri.parse("devout://home")))
    }

    @Test
    fun numericIdsHaveTheirTypes() {
        val res = context.resources
        // The raw numeric ids are used as they stand. Each must resolve to a color entry and load
        // without throwing.
        val colors = listOf(2131034158, 2131034449, 2131034411, 2131034156, 2131034447, 2131034384, 2131034379, 2131034383,
            2131034380, 2131034404, 2131034443, 2131034451, 2131034387)
        colors.forEach { assertEquals("color", res.getResourceTypeName(it)); res.getColor(it, null) }
        // The list ends with a contiguous range of eight ids. Each id must be of type drawable and
        // must inflate through AppCompatResources, which also handles vector drawables.
        val drawables = listOf(2131165394, 2131165395, 2131165319, 2131165321, 2131165320, 2131165473, 2131165474, 2131165288,
            2131165294, 2131165291, 2131165290, 2131165296, 2131165292, 2131165437, 2131165293, 2131165423, 2131165424,
            2131165467, 2131165489, 2131165282, 2131165286, 2131165283, 2131165386, 2131165389, 2131165383, 2131165392,
            2131165382, 2131165390, 2131165387, 2131165391, 2131165385) + (2131165503..2131165510)
        drawables.forEach { assertEquals("drawable", res.getResourceTypeName(it)); assertNotNull(AppCompatResources.getDrawable(context, it)) }
        assertEquals("layout_share_verse_card", res.getResourceEntryName(2131492994))
        assertEquals("layout_design_theme_card", res.getResourceEntryName(2131492991))
        assertEquals("item_notification_setting", res.getResourceEntryName(2131492982))
        assertEquals("remote_config_defaults", res.getResourceEntryName(2132082688))
        assertEquals("Write a few words to God", res.getString(2131886436))
        // Format arguments are substituted. A book name and a chapter number give "Genesis 3", and
        // 7 and 5 give a minute padded with a leading zero.
        assertEquals("Genesis 3", res.getString(2131886138, "Genesis", 3))
        assertEquals("7:05", res.getString(2131886499, 7, 5))
        assertEquals("Every day", res.getString(2131886509))
    }

    @Test
    fun manifestDeclaresTheLauncherAndTheDeepLinks() {
        val pm = context.packageManager
        // setPackage limits the query to this app, so single() fails if no activity, or more than
        // one, declares the launcher.
        val launcher = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName), 0)
        assertEquals("team.pitstops.devout.ui.splash.SplashActivity", launcher.single().activityInfo.name)
        // A browsable view intent for the custom scheme must resolve to exactly one activity, the
        // same splash activity.
        val view = pm.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("devout://prayer?prayerForm=MORNING_VERSE")).addCategory(Intent.CATEGORY_BROWSABLE), 0)
        assertEquals("team.pitstops.devout.ui.splash.SplashActivity", view.single().activityInfo.name)
    }
}
