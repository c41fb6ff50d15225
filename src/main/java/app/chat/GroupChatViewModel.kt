package app.chat

import EdddE349dd6.BaseViewModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.storage.MessageDatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The group chat's messages: the first one, then each next one in turn; an opened red packet turns type 6. */
class GroupChatViewModel(application: Application) : BaseViewModel(application) {
    val messages = MutableStateFlow<List<GroupMessage>?>(null)
    val newMessage = MutableStateFlow<GroupMessage?>(null)
    val itemTypeChanges = MutableStateFlow<Pair<Int, Int>?>(null)

    fun loadMessages(groupType: Int, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val shown = MessageDatabaseHolder.database.findUpToId(1)
            messages.value = shown
            // An empty first batch leaves nextId null, so no follow-up messages come.
            var nextId = shown.lastOrNull()?.nextId
            while (nextId != null) {
                // Each next message appears 2 s after the previous one; a missing id ends the
                // chain.
                delay(2000)
                val message = MessageDatabaseHolder.database.findById(nextId).firstOrNull() ?: break
                newMessage.value = message
                nextId = message.nextId
            }
        }
    }

    fun onRewardClaimed(id: Int, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            MessageDatabaseHolder.database.markRedPacket(id)
            // Sent after the write completes, as (row position, new item type 6).
            itemTypeChanges.value = Pair(position, 6)
        }
    }
}
