package EdddE349dd6

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import java.lang.ref.WeakReference

class PopupHelper(context: Context, width: Int, height: Int, layoutId: Int) :
    ValueAnimator.AnimatorUpdateListener, PopupWindow.OnDismissListener {
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private val context: Context?
        get() = contextRef.get()
    val contentView: View = LayoutInflater.from(context).inflate(layoutId, null)
    val popupWindow: PopupWindow

    init {
        popupWindow = PopupWindow(contentView, width, height)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener(this) // 弹窗关闭时恢复背景
    }

    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }


    /**
     * 动态计算弹出高度
     *
     * @param view 以该 view 的底部为基础
     */
    fun adjustHeight(view: View) {
        //动态计算弹出高度
        if (popupWindow.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val screenHeight = view.resources.displayMetrics.heightPixels
            val maxHeight = screenHeight - rect.bottom // 从 view 的底部到屏幕底部的高度
            popupWindow.height = maxHeight
        }
    }

    /**
     * 调暗背景
     */
    fun dimBackground() {
        try {
            val activity = context as? Activity
            if (activity != null) {
                val params = activity.window.attributes
                params.alpha = 0.4f // 设置背景透明度
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.window.setAttributes(params)
            }
        } catch (_: Exception) {
        }
    }

    fun showAtCenter(parent: View, width: Int, height: Int) { // parent 为布局中任意 view，width、height 为偏移量
        if (!this.popupWindow.isShowing) {
            this.popupWindow.setBackgroundDrawable(null as Drawable?)
            this.popupWindow.showAtLocation(parent, Gravity.CENTER, width, height)
        }
    }

    fun showAtTop(parent: View, width: Int, height: Int) { // width、height 为偏移量
        if (!this.popupWindow.isShowing) {
            this.popupWindow.setBackgroundDrawable(null as Drawable?)
            this.popupWindow.showAtLocation(parent, Gravity.TOP or Gravity.CENTER, width, height)
        }
    }

    fun showAsDropDown(parent: View) {
        if (!popupWindow.isShowing) {
            adjustHeight(parent)
            popupWindow.showAsDropDown(parent)
        }
    }

    fun showAsDropDownWithOffset(parent: View, width: Int, height: Int) {
        if (!popupWindow.isShowing) {
            adjustHeight(parent)
            popupWindow.showAsDropDown(parent, width, height)
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
    }

    /**
     * PopupWindow dismiss时恢复背景
     */
    override fun onDismiss() {
        try {
            val activity = context as? Activity
            if (activity != null) {
                val params = activity.window.attributes
                params.alpha = 1f
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.window.setAttributes(params)
            }
        } catch (_: Exception) {
        }
    }
}
