package fever

suspend fun PlayRepository.saveHistoryRecord(text: String) {
    val text_ = text
    var record = tagLazy.value.getHistoryRecord(text_, LanguageConfig.currentLang())
    // An existing record for this text and language is reused, with only updateTime refreshed.
    if (record == null) {
        val lang = LanguageConfig.currentLang()
        record = SearchHistory(0L, System.currentTimeMillis(), text_, lang)
    } else {
        record.updateTime = System.currentTimeMillis()
    }
    val id: Long = tagLazy.value.insert(record)
    logI("Save History: $text_ Suc, id: $id")
}
