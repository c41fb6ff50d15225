package DaldeRex

import com.host.mobile.ui.core.R

/**
 * 主功能：接收列表项模型
 * 文件描述：保存头像/接收时间/金额
 */
data class ReceiveRecord(
    var avatar: Int = R.drawable.default_avatar,
    var receiveTime: String = "",
    var receiveAmount: String = ""
)
