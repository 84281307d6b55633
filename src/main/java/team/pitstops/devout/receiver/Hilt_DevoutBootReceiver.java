/*
 * Base receiver that injects DevoutBootReceiver's fields on the first onReceive, using the
 * component reached from the incoming Context. Subclasses must call super.onReceive before they
 * touch injected fields.
 */
package team.pitstops.devout.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_DevoutBootReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (componentLock) {
        // The check is repeated under the lock so that concurrent first calls inject only once.
        if (!injected) {
          ((DevoutBootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDevoutBootReceiver((DevoutBootReceiver) this);
          injected = true;
        }
      }
    }
  }
}
