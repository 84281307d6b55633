/*
 * Shows a list of books from the view model, keeps two tabs in step with the list's scroll
 * position, and opens a chapter when one is clicked. A tab click smooth-scrolls the list to
 * position 0 or 39. When scrolling stops, the first fully visible item decides which tab is
 * selected. Chapter clicks arrive through ChapterNumAdapter.Delegate and become a navigation
 * action carrying a BibleBookmark.
 */
package team.pitstops.devout.ui.bible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import team.pitstops.devout.R
import team.pitstops.devout.databinding.FragmentSelectBibleBinding
import team.pitstops.devout.models.BibleBookInfo
import team.pitstops.devout.models.BibleBookmark
import team.pitstops.devout.ui.main.MainActivity

@AndroidEntryPoint
class BibleSelectFragment : Hilt_BibleSelectFragment<FragmentSelectBibleBinding>(R.layout.fragment_select_bible),
    ChapterNumAdapter.Delegate
{
    private val viewModel: BibleSelectViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Using the view's lifecycle owner lets data-bound LiveData in the layout update only
        // while this view exists, not for the whole fragment lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // The tab listener registered in onViewCreated is removed here so the tab layout keeps no
        // callback that refers to a destroyed view's binding.
        binding.tabLayout.clearOnTabSelectedListeners()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing passes 0 and resuming passes 1, so the activity's guideline ratio follows
        // whether this screen is in the foreground.
        if (activity != null && activity is MainActivity)
            (activity as MainActivity).setGuidelineRatio(0f)
    }

    override fun onResume() {
        super.onResume()
        if (activity != null && activity is MainActivity)
            (activity as MainActivity).setGuidelineRatio(1f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener { findNavController().navigateUp() }
        binding.bibleList.apply {
            setHasFixedSize(true)
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the idle state is checked, so the tab changes once per settled scroll
                    // rather than on every frame. For example, position 40 selects tab 1 and
                    // position 12 selects tab 0. NO_POSITION (-1), returned when no item is fully
                    // visible, also selects tab 0.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val bookIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (bookIndex < 39) {
                            binding.tabLayout.getTabAt(0)?.select()
                        } else {
                            binding.tabLayout.getTabAt(1)?.select()
                        }
                    }
                }
            })
        }

        // One scroller is reused for every tab click, and SNAP_TO_START puts the target item at
        // the top of the list rather than just anywhere in view.
        val scroller = object: LinearSmoothScroller(fragmentContext) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        // Add the click listener for each tab
        binding.tabLayout.apply {
            for (i in 0 until tabCount)
                getTabAt(i)?.view?.setOnClickListener {
                    // The tab's index chooses the target: tab 0 scrolls to position 0 and every
                    // other tab scrolls to position 39.
                    scroller.targetPosition = if (i == 0) 0 else 39
                    binding.bibleList.layoutManager?.startSmoothScroll(scroller)
                }

            // Handle selection changes
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reselecting reassigns the current text as a plain String.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        text = text?.toString()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Selecting and unselecting both cut the tab text down to its first character.
                    tab?.apply {
                        text = text?.substring(0, 1)
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        text = text?.substring(0, 1)
                    }
                }

            })
            // This runs after the listener is attached, so the initial selection of tab 0 also
            // goes through that listener.
            getTabAt(0)?.select()
        }

        // Each emitted list replaces the adapter with a new one built from it. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.books.observe(viewLifecycleOwner) { books ->
            binding.bibleList.adapter = BookInfoAdapter(this, books)
        }
    }

    fun onSelectionCleared() {
    }

    override fun refreshData() {
    }

    // A null book is ignored. Otherwise the book's id and the clicked chapter number become a
    // BibleBookmark that is passed as the navigation argument.
    override fun onChapterClicked(bookInfo: BibleBookInfo?, chapterNum: Int) {
        if (bookInfo == null)
            return

        findNavController().navigate(BibleSelectFragmentDirections.ActionToFragmentBible(BibleBookmark(
            id = bookInfo.id,
            chapter = chapterNum
        )))
    }
}
