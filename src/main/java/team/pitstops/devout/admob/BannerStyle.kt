/*
 * Color pairs for native banners: applyBannerStyle fills the rounded container with backgroundRes
 * and tints the call-to-action button with ctaRes, and all four styles share one background,
 * differing only in the tint.
 */
package team.pitstops.devout.admob

import androidx.annotation.ColorRes
import team.pitstops.devout.R

enum class BannerStyle(
    @ColorRes val backgroundRes: Int,
    @ColorRes val ctaRes: Int
) {
    YELLOW(R.color.yellow_bg, R.color.mango),
    BLUE(R.color.yellow_bg, R.color.kelly_blue),
    GREEN(R.color.yellow_bg, R.color.turquoise),
    RED(R.color.yellow_bg, R.color.salmon)
}
