package app.ads.view

interface OnItemClickListener {
    fun onItemClick(funcAlias: String)
}
