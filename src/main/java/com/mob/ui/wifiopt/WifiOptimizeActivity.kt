package com.mob.ui.wifiopt

import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import app.ui.binding.WifiGuideBinding
import viewext.dpToPx
import helper.DialogHelper
import AldaZa.WifiScanItem
import prefs.Prefs as AppPrefs
import app.screen.ScreenDimensions
import app.ads.splash2.GradientBarDrawable
import app.strings.StringDecoder2

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.LazyThreadSafetyMode
import kotlin.ranges.IntRange

class WifiOptimizeActivity : BaseActivity() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WifiGuideBinding.inflate(layoutInflater)
    }
    private val wifiViewModel: BaseViewModel by viewModels()
    lateinit var adapter: WifiListAdapter2
    var items = arrayListOf<WifiScanItem>()
    var currentIndex = 1


    override fun getPageName(): String {
        return decode("")
    }

    override val viewModel: BaseViewModel get() {
        return wifiViewModel
    }

    override fun getViewBinding(): WifiGuideBinding {
        return binding
    }

    override fun initView() {
        binding.switchView.prepare()
        DialogHelper.setLightStatusBar(this, false)
        (binding.switchView.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            DialogHelper.getStatusBarHeight(this),
            0,
            0
        )
        binding.dividerView.background =
            GradientBarDrawable(
                32f.dpToPx(this).toInt(),
                Color.parseColor(decode(""))
            )

        binding.toolbarBinding.setOnRotateListener {
            binding.iconRight.rotation = it
        }
        binding.toolbarBinding.setRotateDuration(10000)
        adapter = WifiListAdapter2(items)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        binding.switchView.background =
            ColorDrawable(Color.parseColor(decode("")))
        items.add(
            WifiScanItem(
                R.drawable.ic_section_first,
                decode(""),
                decode(""),
                true
            )
        )
        items.add(
            WifiScanItem(
                0,
                decode(""),
                "",
                false
            )
        )
        items.add(
            WifiScanItem(
                0,
                decode(""),
                "",
                false
            )
        )
        items.add(
            WifiScanItem(
                0,
                decode(""),
                "",
                false
            )
        )
        items.add(
            WifiScanItem(
                0,
                decode(""),
                "",
                false
            )
        )
        items.add(
            WifiScanItem(
                R.drawable.ic_section_second,
                decode(""),
                decode(""),
                true,
                true,
            )
        )
        items.add(
            WifiScanItem(
                0,
                decode(""),
                "",
                false
            )
        )
        items.add(
            WifiScanItem(
                0,
                decode(""),
                "",
                false
            )
        )
        items.add(
            WifiScanItem(
                0,
                decode(""),
                "",
                false
            )
        )
        adapter.notifyDataSetChanged()
        binding.iconRight.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.iconRight.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val width = binding.iconRight.width
                    val height = binding.iconRight.height
                    binding.iconRight.pivotX =
                        (width - 9f.dpToPx(this@WifiOptimizeActivity)
                            .toInt()).toFloat()
                    binding.iconRight.pivotY = (height / 2).toFloat()
                    binding.toolbarBinding.startRotate()
                    scheduleStep()
                    startCountAnimation()
                }
            })
    }

    override fun onBackPressed() {
        // Back navigation is disabled while the scan runs.
    }

    fun completeScan() {
        val centerX = ScreenDimensions.getScreenWidth(this@WifiOptimizeActivity) / 2
        binding.dividerView.height


        val randomCount = IntRange(8, 15)
            .random()
        AppPrefs
            .getInstance()
            .putLong(
                decode(""),
                System.currentTimeMillis()
            )

        Handler().postDelayed({
            finish()
        }, 2000)
    }

    fun noop() {

    }

    fun scheduleStep() {
        Handler().postDelayed({
            items[currentIndex].inProgress = false
            adapter.notifyItemChanged(currentIndex)
            binding.listView.smoothScrollToPosition(currentIndex)
            currentIndex++
            // Position 5 is the second section header and is skipped.
            if (currentIndex == 5) {
                currentIndex++
            }

            if (currentIndex < items.size) {
                scheduleStep()
            }

            if (currentIndex == items.size) {
                completeScan()
            }
        }, 1000)
    }

    fun startCountAnimation() {
        ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener {
                binding.hintText.text = (it.animatedValue as Int).toString()
            }
            interpolator = LinearInterpolator()
            duration = 7000
            start()
        }
    }
}

private fun decode(value: String) =
    StringDecoder2.decode(value, "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
