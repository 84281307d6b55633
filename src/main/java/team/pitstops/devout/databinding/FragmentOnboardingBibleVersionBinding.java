/*
 * Declares the onboarding Bible version screen's binding, which keeps only the version list as a
 * field, set once by the constructor.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOnboardingBibleVersionBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView versionList;

  /**
   * btnSkip and title are both TextView, so their order matters to callers.
   */
  public FragmentOnboardingBibleVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSkip, TextView title, AppCompatTextView description,
      RecyclerView versionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionList = versionList;
  }
}
