/*
 * Lists prayer sessions and shows, for each one, the verse from the first history whose prayerForm
 * matches the session type. A session with no matching history gets a null verse. The caller fills
 * the public histories and sessions lists and must notify the adapter itself. A click passes the
 * matching verse, which may be null, and the session to the Delegate.
 */
package team.pitstops.devout.ui.share

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemOtherVerseBinding
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.extensions.getPrayerVerse
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.models.entities.PrayerHistory

class OtherVersesAdapter(private val delegate: Delegate) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val histories = ArrayList<PrayerHistory>()
  val sessions = ArrayList<PrayerSession>()

  /**
   * Rows follow sessions only, so histories may hold more or fewer entries than there are rows.
   */
  override fun getItemCount(): Int = sessions.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as ViewHolder
    val binding = holder.binding
    val session = sessions[position]
    // If several histories share a form, the first one wins. If none match, prayerVerse is bound
    // as null.
    val history = histories.firstOrNull { it.prayerForm == session.type }
    binding.prayerVerse = history?.getPrayerVerse()
    binding.prayerSession = session
    // Because this when is used as an expression, it must cover every PrayerForm value, and a new
    // value needs its own label string here.
    val sessionName = when (session.type) {
      PrayerForm.MORNING_VERSE -> binding.root.context.getString(R.string.select_button_morning_mood_prayer)
      PrayerForm.AFTERNOON_CHECKIN -> binding.root.context.getString(R.string.select_button_afternoon_mood_prayer)
      PrayerForm.NIGHT_VERSE -> binding.root.context.getString(R.string.select_button_night_mood_prayer)
    }
    // Korean text shows the session name in quotes
    if (Locale.KOREA.language == Locale.getDefault().language) {
      binding.sessionName = "\"${sessionName}\""
    } else {
      binding.sessionName = sessionName
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = parent.binding<ItemOtherVerseBinding>(R.layout.item_other_verse)
    val holder = ViewHolder(binding)
    binding.root.setOnClickListener {
      // The position is read when the click happens, not when the holder is created, so the lookup
      // follows later inserts or moves.
      val index = holder.adapterPosition
      if (index != RecyclerView.NO_POSITION) {
        val session = sessions[index]
        // This repeats the lookup from onBindViewHolder, so the verse sent to the delegate matches
        // the one on screen.
        val history = histories.firstOrNull { it.prayerForm == session.type }
        delegate.onVerseSelected(history?.getPrayerVerse(), session)
      }
    }
    return holder
  }

  class ViewHolder(val binding: ItemOtherVerseBinding) : RecyclerView.ViewHolder(binding.root)

  interface Delegate {
    fun onVerseSelected(selectedVerse: PrayerVerse?, prayerSession: PrayerSession)
  }
}
