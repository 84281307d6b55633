/*
 * Holds the edit dialog's draft card style and text size as bindable properties, with the same
 * defaults as ShareViewModel; the dialog overwrites both when its view is created.
 */
package team.pitstops.devout.ui.share

import androidx.databinding.Bindable
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VerseEditViewModel @Inject constructor() : BindingViewModel() {
  @get:Bindable
  var cardResource by bindingProperty(VerseCardResource.ONE)

  @get:Bindable
  var verseTextSize by bindingProperty(20f)
}
