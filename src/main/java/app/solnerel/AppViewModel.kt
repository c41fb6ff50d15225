package app.solnerel

import android.app.Application
import EdddE349dd6.BaseViewModel

class AppViewModel(application: Application) : BaseViewModel(application) {}
