package com.b.w.mob.ui.solnerel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.solnerel.parseItem
import app.strings.StringDecoder
import coil.load
import databinding.TimerItemBinding

/** The page a content item opens (TimerItemAdapter): the item from its extra, with its image, title and subtitle. */
class SolneRelActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TimerItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val item = parseItem(intent.getStringExtra(StringDecoder.decode("", "")))
        binding.imageView.load(item?.imageUrl)
        binding.titleView.text = item?.title
        binding.subtitleView.text = item?.subtitle
    }
}
