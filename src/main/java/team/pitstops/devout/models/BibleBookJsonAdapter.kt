/*
 * Converts BibleBook to and from JSON with Moshi, following the same pattern as the book-info
 * adapter. Keys are matched by their position in an option table, and values go through Moshi
 * adapters into nullable locals. The object is built only after the closing brace. The chapters
 * property maps to the JSON key chapter_and_verses in both directions.
 */
package team.pitstops.devout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BibleBookJsonAdapter(moshi: Moshi) : JsonAdapter<BibleBook>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "chapter_and_verses")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Built from a nested parameterized type so that Moshi decodes a list of lists of strings; a
     * plain List class would lose the element type.
     */
    private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, String::class.java)),
            emptySet(),
            "chapters"
        )

    override fun fromJson(reader: JsonReader): BibleBook {
        var id: Int? = null
        var name: String? = null
        var chapters: List<List<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped so extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // A null value for chapter_and_verses throws, but an empty array is accepted
                    // and yields a book with no chapters.
                    chapters = listOfListOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("chapters", "chapter_and_verses", reader)
                }
            }
        }
        reader.endObject()
        // A missing id, name or chapter_and_verses throws, so a partial object is never returned.
        return BibleBook(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            chapters ?: throw Util.missingProperty("chapters", "chapter_and_verses", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleBook?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value_.id)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("chapter_and_verses")
            listOfListOfStringAdapter.toJson(writer, value_.chapters)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BibleBook)"
    }
}
