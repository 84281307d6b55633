package team.pitstops.devout.ui.bible

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import team.pitstops.devout.domain.bible.BibleRepository
import team.pitstops.devout.models.BibleBook
import team.pitstops.devout.models.BibleBookmark
import team.pitstops.devout.persistence.preferences.Preferences

@HiltViewModel
class BibleViewModel @Inject constructor(
    val preferences: Preferences,
    private val bibleRepository: BibleRepository,
    state: SavedStateHandle
) : BindingViewModel() {

    /**
     * A bookmark passed in saved state wins over the stored preference.
     */
    val bookmark = state.get<BibleBookmark>("bookmark") ?: preferences.bibleBookmark

    /**
     * Index into books, not a book id.
     */
    var bookIndex = 0

    private val mutableBooks: MutableLiveData<List<BibleBook>> = MutableLiveData(emptyList())
    val books: LiveData<List<BibleBook>> = mutableBooks

    /**
     * Zero-based chapter position counted across all loaded books, not within one book.
     */
    var chapterStart = bookmark.chapter - 1

    @get:Bindable
    var chapter: Int by bindingProperty(bookmark.chapter)

    @get:Bindable
    var bookName: String by bindingProperty("")

    @get:Bindable
    var isFirstChapter: Boolean by bindingProperty(false)

    @get:Bindable
    var isLastChapter: Boolean by bindingProperty(false)

    @get:Bindable
    var isLoading: Boolean by bindingProperty(true)

    /**
     * Runs after the properties above are initialised: the first load can arrive before the
     * constructor returns (the book is read on IO), and it sets them.
     */
    init {
        fetchBook(bookmark.id, true)
    }

    // Loads a book that isn't loaded yet and appends it (atEnd) or prepends it to the list.
    fun fetchBook(bookId: Int, atEnd: Boolean) {
        // Ids of -1 and above 65 load nothing.
        if (bookId == -1 || bookId > 65) return
        if (books.value?.find { it.id == bookId } != null) return
        viewModelScope.launch {
            bibleRepository.getBookById(preferences.bibleType, bookId)
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    // onCompletion also runs on error or cancellation, so the loading flag clears
                    // either way.
                    isLoading = false
                }.collect {
                    val value = books.value?.toMutableList()
                    value?.apply {
                        if (atEnd) {
                            add(it)
                        } else {
                            // Prepending shifts every position: the flat chapter position moves by
                            // the new book's chapter count and the book index moves by one.
                            add(0, it)
                            mutableBooks.value = value
                            selectBook(bookIndex + 1)
                            selectChapter(it.chapters.size + chapterStart)
                        }
                        // When appending, books.value still holds the old list until it is published
                        // below, so the name is read from the new one.
                        bookName = value[bookIndex].name
                    }
                    mutableBooks.value = value
                }
        }
    }

    /**
     * Falls back to the bookmark's id before the selected book has loaded.
     */
    fun getBookNumber(): Int = books.value?.getOrNull(bookIndex)?.id ?: bookmark.id

    fun selectBook(value: Int) {
        bookIndex = value
        bookName = books.value?.getOrNull(value)?.name ?: ""
    }

    // value is the position across all loaded books; chapter becomes the number within its book.
    fun selectChapter(value: Int) {
        chapterStart = value
        chapter = chapterStart + 1
        books.value?.apply {
            // For example, with books of 50 and 40 chapters, value 52 gives chapter 53. That
            // exceeds 50, so it becomes chapter 3 of book index 1. Past the last book, no book is
            // selected.
            indices.forEach { i ->
                if (chapter <= this[i].chapters.size) {
                    selectBook(i)
                    // Non-local return leaves selectChapter, not only the forEach.
                    return
                }
                chapter -= this[i].chapters.size
            }
        }
    }
}
