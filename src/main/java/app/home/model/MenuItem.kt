/*
 * Holds one menu entry's id, icon resource id, title, checked flag and four text values, read and
 * replaced only through paired get and set methods because the properties are private.
 */
package app.home.model

/**
 * As a data class, equals, hashCode and copy use all eight constructor properties, so calling a
 * setter on an item kept in a hash-based set or map changes its hash.
 */
data class MenuItem(
    private var id: Int,
    private var menuIcon: Int,// 菜单图标id
    private var title: String, // 菜单标题
    private var isunused: Boolean =true,
    private var use: String,
    private var unused: String,
    private var unusedKey: String,
    private var label: String

    ){
    fun getItemId(): Int {
        return this.id
    }

    fun getIconResId(): Int {
        return menuIcon
    }

    fun getTitleText(): String{
        return title
    }

    /**
     * Returns isunused, which is true unless the constructor is given false.
     */
    fun isChecked():Boolean{
        return isunused
    }

    fun getLabelText(): String{
        return label
    }

    fun getUseText(): String{
        return use
    }

    fun getUnusedText(): String{
        return unused
    }

    fun getUnusedKeyText(): String{
        return unusedKey
    }

    fun setItemId(id: Int) {
        this.id = id
    }

    fun setChecked(isunused: Boolean) {
        this.isunused = isunused
    }

    fun setLabelText(label: String) {
        this.label = label
    }

    fun setIconResId(menuIcon: Int) {
        this.menuIcon = menuIcon
    }

    fun setTitleText(title: String) {
        this.title = title
    }

    fun setUnusedText(unused: String) {
        this.unused = unused
    }

    fun setUnusedKeyText(unusedKey: String) {
        this.unusedKey = unusedKey
    }

    fun setUseText(use: String) {
        this.use = use
    }

}
