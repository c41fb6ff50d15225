package app.wifi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import EdddE349dd6.BaseListAdapter
import com.mob.ui.wifiopt.R
import app.ui.binding.SignalItemBinding
import app.strings.StringDecoder

/**
 * WiFi 信号强度列表适配器
 * 
 * 每个列表项展示 WiFi 名称、连接状态、信号等级图标、信号强度值和描述信息。
 * 根据连接状态和信号等级设置不同的颜色和图片。
 * 
 * @param context 上下文，用于加载资源和创建视图绑定
 */
class SignalAdapter(context: Context) :
    BaseListAdapter<WifiSignalInfo, SignalItemBinding>(context) {
    
    /**
     * 绑定数据到视图
     * 设置 WiFi 名称、连接状态文本和颜色、信号等级图标、信号强度值、描述和颜色
     *
     * @param viewBinding 视图绑定对象
     * @param data WiFi 信号数据对象
     */
    override fun bindItem(viewBinding: SignalItemBinding, data: WifiSignalInfo) {
        viewBinding.ssidText.text = data.ssid
        
        // 根据连接状态设置连接文本和颜色
        if (data.isConnected) {
            viewBinding.statusText.text = StringDecoder.decode("", "")
            viewBinding.statusText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.signal_strong
                )
            )
        } else {
            viewBinding.statusText.text = StringDecoder.decode("", "")
            viewBinding.statusText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.signal_medium
                )
            )
        }
        
        setRssiImage(viewBinding, data.signalLevel, data.isConnected) // 设置信号图标
        setLevelIcon(viewBinding, data.signalLevel) // 设置等级图标
        viewBinding.strengthText.text = data.signalStrength.toString() + StringDecoder.decode(
            "",
            ""
        )
        viewBinding.descriptionText.text = data.signalDescription.toString()
        setRssiColor(viewBinding, data.signalLevel) // 设置文本颜色
    }

    /**
     * 设置信号等级图标
     * 根据信号等级设置对应的状态图标
     *
     * @param viewBinding 视图绑定对象
     * @param signalLevel 信号等级
     */
    fun setLevelIcon(viewBinding: SignalItemBinding, signalLevel: Int) {
        val icon: Int
        // 根据信号等级设置不同的状态图标
        when (signalLevel) {
            4 -> {
                icon = R.drawable.bg_level_strong
            }
            3 -> {
                icon = R.drawable.bg_level_medium
            }
            2 -> {
                icon = R.drawable.bg_level_weak
            }
            else -> {
                icon = R.drawable.bg_level_default // 默认状态图标
            }
        }
        viewBinding.levelBadge.setBackgroundResource(icon)
    }

    /**
     * 设置信号图标
     * 根据信号等级和连接状态设置 WiFi 信号强度图标
     *
     * @param viewBinding 视图绑定对象
     * @param signalLevel 信号等级
     * @param connected 是否已连接
     */
    fun setRssiImage(
        viewBinding: SignalItemBinding,
        signalLevel: Int,
        connected: Boolean
    ) {
        val icon: Int
        // 根据信号等级设置不同的信号图标
        when (signalLevel) {
            4 -> {
                if (connected) {
                    icon = R.drawable.ic_signal_full // 已连接
                } else {
                    icon = R.drawable.ic_signal_full_disconnected // 未连接
                }
            }
            3 -> {
                icon = R.drawable.ic_signal_medium
            }
            2 -> {
                icon = R.drawable.ic_signal_weak
            }
            1, 0 -> {
                icon = R.drawable.ic_signal_low
            }
            else -> {
                icon = R.drawable.ic_signal_full // 默认信号图标
            }
        }
        viewBinding.signalIcon.setImageResource(icon)
    }

    /**
     * 设置信号颜色
     * 根据信号等级设置文本颜色
     *
     * @param viewBinding 视图绑定对象
     * @param signalLevel 信号等级
     */
    fun setRssiColor(viewBinding: SignalItemBinding, signalLevel: Int) {
        val color: Int
        // 根据信号等级设置不同的文本颜色
        when (signalLevel) {
            4 -> {
                color = R.color.signal_strong
            }
            3 -> {
                color = R.color.signal_medium
            }
            2 -> {
                color = R.color.signal_weak
            }
            else -> {
                color = R.color.signal_default // 默认颜色
            }
        }
        viewBinding.descriptionText.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * 创建视图绑定对象
     * 使用 SignalItemBinding 视图绑定
     *
     * @param parent 父容器 ViewGroup
     * @param viewType 视图类型（本适配器未使用）
     * @return SignalItemBinding 视图绑定对象
     */
    override fun inflateBinding(parent: ViewGroup, viewType: Int): SignalItemBinding {
        return SignalItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
