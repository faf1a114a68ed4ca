/*
 * Saves a search text for the selected language, refreshing updateTime on an existing record or
 * building a new one with id 0, then inserts and logs it.
 */
package fever

suspend fun SearchViewModel.saveHistoryRecord(text: String) {
    val text_ = text
    var record = tagLazy.value.getHistoryRecord(text_, AppSettings.INSTANCE.getSelectedLang2())
    if (record == null) {
        val lang = AppSettings.INSTANCE.getSelectedLang2()
        record = SearchHistory(0L, System.currentTimeMillis(), text_, lang)
    } else {
        record.updateTime = System.currentTimeMillis()
    }
    val id: Long = tagLazy.value.insert(record)
    android.util.Log.i("Search", "Save History: $text_ Suc, id: $id")
}
