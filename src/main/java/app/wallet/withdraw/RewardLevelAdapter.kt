package app.wallet.withdraw

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import EdddE349dd6.BaseListAdapter
import databinding.RateItemBinding
import app.strings.StringDecoder
import ad.stats.AppendHelper as IntFieldAppender
import app.agreement.UserInfoHolder
import app.file.ViewUtils

class RewardLevelAdapter(context: Context): BaseListAdapter<RateTier, RateItemBinding>(context) {

    override fun bindItem(viewBinding: RateItemBinding, data: RateTier) {
        viewBinding.apply {
            val builder = StringBuilder()
            IntFieldAppender.append(builder, data.level, "Qkk=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
            this.rateText.text= builder.append(
                data.count).append(
                StringDecoder.decode("", "")).toString()
            this.percentText.text="${data.rate}%"
            val userInfoHolder = UserInfoHolder
            if(userInfoHolder.currentCount()>=data.count){
                if((items.indexOf(data)!=items.size-1)&&userInfoHolder.currentCount()<items[items.indexOf(data)+1].count){
                    this.rateText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                    this.percentText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }else if(items.indexOf(data)==items.size-1){
                    this.rateText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                    this.percentText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                }
            }

            if(items.indexOf(data)==items.size-1){
                ViewUtils.hide(this.badge)
                if(userInfoHolder.currentCount()>=data.count){
                    applyReachedColor(this.rateText)
                    applyReachedColor(this.percentText)
                }
            }else if(userInfoHolder.currentCount()>=data.count&&userInfoHolder.currentCount()<items[items.indexOf(data)+1].count){
                applyReachedColor(this.rateText)
                applyReachedColor(this.percentText)

            }

        }
    }

    fun applyReachedColor(textView: TextView) {
        textView.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
    }


    override fun inflateBinding(parent: ViewGroup, viewType: Int): RateItemBinding {
        return RateItemBinding.inflate(LayoutInflater.from(context),parent,false)
    }
}
