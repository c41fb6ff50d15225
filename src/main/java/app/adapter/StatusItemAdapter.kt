package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.home.model.TaskItem
import com.b.w.mob.ui.home.R
import binding.StatusItemBinding
import EdddE349dd6.BaseListAdapter
import app.file.Highlighter
import app.file.ViewUtils

class StatusItemAdapter(context: Context) : BaseListAdapter<TaskItem, StatusItemBinding>(context) {

    fun getStatusColor(id:Int):Int{
        return if(id==2){
            context.resources.getColor(R.color.status_color_applying)
        }else{
            context.resources.getColor(R.color.status_color_default)
        }
    }

    override fun bindItem(viewBinding: StatusItemBinding, data: TaskItem) {
        ViewUtils.hide(viewBinding.topWarningContainer)
        if (items.indexOf(data) == 0) {
            //有警告的任务,显示在布局最上方
            ViewUtils.hide(viewBinding.normalContainer)
            ViewUtils.show(viewBinding.warningContainer)
            viewBinding.warningDesc.text = data.listWarningDesc
            viewBinding.warningTitle.text = data.listUndone
            data.topWarningIcon?.let { viewBinding.warningIcon.setImageResource(it.toInt()) }
            viewBinding.warningHighlight.text = if(data.listWarningTitle!=null&&data.listWarningTitleKey!=null){
                Highlighter.highlight(data.listWarningTitle!!, data.listWarningTitleKey!!, getStatusColor(data.id))
            }else{
                null
            }
            viewBinding.warningContainer.setOnClickListener{ clickListener?.accept(data) }
        } else {
            ViewUtils.show(viewBinding.normalContainer)
            ViewUtils.hide(viewBinding.warningContainer)

            if (items.indexOf(data) == 1) {
                ViewUtils.show(viewBinding.topWarningContainer)
            }

            if (data.warning) {
                //状态普通,但是存在警告
                viewBinding.normalIcon.setImageResource(R.drawable.ic_task_warning)
                viewBinding.normalButton.background =
                    context.resources.getDrawable(R.drawable.bg_button_warning)
                viewBinding.normalButton.text = data.listUndone
                viewBinding.desc.text = data.listWarningDesc
                viewBinding.title.text = Highlighter.highlight(data.listWarningTitle!!,data.listWarningTitleKey!!,getStatusColor(data.id))
                viewBinding.normalContainer.isEnabled = true
            } else {
                viewBinding.normalIcon.setImageResource(R.drawable.ic_task_normal)
                viewBinding.normalButton.background =
                    context.resources.getDrawable(R.drawable.bg_button_normal)
                viewBinding.normalButton.text = data.listDone
                viewBinding.title.text = data.listNormalTitle
                viewBinding.desc.text = Highlighter.highlight(data.listNormalDesc!!,data.listNormalDescKey!!,context.resources.getColor(R.color.status_color_applying))
                viewBinding.normalContainer.isEnabled = false
            }
            viewBinding.normalContainer.setOnClickListener{ clickListener?.accept(data) }
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): StatusItemBinding {
        return StatusItemBinding.inflate(LayoutInflater.from(context),parent,false)
    }
}
