package app.task

data class TaskReward(val taskReward: Int)
