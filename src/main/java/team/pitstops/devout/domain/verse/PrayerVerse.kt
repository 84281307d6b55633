/*
 * Models a passage as a book, a chapter and an ordered list of numbered verses.
 * prayerVerseReference compresses the verse numbers into runs for display. joinFields flattens the
 * passage into one separator-joined string, and parse rebuilds a PrayerVerse from such a string,
 * which is how PrayerCurationRepositoryImpl turns a CSV row into a passage. parse(joinFields())
 * returns an equal object as long as no field contains the separator.
 */
package team.pitstops.devout.domain.verse

data class PrayerVerse(val book: String,
                       val chapter: Int,
                       val verses: List<Verse>) {

    /**
     * Needs at least one verse, because it reads index 0. Verses 16, 17, 18 and 20 in John 3 give
     * John 3:16-18,20, and a single verse 16 gives John 3:16.
     */
    val prayerVerseReference: String
        get() {
            val stringBuilder = StringBuilder().append(book).append(' ').append(chapter).append(':')

            val verseNumberList = verses.map(Verse::verse)
            val verseRangeString = StringBuilder()
            var previousVerseNumber = verseNumberList[0]
            var currentVerseNumber = verseNumberList[0]
            verseRangeString.append(currentVerseNumber)

            for (i in 1 until verseNumberList.size) {
                if (verseNumberList[i] - previousVerseNumber <= 1) {
                    // If current verse is next to the previous, maintain the range
                    if (previousVerseNumber == currentVerseNumber) {
                        // If no range started
                        verseRangeString.append("-")
                    }
                    // A run is closed early only when the next number jumps by more than one, and
                    // numbers inside a run are never written.
                    val isNextVerseSkipped = verseNumberList.getOrNull(i + 1) != null && 1 < verseNumberList[i + 1] - verseNumberList[i]
                    if (isNextVerseSkipped) {
                        verseRangeString.append(verseNumberList[i])
                        currentVerseNumber = verseNumberList[i]
                    }
                    // Without this, a run ending at the last verse, such as 16,17, would print 16-
                    // instead of 16-17.
                    if (i == verseNumberList.size - 1) {
                        // Close the range at the last verse
                        verseRangeString.append(verseNumberList[i])
                        currentVerseNumber = verseNumberList[i]
                    }
                } else {
                    // If skipped, reset the range
                    currentVerseNumber = verseNumberList[i]
                    verseRangeString.append(',').append(verseNumberList[i])
                }
                previousVerseNumber = verseNumberList[i]
            }

            return stringBuilder.append(verseRangeString.toString()).toString()
        }

    /**
     * Writes the book, the chapter, then each verse's number and contents, so John 3 with verses
     * 16 and 17 holding a and b becomes John|3|16|a|17|b.
     */
    fun joinFields(separate: String = "|"): String {
        val bookAndChapterAndVerseReferences = listOf(book, chapter.toString())
        val verseAndContents = mutableListOf<String>()
        verses.forEach { verse ->
            verseAndContents.addAll(listOf(verse.verse.toString(), verse.contents))
        }
        val fields = bookAndChapterAndVerseReferences + verseAndContents
        return fields.joinToString(separate)
    }

    companion object {

        /**
         * With isJohn366, fields[2] holds comma-separated verse numbers and fields[3] holds the
         * text; otherwise the fields are read as number and text pairs.
         */
        fun parse(text: String, separate: String = "|", isJohn366: Boolean = false): PrayerVerse {
            val fields = text.split(separate)
            val verses = mutableListOf<Verse>()
            if (isJohn366) {
                // Verse numbers are a comma-separated list; only the first one carries the contents
                fields[2].split(",").map { it.trim().toInt() }.forEachIndexed { i, verseNumber ->
                    if (i == 0) {
                        verses.add(Verse(verseNumber, fields[3]))
                    } else {
                        verses.add(Verse(verseNumber, ""))
                    }
                }
            } else {
                for (i in 2 until fields.size step 2) {
                    // Stops at the first blank or non-integer number field, so a trailing field
                    // such as x in John|3|16|a|x is ignored.
                    if (fields.getOrNull(i).isNullOrEmpty() || fields[i].toIntOrNull() == null)
                        break
                    verses.add(Verse(fields[i].toIntOrNull() ?: 0, fields[i + 1]))
                }
            }
            // A chapter that is not an integer becomes 0 instead of failing.
            return PrayerVerse(fields[0], fields[1].toIntOrNull() ?: 0, verses)
        }
    }
}
