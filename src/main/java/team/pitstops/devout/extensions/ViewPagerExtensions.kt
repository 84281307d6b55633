package team.pitstops.devout.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.addOnPageChangeCallback(action: (Int) -> Unit) =
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            action(position)
        }
    })

fun ViewPager2.setCurrentItem(item: Int, duration: Long, pagePxHeight: Int = width) {
    // Total drag distance in pixels. For example, with a page size of 1080 and a move from page 0
    // to page 2 it is 2160, and moving backwards gives a negative value.
    val animator = ValueAnimator.ofInt(0, pagePxHeight * (item - currentItem))
    var lastValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // The animated value is cumulative, so only the change since the last frame is dragged. It
        // is negated because dragging content left moves forward.
        val currentPxToDrag = (currentValue - lastValue).toFloat()
        fakeDragBy(-currentPxToDrag)
        lastValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator?) {}

        // The fake drag spans the whole animation, beginning at start and ending in
        // onAnimationEnd.
        override fun onAnimationStart(animation: Animator?) {
            beginFakeDrag()
        }
    })
    animator.duration = duration
    animator.start()
}
