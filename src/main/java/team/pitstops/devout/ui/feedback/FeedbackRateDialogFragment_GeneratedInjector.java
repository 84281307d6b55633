package team.pitstops.devout.ui.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_FeedbackRateDialogFragment casts its component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = FeedbackRateDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackRateDialogFragment_GeneratedInjector {
  void injectFeedbackRateDialogFragment(FeedbackRateDialogFragment feedbackRateDialogFragment);
}
