package team.pitstops.devout.ui.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_FeedbackDenyDialogFragment casts its component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = FeedbackDenyDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackDenyDialogFragment_GeneratedInjector {
  void injectFeedbackDenyDialogFragment(FeedbackDenyDialogFragment feedbackDenyDialogFragment);
}
