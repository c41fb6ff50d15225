package app.home

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import app.ads2.MessageDialogFragment
import app.databinding.AppInfo
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope

object MainDefaultConfig : () -> MessageDialogFragment {
    override fun invoke(): MessageDialogFragment {
        return MessageDialogFragment.newInstance(
            StringDecoder.decode("",
                ""),
            StringDecoder.decode("",
                ""))
    }
}

class MainViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return AppInfo.inflate(activity.layoutInflater)
    }
}

class MainViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

class MainViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

class MainCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?:activity.defaultViewModelCreationExtras
    }
}

// Runs the activity's check inside a coroutine and hands back its result.
class MainCheckCoroutine(private val activity: WifiCheckActivity) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return WifiCheckActivity.runCheck(activity)
    }
}
