/*
 * Declares no navigation directions; the private constructor blocks instances, and the companion
 * is empty.
 */
package team.pitstops.devout.ui.more.bibleversion

class BibleVersionSettingFragmentDirections private constructor() {
    companion object {
    }
}
