/*
 * Shows prayer sessions as cards in a RecyclerView and passes taps to a Delegate. Binding reads
 * the public sessions list and, per session type, picks a PrayerStyle, a lock state and the card
 * texts. Each new holder gets a throttled click listener that looks up its session by adapter
 * position when tapped. afternoonCheckInLocked is mutable, so a change only shows on cards that
 * are rebound.
 */
package team.pitstops.devout.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import java.time.LocalDate
import team.pitstops.devout.R
import team.pitstops.devout.databinding.LayoutPrayerCardBinding
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.models.DesignTheme
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession

class PrayerSessionAdapter(
    private val todayPrayerVerseString: String?,
    private val delegate: Delegate,
    private val designTheme: DesignTheme,
    var afternoonCheckInLocked: Boolean,
) : RecyclerView.Adapter<PrayerSessionAdapter.ViewHolder>() {

    /**
     * The adapter never notifies itself when this list changes, so whoever edits it must notify
     * the adapter.
     */
    val sessions = ArrayList<PrayerSession>()

    override fun getItemCount(): Int = sessions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding for a position past the end of the list, leaving the holder as
        // it was.
        val session = sessions.getOrNull(position) ?: return
        with(holder.binding) {
            setSession(session)

            setBasicTheme(designTheme == DesignTheme.Basic)

            // Uses the device date at bind time, not the session, and shows the enum name in
            // capitals, for example MONDAY.
            dateText.text = LocalDate.now().dayOfWeek.name

            when (session.type) {
                PrayerForm.MORNING_VERSE -> {
                    setPrayerStyle(PrayerStyle.MORNING)

                    setLocked(false)

                    // The verse string is parsed again on every bind, and only when one was given.
                    todayPrayerVerseString?.let {
                        nameText.text = root.context.getString(
                            R.string.morning_guide_desc_format,
                            PrayerVerse.parse(it).prayerVerseReference
                        )
                    }

                    timeText.text = root.context.getString(
                        if (session.done) R.string.prayer_session_card_done
                        else R.string.prayer_session_card_morning_prompt
                    )
                }
                PrayerForm.AFTERNOON_CHECKIN -> {
                    setPrayerStyle(PrayerStyle.AFTERNOON)

                    setLocked(afternoonCheckInLocked)

                    nameText.text = root.context.getString(R.string.afternoon_guide_desc)

                    // The lock check comes before done, so a locked card shows the locked text
                    // even if the session is done.
                    timeText.text = root.context.getString(
                        when {
                            afternoonCheckInLocked -> R.string.prayer_session_card_afternoon_locked
                            session.done -> R.string.prayer_session_card_done
                            else -> R.string.prayer_session_card_afternoon_prompt
                        }
                    )
                }
                PrayerForm.NIGHT_VERSE -> {
                    setPrayerStyle(PrayerStyle.NIGHT)

                    setLocked(false)

                    nameText.text = root.context.getString(R.string.night_guide_desc)

                    timeText.text = root.context.getString(
                        if (session.done) R.string.prayer_session_card_done
                        else R.string.prayer_session_card_night_prompt
                    )
                }
            }

            // Applies the session, style and lock variables now rather than on the next frame, so
            // a recycled card shows no stale values.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.binding<LayoutPrayerCardBinding>(R.layout.layout_prayer_card))
            .apply {
                binding.contentLayout.setOnClickListener(object : ThrottledOnClickListener(500L) {
                    override fun onThrottledClick(v: View) {
                        // The position is read at tap time because holders are reused; it is
                        // NO_POSITION while the item is being removed or laid out.
                        with (adapterPosition) {
                            if (this != RecyclerView.NO_POSITION) {
                                val session = sessions[this]
                                delegate.onPrayerSessionClicked(session)
                            }
                        }
                    }
                })
            }
    }

    /**
     * Implemented by the screen that owns the list, so it can react to a tapped card.
     */
    interface Delegate {
        fun onPrayerSessionClicked(prayerSession: PrayerSession)
    }

    class ViewHolder(val binding: LayoutPrayerCardBinding) : RecyclerView.ViewHolder(binding.root)
}
