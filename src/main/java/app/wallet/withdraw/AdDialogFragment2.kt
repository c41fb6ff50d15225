package app.wallet.withdraw

import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import EdddE349dd6.BaseBindingDialogFragment
import com.host.mobile.ui.core.R
import databinding.AdDialogBinding
import ads.error.AppError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger as AppLogger
import app.strings.StringDecoder
import app.file.AppContextHolder
import app.file.ViewUtils

class AdDialogFragment2 : BaseBindingDialogFragment<AdDialogBinding>() {

    interface AdOptListener{
        fun onConfirm()
        fun cancel()
    }


    @JvmField
    var optListener:AdOptListener?=null

    @JvmField
    var type=1

    override val logTag: String get() {
        return StringDecoder.decode("", "")
    }

    override fun onViewReady() {
        type= arguments?.getInt(StringDecoder.decode("", ""),1)?:1
        binding.closeButton.setOnClickListener {
            AppLogger.log(logTag + StringDecoder.decode("", "") + type)
            optListener?.cancel()
        }
        if(type==1){
            binding.confirmImage.setImageResource(R.drawable.ad_dialog_confirm_type_one)
        }else{
            binding.confirmImage.setImageResource(R.drawable.ad_dialog_confirm_default)
        }
        binding.confirmImage.setOnClickListener {
            AppLogger.log(logTag + StringDecoder.decode("", "") + type)
            optListener?.onConfirm()
        }
        lifecycleScope.launch {
            delay(2000)
            loadAd()
        }
    }

    fun newInstance(type: Int):AdDialogFragment2{
        val fragment=AdDialogFragment2()
        val args=Bundle().apply {
            putInt(StringDecoder.decode("", ""),type)
        }
        fragment.arguments=args
        return fragment
    }

    fun setOptListener(iOptListener: AdOptListener){
        optListener=iOptListener
    }

    fun loadAd(){
        AdManager
            .getInstance()
            .load(1040,resources.getDimension(R.dimen.ad_dialog_load_width).toInt(),resources.getDimension(R.dimen.ad_dialog_load_height).toInt(),object : AdLoadListener{
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    ViewUtils.hideLoading(binding.adContainer)
                    AdManager.getInstance().setSize(1040,AppContextHolder.context!!.resources.getDimension(R.dimen.ad_dialog_show_width).toInt(),AppContextHolder.context!!.resources.getDimension(R.dimen.ad_dialog_show_height).toInt())
                    adFlyweight.show(requireActivity(),binding.adContainer,object : AdLoadListener{
                        override fun onAdError(adError: AppError) {
                            ViewUtils.hide(binding.adContainer)
                        }

                        override fun onAdShown() {
                        }

                        override fun onAdClosed() {
                        }

                        override fun onAdReady(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            ViewUtils.hide(binding.adContainer)
                        }
                    })
                }

                override fun onAdFailed() {
                }

            },lifecycleScope)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdDialogBinding {
        return AdDialogBinding.inflate(inflater,container,false)
    }

    override val dimAmount: Float get() {
        return 0.85f
    }
}
