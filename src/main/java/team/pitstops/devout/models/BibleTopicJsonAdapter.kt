/*
 * Converts a BibleTopic to and from a JSON object with the keys "theme" and "verses". The theme
 * goes through a Moshi String adapter, and the verses go through a List adapter that handles each
 * element as a TopicalVerse. fromJson accepts the keys in any order, skips unknown keys, and
 * throws when a field is null or absent. toJson writes both keys in a fixed order.
 */
package team.pitstops.devout.models

/**
 * JsonAdapter for [BibleTopic].
 */
@Suppress(
  names =
    arrayOf(
      "unused",
      "KotlinRedundantDiagnosticSuppress",
    ),
)
internal class BibleTopicJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<BibleTopic>() {
  /**
   * selectName returns the index of a name in this list: 0 for "theme", 1 for "verses", and -1 for
   * any other name, so the when branches in fromJson must follow this order.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("theme", "verses")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "theme")

  private val listOfTopicalVerseAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<team.pitstops.devout.models.TopicalVerse>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, team.pitstops.devout.models.TopicalVerse::class.java), kotlin.collections.emptySet(), "verses")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): BibleTopic {
    var theme: kotlin.String? = null
    var verses: kotlin.collections.List<team.pitstops.devout.models.TopicalVerse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> theme = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("theme", "theme", reader)
        1 -> verses = listOfTopicalVerseAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("verses", "verses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name consumes the whole unknown entry, even a nested
          // one, so the next hasNext sees the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked only after the whole object has been read. For example,
    // {"theme":"Hope"} reaches this point and throws the missingProperty exception for verses.
    return BibleTopic(
        theme = theme ?: throw com.squareup.moshi.internal.Util.missingProperty("theme", "theme",
            reader),
        verses = verses ?: throw com.squareup.moshi.internal.Util.missingProperty("verses", "verses",
            reader)
    )
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: BibleTopic?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("theme")
    stringAdapter.toJson(writer, value_.theme)
    writer.name("verses")
    listOfTopicalVerseAdapter.toJson(writer, value_.verses)
    writer.endObject()
  }

  public override fun toString(): kotlin.String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BibleTopic").append(')') }
}
