/*
 * Click listener whose onClick only evaluates BibleVersionSettingFragment.DEFAULT_VALUE and does
 * nothing else.
 */
package team.pitstops.devout.ui.more.bibleversion

import android.view.View

class BibleVersionSettingFragmentClickListener3 : View.OnClickListener {
    override fun onClick(v: View?) {
        BibleVersionSettingFragment.DEFAULT_VALUE
    }
}
