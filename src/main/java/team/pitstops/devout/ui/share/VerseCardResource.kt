/*
 * Enumerates eight verse card styles, each holding a background color resource, an illustration
 * drawable, a thumbnail value and an image name. In every constant, the image name matches the
 * name of its illustration drawable. Screens pass these constants around instead of separate
 * values, and ONE is the default card in both view models.
 */
package team.pitstops.devout.ui.share

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import team.pitstops.devout.R

enum class VerseCardResource(
  @ColorInt val backgroundColor: Int,
  @DrawableRes val illust: Int,
  @DrawableRes val thumbnail: Int,
  val imageName: String,
) {
  ONE(
    R.color.card_primary_ornamental_background_1,
    R.drawable.img_flower_1,
    2131165503,
    "img_flower_1",
  ),
  TWO(
    R.color.card_primary_ornamental_background_2,
    R.drawable.img_flower_2,
    2131165504,
    "img_flower_2",
  ),
  THREE(
    R.color.card_primary_ornamental_background_3,
    R.drawable.img_flower_3,
    2131165505,
    "img_flower_3",
  ),
  FOUR(
    R.color.card_primary_ornamental_background_4,
    R.drawable.img_flower_4,
    2131165506,
    "img_flower_4",
  ),
  FIVE(
    R.color.card_primary_ornamental_background_5,
    R.drawable.img_flower_5,
    2131165507,
    "img_flower_5",
  ),
  SIX(
    R.color.card_primary_ornamental_background_6,
    R.drawable.img_flower_6,
    2131165508,
    "img_flower_6",
  ),
  SEVEN(
    R.color.card_primary_ornamental_background_7,
    R.drawable.img_flower_7,
    2131165509,
    "img_flower_7",
  ),
  EIGHT(
    R.color.card_primary_ornamental_background_8,
    R.drawable.img_flower_8,
    2131165510,
    "img_flower_8",
  ),
}
