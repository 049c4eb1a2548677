/*
 * Carries translation statistics for one language, as Gson maps them from snake_case JSON keys
 * onto camelCase properties.
 */
package lorvano.view.model

import com.google.gson.annotations.SerializedName

/**
 * Only language is declared non-null, so callers must null-check every count and percent field,
 * which stay null when their key is absent.
 */
data class TranslateBoItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("language")
    val language: String,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("total_chars")
    val totalChars: Int?,
    @SerializedName("total_words")
    val totalWords: Int?,
    @SerializedName("translated")
    val translated: Int?,
    @SerializedName("translated_chars")
    val translatedChars: Int?,
    @SerializedName("translated_chars_percent")
    val translatedCharsPercent: Double?,
    @SerializedName("translated_percent")
    val translatedPercent: Double?,
    @SerializedName("translated_words")
    val translatedWords: Int?,
    @SerializedName("translated_words_percent")
    val translatedWordsPercent: Double?
)
