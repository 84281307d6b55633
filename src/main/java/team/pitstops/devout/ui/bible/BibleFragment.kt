/*
 * Shows Bible chapters as swipeable pages, flattening every observed list of books into one
 * chapter list in a ChaptersAdapter. The ViewPager2 page callback reports each selected chapter to
 * the view model and asks it for the previous or next book at the first or last page. The app
 * bar's collapse fraction drives MainActivity's guideline ratio, and the current book and chapter
 * are saved as a bookmark whenever the fragment stops.
 */
package team.pitstops.devout.ui.bible

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentBibleBinding
import team.pitstops.devout.models.BibleBook
import team.pitstops.devout.models.BibleBookmark
import team.pitstops.devout.models.BibleType.ESV
import team.pitstops.devout.models.BibleType.KJV
import team.pitstops.devout.models.BibleType.NIV
import team.pitstops.devout.ui.main.MainActivity

@AndroidEntryPoint
class BibleFragment : Hilt_BibleFragment<FragmentBibleBinding>(R.layout.fragment_bible), ChaptersAdapter.Delegate {
    private val viewModel: BibleViewModel by viewModels()
    private lateinit var chaptersAdapter: ChaptersAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@BibleFragment.viewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the activity's guideline before the view goes, so a collapsed app bar leaves no
        // offset behind; hosts other than MainActivity are skipped.
        if (activity is MainActivity) {
            (activity as MainActivity).setGuidelineRatio(0f)
        }
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Saves the current book number and chapter on every stop, always with 0 as the third
        // value.
        viewModel.preferences.bibleBookmark = BibleBookmark(viewModel.getBookNumber(), viewModel.chapter, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chaptersAdapter = ChaptersAdapter(
            delegate = this,
            bibleType = viewModel.preferences.bibleType
        )

        binding.run {
            pager.adapter = chaptersAdapter
            // Keeps three pages on each side of the current one built, so neighbouring chapters
            // are ready when swiped to.
            pager.offscreenPageLimit = 3
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // ViewPager2 holds its pages in an internal RecyclerView that is its first
                    // child, so the current page view is looked up through that RecyclerView's
                    // layout manager; if the cast fails nothing is scrolled.
                    val currentItem = pager.currentItem
                    // scroll the shown chapter page back to its top
                    (pager[0] as? RecyclerView)?.layoutManager
                        ?.findViewByPosition(currentItem)?.scrollTo(0, 0)
                    appBar.setExpanded(true, false)
                    viewModel.selectChapter(position)
                    // The first and last pages load the neighbouring book, passing false for the
                    // previous one and true for the next; the flags are set only when the book
                    // number is 0 or 65, and both are cleared only on a middle page.
                    if (position == 0) {
                        viewModel.fetchBook(viewModel.getBookNumber() - 1, false)
                        // on first page of the first book
                        if (viewModel.getBookNumber() == 0) {
                            viewModel.isFirstChapter = true
                        }
                    } else if (position == chaptersAdapter.itemCount - 1) {
                        viewModel.fetchBook(viewModel.getBookNumber() + 1, true)
                        // on last page of the last book
                        if (viewModel.getBookNumber() == 65) {
                            viewModel.isLastChapter = true
                        }
                    } else {
                        viewModel.isFirstChapter = false
                        viewModel.isLastChapter = false
                    }
                }
            })
            // The ratio is the collapsed fraction of the app bar: an offset of -60 with a scroll
            // range of 120 gives 0.5, and full collapse gives 1.
            appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (activity is MainActivity) {
                    (activity as MainActivity).setGuidelineRatio(
                        abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                    )
                }
            }

            // ViewPager2 clamps the requested item to the adapter's range, so these buttons do
            // nothing past the first or last page.
            nextButton.setOnClickListener { pager.currentItem += 1 }
            prevButton.setOnClickListener { pager.currentItem -= 1 }
            chapterText.setOnClickListener {
                findNavController().navigate(BibleFragmentDirections.showBibleSearch())
                EventLoggingManager.logEvent(
                    EventType.BIBLE_SEARCH_ENTERED,
                    null
                )
            }
        }

        // Each new list replaces all pages: books of 50 and 40 chapters give 90 pages, and the
        // pager then jumps without animation to chapterStart.
        viewModel.books.observe(viewLifecycleOwner, { books ->
            // pass them to adapter
            val combinedChapters = books.map { it.chapters }.flatten()
            chaptersAdapter.chapters.clear()
            chaptersAdapter.chapters.addAll(combinedChapters)
            // The list is changed in place, so the adapter has to be told to rebind every page.
            chaptersAdapter.notifyDataSetChanged()
            // navigate to viewmodel's chapterStart
            binding.pager.setCurrentItem(viewModel.chapterStart, false)
        })
    }

    /**
     * Adds a one-shot observer: LiveData hands an active observer the current value at once, so
     * already loaded books log the view event straight away; empty lists are ignored, and the
     * observer removes itself after logging, so each call logs at most once.
     */
    override fun refreshData() {
        viewModel.books.observe(
            viewLifecycleOwner,
            object : Observer<List<BibleBook>> {
                override fun onChanged(books: List<BibleBook>) {

                    if (books.isNotEmpty()) {
                        EventLoggingManager.logEvent(
                            EventType.BIBLE_VIEW,
                            mapOf(
                                "book" to viewModel.bookName,
                                "chapter" to viewModel.chapter
                            )
                        )
                        viewModel.books.removeObserver(this)
                    }
                }
            })
    }

    override fun onCopyRightClicked() {
        // KJV has no terms link, so nothing is launched for it.
        when (viewModel.preferences.bibleType) {
            NIV -> "https://www.biblica.com/terms-of-use/"
            ESV -> "https://www.crossway.org/permissions/"
            KJV -> null
        }?.let { link -> startActivity(Intent(ACTION_VIEW, Uri.parse(link))) }

    }

    companion object {
        private const val defaultPosition = 0
    }
}
