package app.dialog

import BeldaTix.NoviceAwardDayTask

interface TaskCallback {
    fun onTaskClick(task: NoviceAwardDayTask)

    fun onOverdueTaskClick(task: NoviceAwardDayTask, overdue: Boolean)
}
