/*
 * Reads and writes a TopicalVerse as a JSON object of four strings: book, chapter, verse and
 * content. One shared Moshi String adapter handles every field. The JSON key "verse" maps to the
 * Kotlin property verse_num, so error helpers receive both names. fromJson accepts keys in any
 * order, skips unknown keys, and throws when a value is null or a key is absent. toJson writes all
 * four keys in one fixed order.
 */
package team.pitstops.devout.models

/**
 * JsonAdapter for [TopicalVerse].
 */
@Suppress(
  names =
    arrayOf(
      "unused",
      "KotlinRedundantDiagnosticSuppress",
    ),
)
internal class TopicalVerseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<TopicalVerse>() {
  /**
   * selectName maps "book" to 0, "chapter" to 1, "verse" to 2, "content" to 3, and any other name
   * to -1, which is the order the branches below rely on.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("book", "chapter", "verse", "content")

  /**
   * This single String adapter serves all four fields.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "book")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): TopicalVerse {
    var book: kotlin.String? = null
    var chapter: kotlin.String? = null
    var verseNum: kotlin.String? = null
    var content: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> book = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("book", "book", reader)
        1 -> chapter = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("chapter", "chapter", reader)
        // The property name verse_num and the JSON name verse are passed separately, so a null
        // value reports both.
        2 -> verseNum = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("verse_num", "verse", reader)
        3 -> content = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue drop the unknown key together with its whole value, which
          // keeps the reader lined up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only after endObject. For example,
    // {"book":"John","chapter":"3","content":"..."} lacks "verse" and throws for verse_num here.
    return TopicalVerse(
        book = book ?: throw com.squareup.moshi.internal.Util.missingProperty("book", "book",
            reader),
        chapter = chapter ?: throw com.squareup.moshi.internal.Util.missingProperty("chapter",
            "chapter", reader),
        verse_num = verseNum ?: throw com.squareup.moshi.internal.Util.missingProperty("verse_num",
            "verse", reader),
        content = content ?: throw com.squareup.moshi.internal.Util.missingProperty("content",
            "content", reader)
    )
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: TopicalVerse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("book")
    stringAdapter.toJson(writer, value_.book)
    writer.name("chapter")
    stringAdapter.toJson(writer, value_.chapter)
    // The value is written under "verse", the same key fromJson reads, so output parses back into
    // an equal TopicalVerse.
    writer.name("verse")
    stringAdapter.toJson(writer, value_.verse_num)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): kotlin.String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TopicalVerse").append(')') }
}
