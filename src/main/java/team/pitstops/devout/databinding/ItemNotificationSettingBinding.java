/*
 * Declares a notification setting card binding that exposes its switch and holds one bindable
 * on/off flag. setNotificationOn is abstract, and getNotificationOn returns the stored flag, which
 * is false until set.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch notificationSwitch;

  @Bindable
  public boolean mNotificationOn;

  public ItemNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView descWarning, MaterialTextView dividerView,
      Switch notificationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSwitch = notificationSwitch;
  }

  public abstract void setNotificationOn(boolean notificationOn);

  public boolean getNotificationOn() {
    return mNotificationOn;
  }
}
