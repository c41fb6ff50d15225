package SoldeBex

import ad.stats.AppendHelper as IntFieldAppender
import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import app.strings.StringDecoder
import EdddE349dd6.BaseListAdapter
import app.ui.binding.ItemRecordBinding
import java.util.Calendar

class TimeRecordAdapter(context: Context) : BaseListAdapter<SurveyRecord, ItemRecordBinding>(context) {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemRecordBinding {
        return ItemRecordBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemRecordBinding, data: SurveyRecord) {
        val cal = Calendar.getInstance().apply { timeInMillis = data.testTime }
        val amPm = if (cal.get(Calendar.HOUR_OF_DAY) < 12)
            StringDecoder.decode("", "")
        else
            StringDecoder.decode("", "")
        viewBinding.ampmText.setText(amPm)

        val date = DateFormat.format(StringDecoder.decode("", ""), cal)
        viewBinding.dateText.setText(date)

        val details = StringBuilder()
        IntFieldAppender.append(details, data.wifiCount, "htmTZlp0WRJEFA==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
        details.append(data.safetyLevel)
        viewBinding.detailText.setText(details.toString())
    }
}
