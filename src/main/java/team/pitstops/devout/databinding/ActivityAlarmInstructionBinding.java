/*
 * Abstract holder for the alarm instruction screen that exposes the root ConstraintLayout and the
 * Lottie animation view as fields. The concrete subclass finds the views and passes them to this
 * constructor.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityAlarmInstructionBinding extends ViewDataBinding
{

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LottieAnimationView animation;

    public ActivityAlarmInstructionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout layout, TextView description,
            AppCompatImageView icon, LottieAnimationView lottieAnimationView)
    {
        // The local field count tells ViewDataBinding how many observable fields it must track for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.animation = lottieAnimationView;
    }
}
