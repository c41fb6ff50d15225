package com.mob.ui.wifiopt

import ads.listener.AnalyticsReporter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.wifi.ScanResult
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import app.file.AppContextHolder
import eventbus.EventBus
import eventbus.ServiceLocator
import AldaZa.showKeyboard as showSoftKeyboard
import AldaZa.WifiConnectRequest
import wifi.WifiHelper
import app.strings.StringDecoder
import app.crash.EventTracker

class WifiPasswordPopup(
    context: Context,
    scanResult: ScanResult
) : PopupWindow(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_wifi_password, null)
        contentView = view

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = false
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        val etPw = view.findViewById<EditText>(R.id.et_password)
        val tvSsid = view.findViewById<TextView>(R.id.tv_ssid)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)

        tvSsid.text = scanResult.SSID

        etPw.addTextChangedListener(PasswordWatcher(tvConfirm))
        etPw.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onEditFocusChange(context, v, hasFocus)
        }
        etPw.requestFocus()

        tvCancel.setOnClickListener {
            onCancelClick(this@WifiPasswordPopup, it)
        }

        tvConfirm.setOnClickListener {
            onConfirmClick(etPw, context, scanResult, this@WifiPasswordPopup, it)
        }
    }

    companion object {
        @JvmStatic
        fun onEditFocusChange(context: Context, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                v.postDelayed({ showKeyboard(context, v) }, 200)
            }
        }

        @JvmStatic
        fun showKeyboard(context: Context, v: View) {
            showSoftKeyboard(context, v)
        }

        @JvmStatic
        fun onCancelClick(popup: WifiPasswordPopup, view: View) {
            AnalyticsReporter.reportEvent(StringDecoder.decode("", ""))
            popup.dismiss()
        }

        @JvmStatic
        fun onConfirmClick(editText: EditText, context: Context, scanResult: ScanResult, popup: WifiPasswordPopup, view: View) {
            if (editText.text.toString().length == 0) {
                EventTracker.track(
                    "",
                    "",
                    AppContextHolder.instance
                )
                return
            }
            AnalyticsReporter.reportEvent(StringDecoder.decode("", ""))
            val pw = editText.text.toString()
            WifiHelper.createAndConnectNetwork(
                context,
                scanResult.SSID,
                pw,
                WifiHelper.securityRank(scanResult.capabilities)
            )
            // 通知某个组件性WIFI连接请求
            ServiceLocator.get(EventBus::class.java).post(WifiConnectRequest::class.java.name, WifiConnectRequest(scanResult.SSID), 0L)
            popup.dismiss()
        }
    }

    class PasswordWatcher(private val textView: TextView) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val color = Color.parseColor(
                StringDecoder.decode(
                    if (s != null && s.length >= 8) {
                        "QSd/BQQKc3R7\n"
                    } else {
                        "QSd/CAoLCQsB\n"
                    }, ""
                )
            )
            textView.setTextColor(color)
        }
    }
}
