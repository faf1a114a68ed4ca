/*
 * Lists the nine app languages a user can pick, each with its name resource and locale, and can
 * mark one of them as selected.
 */
package fever

import com.ixtedex.shorttv.series.R
import java.util.Locale

/** The app languages a user can pick. */
object Languages {
    /**
     * all() builds new objects on each call, so build's marking never touches another caller's
     * list. build("ja") marks only Japanese; a code matching no language, or an upper-case one
     * such as "JA", marks none.
     */
    @JvmStatic
    fun all(): List<LanguageModel> = listOf(
        LanguageModel(R.string.lang_en, Locale("en", "US")),
        LanguageModel(R.string.lang_es, Locale("es", "ES")),
        LanguageModel(R.string.lang_in, Locale("in", "ID")),
        LanguageModel(R.string.lang_ja, Locale("ja", "JP")),
        LanguageModel(R.string.lang_ko, Locale("ko", "KR")),
        LanguageModel(R.string.lang_pt, Locale("pt", "BR")),
        LanguageModel(R.string.lang_th, Locale("th", "TH")),
        LanguageModel(R.string.lang_vi, Locale("vi", "VN")),
        LanguageModel(R.string.lang_zh, Locale("zh", "TW")),
    )

    /** All languages, the one with [code] marked selected. */
    @JvmStatic
    fun build(code: String): List<LanguageModel> = all().onEach { it.selected = it.locale.language == code }
}
