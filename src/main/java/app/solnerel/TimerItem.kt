package app.solnerel

/** One content item: what its row shows (title, subtitle, image) and what it opens (url, duration, category). */
data class TimerItem(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val url: String,
    val duration: String,
    val category: String,
)
