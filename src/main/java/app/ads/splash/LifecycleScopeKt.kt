package app.ads.splash

import api.model.Clock
import app.home.model.DialogOptions
import app.home.model.Entry2
import app.home.model.HomeBannerState
import app.home.model.IconSet
import app.home.model.MenuItem
import app.home.model.ScanOptions
import app.home.model.Tag
import app.home.model.TaskItem
import app.strings.StringDecoder
import app.ui.list.ListItem
import com.b.w.mob.ui.home.R
import prefs.Prefs
import util.ByteFormat
import AldaZa.WifiNetworkInfo
import kotlin.random.Random

private val keyFirstRun = StringDecoder.decode("", "")

private val prefixFlag = StringDecoder.decode("", "")

private val prefixTimestamp = StringDecoder.decode("", "")

private val keyTipsHidden = StringDecoder.decode("", "")

private val keyDarkMode = StringDecoder.decode("", "")

private val keyVibrate = StringDecoder.decode("", "")

private val keyAutoUpdate = StringDecoder.decode("", "")

val iconItems = arrayListOf(
    IconSet(8, R.drawable.Cwww6886Cww, R.drawable.Cw538ww1Cww),
    IconSet(1, R.drawable.Cz181zCzz1z, R.drawable.Cyyy780C6yy),
    IconSet(2, R.drawable.D2eeee472De, R.drawable.D2763mDmmmm),
    IconSet(3, R.drawable.D105hh3Dhhh, R.drawable.Czzz6510zzC),
    IconSet(4, R.drawable.D2402Deeeee, R.drawable.D1aa506Daaa)
)

val codeWords = listOf(
    StringDecoder.decode("", ""),
    StringDecoder.decode("", ""),
    StringDecoder.decode("", "")
)

fun syncSideMenuStates(): List<HomeBannerState> {
    val tabStates = syncTabStates().associate { it.id to it.warning }
    for (item in sideMenuItems) {
        item.warning = tabStates[item.id] ?: true
    }
    return sideMenuItems
}

fun findIconById(id: Int): Int? = iconItems.find { it.id == id }?.normalIcon

fun getPrefLong(key: Int): Long =
    Prefs.getInstance().getLong(prefixTimestamp + key, 0L)

fun disableDarkMode() {
    Prefs.getInstance().putBoolean(keyDarkMode, false)
}

fun buildNameEntries(): List<WifiNetworkInfo> {
    val entries = ArrayList<WifiNetworkInfo>()
    for (seedIdx in 1 until 3) {
        val name = nameSeeds[seedIdx - 1]
        entries.add(
            WifiNetworkInfo(
                name = name,
                locked = false,
                ssid = name,
                level = negativeIdRange.random(Random(Clock.now()))
            )
        )
    }
    return entries
}

fun isFlagSet(key: Int): Boolean =
    Prefs.getInstance().getBoolean(prefixFlag + key, true)

// A random word, a dash and three formatted random byte values.
fun generateRandomCode(): String {
    val word = codeWords.random(Random.Default)
    val range = byteRange
    return word + "-" + ByteFormat.format(range.random(Random.Default)) +
        ByteFormat.format(range.random(Random.Default)) +
        ByteFormat.format(range.random(Random.Default))
}

val sideMenuItems = arrayListOf(
    HomeBannerState(
        8,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        "",
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        null,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        false
    ),
    HomeBannerState(
        1,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        "",
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        null,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        true
    ),
    HomeBannerState(
        2,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        "",
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        null,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        true
    ),
    HomeBannerState(
        3,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        "",
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        null,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        true
    ),
    HomeBannerState(
        4,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        "",
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        null,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        true
    ),
    HomeBannerState(
        5,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        "",
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        null,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        true
    )
)

val bottomBarItems = mutableListOf(
    Entry2(
        id = 1,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 2
    ),
    Entry2(
        id = 2,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 4
    ),
    Entry2(
        id = 3,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 20
    )
)

val nameSeeds = arrayListOf(
    StringDecoder.decode("", ""),
    StringDecoder.decode("", "")
)

val tabItems = arrayListOf(
    Tag(1, true, StringDecoder.decode("", "")),
    Tag(2, true, StringDecoder.decode("", "")),
    Tag(3, true, StringDecoder.decode("", "")),
    Tag(4, true, StringDecoder.decode("", "")),
    Tag(5, true, StringDecoder.decode("", "")),
    Tag(6, false, StringDecoder.decode("", "")),
    Tag(7, false, StringDecoder.decode("", "")),
    Tag(8, false, StringDecoder.decode("", ""))
)

var generatedEntries = ArrayList<WifiNetworkInfo>()

val toolbarButtons = mutableListOf(
    MenuItem(
        id = 4,
        menuIcon = R.drawable.Cvvv552vCv1,
        title = StringDecoder.decode("", ""),
        isunused = true,
        use = StringDecoder.decode("", ""),
        unused = StringDecoder.decode("", ""),
        unusedKey = StringDecoder.decode("", ""),
        label = ""
    ),
    MenuItem(
        id = 9,
        menuIcon = R.drawable.CuuuCu6538u,
        title = StringDecoder.decode("", ""),
        isunused = true,
        use = StringDecoder.decode("", ""),
        unused = StringDecoder.decode("", ""),
        unusedKey = StringDecoder.decode("", ""),
        label = ""
    ),
    MenuItem(
        id = 6,
        menuIcon = R.drawable.CvCv6v920vv,
        title = StringDecoder.decode("", ""),
        isunused = true,
        use = StringDecoder.decode("", ""),
        unused = StringDecoder.decode("", ""),
        unusedKey = StringDecoder.decode("", ""),
        label = ""
    ),
    MenuItem(
        id = 3,
        menuIcon = R.drawable.Cuuu23u3Cu,
        title = StringDecoder.decode("", ""),
        isunused = true,
        use = StringDecoder.decode("", ""),
        unused = StringDecoder.decode("", ""),
        unusedKey = StringDecoder.decode("", ""),
        label = ""
    ),
    MenuItem(
        id = 5,
        menuIcon = R.drawable.Cvv125C5vvv,
        title = StringDecoder.decode("", ""),
        isunused = true,
        use = StringDecoder.decode("", ""),
        unused = StringDecoder.decode("", ""),
        unusedKey = StringDecoder.decode("", ""),
        label = StringDecoder.decode("", "")
    ),
    MenuItem(
        id = 7,
        menuIcon = R.drawable.Cuu1Cuu592u,
        title = StringDecoder.decode("", ""),
        isunused = true,
        use = StringDecoder.decode("", ""),
        unused = StringDecoder.decode("", ""),
        unusedKey = StringDecoder.decode("", ""),
        label = ""
    )
)

fun findTitleById(id: Int): Int? = iconItems.find { it.id == id }?.warningIcon

// Cards are ordered by the time their flag was last set.
fun syncHomeCardStates(): List<TaskItem> {
    val tabStates = syncTabStates().associate { it.id to it.warning }
    for (card in homeCards) {
        card.warning = tabStates[card.id] ?: true
    }
    homeCards.sortBy { getPrefLong(it.id) }
    return homeCards
}

fun loadGeneratedEntries(): List<WifiNetworkInfo> {
    if (generatedEntries.isEmpty()) {
        for (i in 1 until 9) {
            val code = generateRandomCode()
            generatedEntries.add(
                WifiNetworkInfo(
                    name = code,
                    locked = false,
                    ssid = code,
                    level = negativeIdRange.random(Random(Clock.now()))
                )
            )
        }
    }
    return generatedEntries
}

// Stores the flag together with the time it was set.
fun setFlag(key: Int, status: Boolean = false) {
    Prefs.getInstance().putBoolean(prefixFlag + key, status)
    Prefs.getInstance().putLong(prefixTimestamp + key, Clock.now())
}

val quickActions = mutableListOf(
    Entry2(
        id = 1,
        text = StringDecoder.decode("", ""),
        icon = "",
        checked = false,
        recSub = 1500L,
        pos = 0
    ),
    Entry2(
        id = 2,
        text = StringDecoder.decode("", ""),
        icon = "",
        checked = false,
        recSub = 1500L,
        pos = 1
    ),
    Entry2(
        id = 3,
        text = StringDecoder.decode("", ""),
        icon = "",
        checked = false,
        recSub = 1500L,
        pos = 2
    )
)

val bannerItems = arrayListOf(
    DialogOptions(
        itemType = 1,
        headline = StringDecoder.decode("", ""),
        messageLine1 = StringDecoder.decode("", ""),
        messageLine2 = StringDecoder.decode("", ""),
        items = null,
        actionLabel = StringDecoder.decode("", ""),
        withImage = true
    ),
    DialogOptions(
        itemType = 2,
        headline = StringDecoder.decode("", ""),
        messageLine1 = "",
        messageLine2 = StringDecoder.decode("", ""),
        items = null,
        actionLabel = StringDecoder.decode("", ""),
        withImage = true
    ),
    DialogOptions(
        itemType = 3,
        headline = StringDecoder.decode("", ""),
        messageLine1 = StringDecoder.decode("", ""),
        messageLine2 = StringDecoder.decode("", ""),
        items = null,
        actionLabel = StringDecoder.decode("", ""),
        withImage = true
    ),
    DialogOptions(
        itemType = 4,
        headline = StringDecoder.decode("", ""),
        messageLine1 = "",
        messageLine2 = StringDecoder.decode("", ""),
        items = arrayListOf(StringDecoder.decode("", "")),
        actionLabel = StringDecoder.decode("", ""),
        withImage = true
    ),
    DialogOptions(
        itemType = 5,
        headline = StringDecoder.decode("", ""),
        messageLine1 = StringDecoder.decode("", ""),
        messageLine2 = StringDecoder.decode("", ""),
        items = null,
        actionLabel = StringDecoder.decode("", ""),
        withImage = true
    ),
    DialogOptions(
        itemType = 5,
        headline = StringDecoder.decode("", ""),
        messageLine1 = StringDecoder.decode("", ""),
        messageLine2 = StringDecoder.decode("", ""),
        items = null,
        actionLabel = StringDecoder.decode("", ""),
        withImage = true
    )
)

val promoItems = arrayListOf(
    ScanOptions(
        itemType = 1,
        headline = StringDecoder.decode("", ""),
        messageLine1 = StringDecoder.decode("", ""),
        lineSeparator = StringDecoder.decode("", ""),
        messageLine2 = StringDecoder.decode("", ""),
        mToolbarButton2 = StringDecoder.decode("", ""),
        rowSelectModelText = StringDecoder.decode("", "")
    ),
    ScanOptions(
        itemType = 2,
        headline = StringDecoder.decode("", ""),
        messageLine1 = StringDecoder.decode("", ""),
        lineSeparator = StringDecoder.decode("", ""),
        messageLine2 = StringDecoder.decode("", ""),
        mToolbarButton2 = StringDecoder.decode("", ""),
        rowSelectModelText = StringDecoder.decode("", "") + (10 + Random.Default.nextInt(20)) + "%"
    ),
    ScanOptions(
        itemType = 3,
        headline = StringDecoder.decode("", ""),
        messageLine1 = StringDecoder.decode("", ""),
        lineSeparator = StringDecoder.decode("", ""),
        messageLine2 = StringDecoder.decode("", ""),
        mToolbarButton2 = StringDecoder.decode("", ""),
        rowSelectModelText = StringDecoder.decode("", "")
    ),
    ScanOptions(
        itemType = 4,
        headline = StringDecoder.decode("", ""),
        messageLine1 = StringDecoder.decode("", ""),
        lineSeparator = StringDecoder.decode("", ""),
        messageLine2 = StringDecoder.decode("", ""),
        mToolbarButton2 = StringDecoder.decode("", ""),
        rowSelectModelText = StringDecoder.decode("", "")
    ),
    ScanOptions(
        itemType = 5,
        headline = StringDecoder.decode("", ""),
        messageLine1 = StringDecoder.decode("", ""),
        lineSeparator = StringDecoder.decode("", ""),
        messageLine2 = StringDecoder.decode("", ""),
        mToolbarButton2 = StringDecoder.decode("", ""),
        rowSelectModelText = StringDecoder.decode("", "")
    )
)

val byteRange = 0..255

val drawerItems = mutableListOf(
    Entry2(
        id = 1,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 2
    ),
    Entry2(
        id = 2,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 4
    ),
    Entry2(
        id = 3,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 9
    )
)

val scoreLevels = mutableListOf(
    ListItem(1, StringDecoder.decode("", ""), false, 500L, 1),
    ListItem(2, StringDecoder.decode("", ""), false, 500L, 3),
    ListItem(3, StringDecoder.decode("", ""), false, 500L, 5)
)

val sortOptions = mutableListOf(
    Entry2(
        id = 1,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 2
    ),
    Entry2(
        id = 2,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 4
    ),
    Entry2(
        id = 3,
        text = StringDecoder.decode("", ""),
        icon = "",
        checked = false,
        recSub = 500L,
        pos = 6
    ),
    Entry2(
        id = 4,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 20
    )
)

val filterOptions = mutableListOf(
    Entry2(
        id = 1,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 1
    ),
    Entry2(
        id = 2,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 3
    ),
    Entry2(
        id = 3,
        text = StringDecoder.decode("", ""),
        icon = "",
        checked = false,
        recSub = 500L,
        pos = 5
    ),
    Entry2(
        id = 4,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 7
    )
)

val homeCards = arrayListOf(
    TaskItem(
        id = 1,
        templateId = R.drawable.D2j314Djjjj,
        primaryLabel = StringDecoder.decode("", ""),
        caption = StringDecoder.decode("", ""),
        statusCol = StringDecoder.decode("", ""),
        badgeLabel = "",
        valueLabel = StringDecoder.decode("", ""),
        placeholderLabel = StringDecoder.decode("", ""),
        metaLabel = "",
        headerLabel = StringDecoder.decode("", ""),
        secondaryLabel = StringDecoder.decode("", ""),
        warning = true,
        seq = 0L
    ),
    TaskItem(
        id = 2,
        templateId = R.drawable.D45tt5Dttt,
        primaryLabel = StringDecoder.decode("", ""),
        caption = StringDecoder.decode("", ""),
        statusCol = StringDecoder.decode("", ""),
        badgeLabel = "",
        valueLabel = StringDecoder.decode("", ""),
        placeholderLabel = StringDecoder.decode("", ""),
        metaLabel = StringDecoder.decode("", ""),
        headerLabel = StringDecoder.decode("", ""),
        secondaryLabel = StringDecoder.decode("", ""),
        warning = true,
        seq = 0L
    ),
    TaskItem(
        id = 3,
        templateId = R.drawable.D3vvvv961Dv,
        primaryLabel = StringDecoder.decode("", ""),
        caption = StringDecoder.decode("", ""),
        statusCol = StringDecoder.decode("", ""),
        badgeLabel = "",
        valueLabel = StringDecoder.decode("", ""),
        placeholderLabel = StringDecoder.decode("", ""),
        metaLabel = "",
        headerLabel = StringDecoder.decode("", ""),
        secondaryLabel = StringDecoder.decode("", ""),
        warning = true,
        seq = 0L
    ),
    TaskItem(
        id = 5,
        templateId = R.drawable.D3Dww820www,
        primaryLabel = StringDecoder.decode("", ""),
        caption = StringDecoder.decode("", ""),
        statusCol = StringDecoder.decode("", ""),
        badgeLabel = "",
        valueLabel = StringDecoder.decode("", ""),
        placeholderLabel = StringDecoder.decode("", ""),
        metaLabel = StringDecoder.decode("", ""),
        headerLabel = StringDecoder.decode("", ""),
        secondaryLabel = StringDecoder.decode("", ""),
        warning = true,
        seq = 0L
    )
)

val homeItems = mutableListOf(
    ListItem(1, StringDecoder.decode("", ""), false, 500L, 1),
    ListItem(2, StringDecoder.decode("", ""), false, 500L, 3),
    ListItem(3, StringDecoder.decode("", ""), false, 500L, 5),
    ListItem(4, StringDecoder.decode("", ""), false, 500L, 7)
)

val moreOptions = mutableListOf(
    Entry2(
        id = 1,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 2
    ),
    Entry2(
        id = 2,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 4
    ),
    Entry2(
        id = 3,
        text = StringDecoder.decode("", ""),
        icon = StringDecoder.decode("", ""),
        checked = false,
        recSub = 500L,
        pos = 9
    )
)

val negativeIdRange = -99..-1

fun syncTabStates(): List<Tag> {
    for (tab in tabItems) {
        tab.warning = isFlagSet(tab.id)
    }
    return tabItems
}

fun isFirstRun(): Boolean = Prefs.getInstance().getBoolean(keyFirstRun, true)

fun clearFirstRun() {
    Prefs.getInstance().putBoolean(keyFirstRun, false)
}

fun isTipsHiddenEnabled(): Boolean = Prefs.getInstance().getBoolean(keyTipsHidden, true)

fun disableTipsHidden() {
    Prefs.getInstance().putBoolean(keyTipsHidden, false)
}

fun isDarkModeEnabled(): Boolean = Prefs.getInstance().getBoolean(keyDarkMode, true)

fun isVibrateEnabled(): Boolean = Prefs.getInstance().getBoolean(keyVibrate, true)

fun disableVibrate() {
    Prefs.getInstance().putBoolean(keyVibrate, false)
}

fun isAutoUpdateEnabled(): Boolean = Prefs.getInstance().getBoolean(keyAutoUpdate, true)

fun disableAutoUpdate() {
    Prefs.getInstance().putBoolean(keyAutoUpdate, false)
}
