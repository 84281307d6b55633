/*
 * Converts BibleBookInfo to and from JSON with Moshi, accepting the keys in any order. fromJson
 * matches each key against a fixed option table and decodes ints and strings through adapters
 * taken from the Moshi instance. Each value waits in a nullable local until the object closes, and
 * only then is the result built, so every key must be present. toJson writes the five keys in a
 * fixed order under their JSON names, so book and chapters carry name and numOfChapters.
 */
package team.pitstops.devout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BibleBookInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BibleBookInfo>() {
    /**
     * The position of each key here is the value selectName returns, so reordering this list means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "testament", "category", "book", "chapters")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "testament")

    override fun fromJson(reader: JsonReader): BibleBookInfo {
        var id: Int? = null
        var testament: String? = null
        var category: String? = null
        var name: String? = null
        var numOfChapters: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1; its name and value are skipped so extra fields don't
            // fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of being stored; if a key appears
                    // twice, the later value overwrites the earlier one.
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    testament = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("testament", "testament", reader)
                }
                2 -> {
                    category = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("category", "category", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "book", reader)
                }
                4 -> {
                    numOfChapters = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("numOfChapters", "chapters", reader)
                }
            }
        }
        reader.endObject()
        // Any of the five keys never seen is reported as missing, naming both the Kotlin property
        // and the JSON key, for example name and book.
        return BibleBookInfo(
            id ?: throw Util.missingProperty("id", "id", reader),
            testament ?: throw Util.missingProperty("testament", "testament", reader),
            category ?: throw Util.missingProperty("category", "category", reader),
            name ?: throw Util.missingProperty("name", "book", reader),
            numOfChapters ?: throw Util.missingProperty("numOfChapters", "chapters", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BibleBookInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value_.id)
            writer.name("testament")
            stringAdapter.toJson(writer, value_.testament)
            writer.name("category")
            stringAdapter.toJson(writer, value_.category)
            writer.name("book")
            stringAdapter.toJson(writer, value_.name)
            writer.name("chapters")
            intAdapter.toJson(writer, value_.numOfChapters)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BibleBookInfo)"
    }
}
