package app.chat

import ads.listener.AnalyticsReporter as Analytics
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.view.DialogShower as RewardAdDialog
import app.ads2.RewardListener
import EdddE349dd6.BaseActivity
import app.chat.databinding.ActivityMessageBinding
import helper.DialogHelper
import audio.SoundManager as Controller
import app.strings.StringDecoder2
import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.createSdkCore

class MessageActivity : BaseActivity(), MessageListener, RewardListener {
    companion object {
        fun start(title: String, titleRes: Int, groupType: Int, context: Context) {
            val intent = Intent(context, MessageActivity::class.java)
            intent.putExtra(StringDecoder2.decode("", ""), title)
            intent.putExtra(StringDecoder2.decode("", ""), titleRes)
            intent.putExtra(StringDecoder2.decode("", ""), groupType)
            context.startActivity(intent)
        }
    }

    override val binding by lazy { ActivityMessageBinding.inflate(layoutInflater) }
    override val viewModel: GroupChatViewModel by viewModels()
    private val adapter by lazy {
        ChatMessageAdapter(
            this,
            intent.getIntExtra(StringDecoder2.decode("", ""), 0),
            this
        )
    }
    private val layoutManager by lazy { LinearLayoutManager(this) }
    private val controller by lazy { Controller() }

    var id = 0
    var position = 0

    override fun onMessagePosition(id: Int, position: Int) {
        Analytics.instance.reportMessageEvent(
            StringDecoder2.decode("", "")
        )
        val sdkCore = createSdkCore(StringDecoder2.decode("", ""))
        sdkCore.attach(this)
        // Encoded strings are passed together with their decoding keys
        RewardAdDialog.showFragment(
            "", "",
            supportFragmentManager,
            "", "",
            sdkCore, supportFragmentManager
        )
        this.id = id
        this.position = position
    }

    override fun pageName(): String {
        return StringDecoder2.decode("", "")
    }

    override fun initView() {
        val constraintParams = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        constraintParams.setMargins(0, DialogHelper.getStatusBarHeight(this), 0, 0)
        binding.btnClose.setOnClickListener { finish() }
        title = intent.getStringExtra(StringDecoder2.decode("", ""))
        binding.tvTitle.text = title

        layoutManager.stackFromEnd = true
        binding.rvMessages.layoutManager = layoutManager
        binding.rvMessages.adapter = adapter

        lifecycleScope.launchWhenCreated {
            viewModel.messages.collect {
                if (it != null) {
                    adapter.updateItems(it, false)
                    layoutManager.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.newMessage.collect {
                if (it != null) {
                    adapter.addItem(it)
                    if (!layoutManager.isSmoothScrolling) {
                        layoutManager.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.itemTypeChanges.collect {
                if (it != null) {
                    adapter.setItemType(it.first, it.second)
                    layoutManager.scrollToPosition(it.first)
                }
            }
        }

        val groupType = intent.getIntExtra(
            StringDecoder2.decode("", ""), 0
        )
        viewModel.loadMessages(groupType, title.toString())
        controller.play(R.raw.chatBgmStart, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.release()
    }

    override fun onPause() {
        super.onPause()
        controller.pause()
    }

    override fun onRestart() {
        super.onRestart()
        controller.play(R.raw.chatBgmRestart, 0)
    }

    override fun onResume() {
        super.onResume()
        DialogHelper.setImmersive(this, true)
        controller.resume()
    }

    override fun onReward() {
        viewModel.onRewardClaimed(id, position)
        id = 0
        position = 0
    }
}
